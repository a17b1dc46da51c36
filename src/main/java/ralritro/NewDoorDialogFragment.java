package ralritro;

import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.Serializable;

/**
 * The "new app installed" scene (BaseCleanSceneActivity, scene THIRD): names the app just installed
 * and offers a security scan of it; the close button and the scan button go to the Callbacks.
 * The counterpart of the uninstall scene NewDoorDialogFragment2, on the same layout.
 */
public final class NewDoorDialogFragment extends BaseFragment {
    private static final String KEY_SCENE = "new_door_scene";
    private static final String KEY_APP_LABEL = "new_door_app_label";
    private static final String KEY_ENTRY_MODE = "new_door_entry_mode";

    public static final Factory factory = new Factory();

    public Callbacks callbacks;

    public interface Callbacks {
        void onClose(NetworkConfig.NetworkInfo2 sceneType);

        void onScan(NetworkConfig.NetworkInfo2 sceneType);
    }

    public static final class Factory {
        public final NewDoorDialogFragment newInstance(NetworkConfig.NetworkInfo2 sceneType, String appLabel, NetworkConfig.EntryMode entryMode) {
            NewDoorDialogFragment fragment = new NewDoorDialogFragment();
            Bundle args = new Bundle();
            args.putSerializable(KEY_SCENE, sceneType);
            args.putString(KEY_APP_LABEL, appLabel);
            args.putSerializable(KEY_ENTRY_MODE, entryMode);
            fragment.setArguments(args);
            return fragment;
        }
    }

    public final void setCallbacks(Callbacks callbacks) {
        this.callbacks = callbacks;
    }

    public final NetworkConfig.NetworkInfo2 getSceneType() {
        Bundle args = getArguments();
        Serializable value = args == null ? null : args.getSerializable(KEY_SCENE);
        return value instanceof NetworkConfig.NetworkInfo2 ? (NetworkConfig.NetworkInfo2) value : null;
    }

    @Override
    public View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle args = getArguments();
        String appLabel = args == null ? null : args.getString(KEY_APP_LABEL);
        View view = LayoutInflater.from(requireActivity()).inflate(
                NetworkConfig.EntryMode.isRedStyle() ? LayoutRes6.fragment_new_door_dialog_content_red : LayoutRes6.fragment_new_door_dialog_content,
                container, false);
        ImageView image = view.findViewById(ViewIds.new_door_iv_image);
        if (image != null) {
            image.setImageResource(DrawableIds.vitro_scence_app_install_icon);
        }
        TextView desc = view.findViewById(ViewIds.new_door_tv_scene_desc);
        if (desc != null) {
            String text = getString(StringResIds.install_vitro_app_hint, appLabel == null ? "" : appLabel);
            desc.setText(Build.VERSION.SDK_INT >= 24 ? Html.fromHtml(text, 0) : Html.fromHtml(text));
        }
        TextView button = view.findViewById(ViewIds.new_door_tv_scene_button);
        if (button != null) {
            button.setText(getString(StringResIds.string_scan_now));
            button.setOnClickListener(v -> {
                NetworkConfig.NetworkInfo2 type = getSceneType();
                if (callbacks != null && type != null) {
                    callbacks.onScan(type);
                }
            });
        }
        View setting = view.findViewById(ViewIds.iv_setting);
        if (setting != null) {
            setting.setVisibility(NetworkConfig.EntryMode.isSettingsEnabled() ? View.VISIBLE : View.GONE);
        }
        View close = view.findViewById(ViewIds.iv_close);
        if (close != null) {
            close.setOnClickListener(v -> {
                NetworkConfig.NetworkInfo2 type = getSceneType();
                if (callbacks != null && type != null) {
                    callbacks.onClose(type);
                }
            });
        }
        return view;
    }
}
