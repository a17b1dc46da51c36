package ralritro;

import android.content.Intent;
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

import com.ralrobex.scene.view.AnimationEffectButton;
import com.miletix.guard.StringFog;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.Map;

public final class NewDoorDialogFragment2 extends BaseFragment {

    public interface ActionListener {
        void onCloseRequested(NetworkConfig.NetworkInfo2 info);
        void onCleanRequested(NetworkConfig.NetworkInfo2 info);
    }

    public static final Companion companion = new Companion(null);
    public ActionListener listener;
    public Map<Integer, View> cachedViews = new LinkedHashMap<>();

    public static final class Companion {
        public Companion() {}

        public final NewDoorDialogFragment2 newInstance(NetworkConfig.NetworkInfo2 networkInfo, NetworkConfig.EntryMode entryMode) {
            StringFog.brteqbvgw("");
            StringFog.brteqbvgw("");
            NewDoorDialogFragment2 fragment = new NewDoorDialogFragment2();
            Bundle args = new Bundle();
            args.putSerializable(StringFog.brteqbvgw(""), networkInfo);
            args.putSerializable(StringFog.brteqbvgw(""), entryMode);
            fragment.setArguments(args);
            return fragment;
        }

        public Companion(Constants constants) {
            this();
        }
    }

    public final void setListener(ActionListener howOnClickListener) {
        StringFog.brteqbvgw("");
        this.listener = howOnClickListener;
    }

    @Override
    public View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        StringFog.brteqbvgw("");
        Bundle arguments = getArguments();
        Serializable networkInfoSerializable = arguments != null ? arguments.getSerializable(
                StringFog.brteqbvgw("")
        ) : null;
        NetworkConfig.NetworkInfo2 networkInfo = networkInfoSerializable instanceof NetworkConfig.NetworkInfo2
                ? (NetworkConfig.NetworkInfo2) networkInfoSerializable
                : null;
        Bundle arguments2 = getArguments();
        Serializable entryModeSerializable = arguments2 != null ? arguments2.getSerializable(
                StringFog.brteqbvgw("")
        ) : null;
        NetworkConfig.EntryMode entryMode = entryModeSerializable instanceof NetworkConfig.EntryMode
                ? (NetworkConfig.EntryMode) entryModeSerializable
                : null;
        logExposure();
        FragmentActivity activity = requireActivity();
        StringFog.brteqbvgw("");
        View inflate = LayoutInflater.from(activity).inflate(
                NetworkConfig.EntryMode.isRedStyle() ? LayoutRes6.fragment_new_door_dialog_content_red : LayoutRes6.fragment_new_door_dialog_content,
                container,
                false
        );
        View iv_close = inflate.findViewById(ViewIds.iv_close);
        View new_door_iv_image = inflate.findViewById(
                ViewIds.new_door_iv_image
        );
        View new_door_text = inflate.findViewById(
                ViewIds.new_door_iv_image_text
        );
        View new_door_tv_scene_desc = inflate.findViewById(ViewIds.new_door_tv_scene_desc);
        View new_door_tv_scene_button = inflate.findViewById(ViewIds.new_door_tv_scene_button);
        View iv_setting = inflate.findViewById(ViewIds.iv_setting);

        iv_setting.setVisibility(NetworkConfig.EntryMode.isSettingsEnabled() ? View.VISIBLE : View.GONE);

        if (new_door_iv_image != null) {
            ((ImageView) new_door_iv_image).setImageResource(DrawableIds.vitro_scence_clean_uninstall_icon);
        }
        if (new_door_tv_scene_desc != null) {
            ((TextView) new_door_tv_scene_desc).setText(buildDescription());
        }
        if (new_door_tv_scene_button != null) {
            AnimationEffectButton button = (AnimationEffectButton) new_door_tv_scene_button;
            button.setText(getString(StringResIds.right_now_clean));
            button.setOnClickListener(new CleanClickListener(networkInfo, this));
        }
        StringFog.brteqbvgw("");
        ((ImageView) iv_close).setOnClickListener(new CloseClickListener(networkInfo, this));

        StringFog.brteqbvgw("");
        ((ImageView) iv_setting).setOnClickListener(new DebouncedClickListener2() {
            @Override
            public void onDebouncedClick(View v) {
                StringFog.brteqbvgw("");
                AnalyticsEvents.ShareEventBuilder builder = AnalyticsEvents.newShareBuilder();
                builder.withTag(StringFog.brteqbvgw(""));
                builder.send();
                if (MasterController.INSTANCE.getCallback() != null) {
                    MasterController.Session session = MasterController.INSTANCE.getCallback();
                    ObjectUtils.ensureSession(session);
                    if (session.shouldSkip()) {
                        return;
                    }
                }
                MasterController.Config config = MasterController.INSTANCE.getConfig();
                if (config != null) {
                    Intent intent = config.getRateIntent();
                    if (intent != null) {
                        NewDoorDialogFragment2.this.startActivity(intent);
                    }
                }
            }
        });
        StringFog.brteqbvgw("");
        return inflate;
    }

    public final CharSequence buildDescription() {
        String description = getString(StringResIds.uninstall_vitro_app_hint);
        StringFog.brteqbvgw("");
        if (Build.VERSION.SDK_INT >= 24) {
            Spanned fromHtml = Html.fromHtml(description, 0);
            StringFog.brteqbvgw("");
            return fromHtml;
        }
        Spanned fromHtml2 = Html.fromHtml(description);
        StringFog.brteqbvgw("");
        return fromHtml2;
    }


    public final ActionListener getListener() {
        return listener;
    }

    public final void logExposure() {
        EventLogger2.sendEvent(StringFog.brteqbvgw(""), StringFog.brteqbvgw(""))
                .withSource(StringFog.brteqbvgw("")).send();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearCachedViews();
    }

    public void clearCachedViews() {
        cachedViews.clear();
    }
}
