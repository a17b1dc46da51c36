package ralritro;

import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.miletix.guard.StringFog;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.Map;

import ralritro.NetworkConfig.NetworkInfo2;

public final class SnakeBoostDialog extends BaseFragment {

    public static final Companion Companion = new Companion((Constants) null);
    @Nullable
    public Listener2 listener;
    public Map<Integer, View> views = new LinkedHashMap<>();

    public interface Listener2 {
        void onConfirm(@NotNull NetworkInfo2 scenePayload);

        void onClose(@NotNull NetworkInfo2 scenePayload);
    }

    public final void setListener(@NotNull Listener2 listener) {
        StringFog.decode("");
        this.listener = listener;
    }

    @Override
    public View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle arguments) {
        StringFog.decode("");
        Bundle bundle = getArguments();
        Serializable serializable;
        if (bundle == null) {
            serializable = null;
        } else {
            serializable = bundle.getSerializable(StringFog.decode(""));
        }

        NetworkInfo2 scenePayload = serializable instanceof NetworkInfo2 ? (NetworkInfo2) serializable : null;
        FragmentActivity activity = requireActivity();
        StringFog.decode("");
        View view = LayoutInflater.from(activity).inflate(LayoutRes6.fragment_new_door_snake_boost_dialog_content, container, false);
        View closeView = view.findViewById(ViewIds.iv_close);
        ImageView ivImage = view.findViewById(ViewIds.new_door_iv_image);
        TextView tvSceneDesc = view.findViewById(ViewIds.new_door_tv_scene_desc);
        TextView tvSceneButton = view.findViewById(ViewIds.new_door_tv_scene_button);
        NetworkInfo2 payload = scenePayload;
        if (ivImage != null) {
            ivImage.setImageResource(DrawableIds.vitro_scence_snake_icon);
        }

        if (tvSceneDesc != null) {
            tvSceneDesc.setText(this.getDescription());
        }

        if (tvSceneButton != null) {
            tvSceneButton.setText(this.getString(StringResIds.right_now_onkey_notification_clean));
            tvSceneButton.setOnClickListener( new DebouncedClickListener2() {
                @Override
                public void onDebouncedClick(@NotNull View v) {
                    StringFog.decode("");
                    NetworkInfo2 clicked = payload;
                    if (clicked != null) {
                        Listener2 callback = SnakeBoostDialog.this.getListener();
                        if (callback != null) {
                            callback.onConfirm(clicked);
                        }
                    }

                }
            });
        }

        StringFog.decode("");
        closeView.setOnClickListener(new DebouncedClickListener2() {
            @Override
            public void onDebouncedClick(@NotNull View v) {
                StringFog.decode("");
                NetworkInfo2 clicked = payload;
                if (clicked != null) {
                    Listener2 callback = SnakeBoostDialog.this.getListener();
                    if (callback != null) {
                        callback.onClose(clicked);
                    }
                }

            }
        });
        StringFog.decode("");
        return view;
    }

    public final CharSequence getDescription() {
        String rawDesc = this.getString(StringResIds.string_vitro_scence_snake_boost_desc);
        StringFog.decode("");
        String htmlDesc = rawDesc;
        Spanned spanned;
        if (Build.VERSION.SDK_INT >= 24) {
            spanned = Html.fromHtml(htmlDesc, 0);
            StringFog.decode("");
        } else {
            spanned = Html.fromHtml(htmlDesc);
            StringFog.decode("");
        }

        return spanned;
    }

    public final Listener2 getListener() {
        return this.listener;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.clearViews();
    }

    public void clearViews() {
        this.views.clear();
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(Constants marker) {
            this();
        }

        @NotNull
        public final SnakeBoostDialog newInstance(@Nullable NetworkInfo2 scenePayload) {
            StringFog.decode("");
            SnakeBoostDialog it = new SnakeBoostDialog();
            Bundle bundle = new Bundle();
            bundle.putSerializable(StringFog.decode(""), scenePayload);
            it.setArguments(bundle);
            return it;
        }
    }
}
