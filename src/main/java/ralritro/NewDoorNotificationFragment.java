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

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.Map;

import dalvora.OverlayView;
import kotlin.jvm.internal.DefaultConstructorMarker;

// 卡片弹窗：通知清理
public final class NewDoorNotificationFragment extends BaseFragment {

    public interface CleanListener {
        void onCleanClick(NetworkConfig.NetworkInfo2 info);

        void onCloseClick(NetworkConfig.NetworkInfo2 info);
    }

    public static final class Factory {
        public Factory() {
        }

        public final NewDoorNotificationFragment newInstance(NetworkConfig.NetworkInfo2 info) {
            StringFog.decode("");
            NewDoorNotificationFragment fragment = new NewDoorNotificationFragment();
            Bundle bundle = new Bundle();
            bundle.putSerializable(StringFog.decode(""), info);
            fragment.setArguments(bundle);
            return fragment;
        }

        public Factory(DefaultConstructorMarker marker) {
            this();
        }
    }

    public static final Factory FACTORY = new Factory(null);

    public CleanListener listener;
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    public final void setListener(CleanListener listener) {
        StringFog.decode("");
        this.listener = listener;
    }

    @Override
    public View onCreateContentView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        StringFog.decode("");

        Bundle arguments = getArguments();
        Serializable serializable = arguments == null ? null : arguments.getSerializable(StringFog.decode(""));
        NetworkConfig.NetworkInfo2 info = serializable instanceof NetworkConfig.NetworkInfo2
                ? (NetworkConfig.NetworkInfo2) serializable : null;

        FragmentActivity activity = requireActivity();
        StringFog.decode("");
        View view = LayoutInflater.from(activity)
                .inflate(R.layout.fragment_new_door_notification_clean_dialog_content, container, false);

        ImageView ivClose = (ImageView) view.findViewById(R.id.iv_close);
        OverlayView ivImage = (OverlayView) view.findViewById(R.id.new_door_iv_image);
        TextView tvDesc = (TextView) view.findViewById(R.id.new_door_tv_scene_desc);
        TextView tvGo = (TextView) view.findViewById(R.id.new_door_tv_scene_button);

        if (ivImage != null) {
            ivImage.setImageResource(R.drawable.vitro_scence_notification_clean_bg);
        }

        if (tvDesc != null) {
            tvDesc.setText(buildDescription());
        }

        if (tvGo != null) {
            tvGo.setText(getString(R.string.right_now_onkey_notification_clean));
            tvGo.setOnClickListener(new CleanClickListener(info, this));
        }

        StringFog.decode("");
        ivClose.setOnClickListener(new CloseClickListener(info, this));
        StringFog.decode("");
        return view;
    }

    public final CharSequence buildDescription() {
        String string = getString(R.string.string_vitro_scence_notification_desc);
        StringFog.decode("");
        if (Build.VERSION.SDK_INT >= 24) {
            Spanned fromHtml = Html.fromHtml(string, 0);
            StringFog.decode("");
            return fromHtml;
        }
        Spanned fromHtml2 = Html.fromHtml(string);
        StringFog.decode("");
        return fromHtml2;
    }

    public final CleanListener getListener() {
        return this.listener;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    public void clearViewCache() {
        this.viewCache.clear();
    }
}
