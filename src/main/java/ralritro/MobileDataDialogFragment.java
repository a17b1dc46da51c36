package ralritro;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.miletix.guard.StringFog;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class MobileDataDialogFragment extends BaseFragment {

    public ActionListener listener;
    public static final Factory factory = new Factory(null);

    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    @Override
    public View onCreateContentView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        StringFog.decode("");
        View view = LayoutInflater.from(getContext()).inflate(LayoutRes6.layout_mobile_data_dialog_content, container, false);
        ImageView ivClose = (ImageView) view.findViewById(ViewIds.iv_close);
        TextView tvAddScene = (TextView) view.findViewById(ViewIds.new_door_tv_scene_button);
        final ImageView ivSetting = (ImageView) view.findViewById(ViewIds.iv_setting);

        if (NetworkConfig.EntryMode.isSettingsVisible()) {
            ivSetting.setVisibility(View.VISIBLE);
        } else {
            ivSetting.setVisibility(View.GONE);
        }

        logDialogView();

        ivClose.setOnClickListener(v -> {
            StringFog.decode("");
            AnalyticsEvents.ShareEventBuilder client = AnalyticsEvents.newShareBuilder();
            client.withTag(StringFog.decode(""));
            client.withTarget(StringFog.decode(""));
            client.withSection(StringFog.decode(""));
            client.send();

            Bundle args = getArguments();
            Serializable serializable = args == null ? null : args.getSerializable(StringFog.decode(""));
            NetworkConfig.NetworkInfo2 info = serializable instanceof NetworkConfig.NetworkInfo2 ? (NetworkConfig.NetworkInfo2) serializable : null;
            if (info != null) {
                if (listener != null) {
                    listener.onClose(info);
                }
            }
        });

        ivSetting.setOnClickListener(v -> {
            StringFog.decode("");
            AnalyticsEvents.ShareEventBuilder client = AnalyticsEvents.newShareBuilder();
            client.withTag(StringFog.decode(""));
            client.send();

            if (MasterController.INSTANCE.getCallback() == null || !MasterController.INSTANCE.getCallback().isActive()) {
                MasterController.Config config = MasterController.INSTANCE.getConfig();
                Intent toMarket = null;
                if (config != null) {
                    toMarket = config.getRateIntent();
                }
                if (toMarket != null) {
                    startActivity(toMarket);
                }
            }
        });

        tvAddScene.setOnClickListener(v -> {
            StringFog.decode("");
            AnalyticsEvents.ShareEventBuilder client = AnalyticsEvents.newShareBuilder();
            client.withTag(StringFog.decode(""));
            client.withTarget(StringFog.decode(""));
            client.withSection(StringFog.decode(""));
            client.send();

            Bundle args = getArguments();
            Serializable serializable = args == null ? null : args.getSerializable(StringFog.decode(""));
            NetworkConfig.NetworkInfo2 info = serializable instanceof NetworkConfig.NetworkInfo2 ? (NetworkConfig.NetworkInfo2) serializable : null;
            if (info != null) {
                if (listener != null) {
                    listener.onConfirm(info);
                }
            }
        });

        String string = getString(StringResIds.mobile_data_warning);
        StringFog.decode("");
        TextView subTitleView = (TextView) view.findViewById(ViewIds.new_door_tv_scene_desc);
        subTitleView.setText(Build.VERSION.SDK_INT >= 24 ? Html.fromHtml(string, 0) : Html.fromHtml(string));

        if (!NetworkConfig.EntryMode.isPremiumMode()) {
            tvAddScene.setBackgroundResource(DrawableIds.vitro_btn_round_22_bg);
        }

        AnalyticsEvents.SessionEventBuilder traceClient = AnalyticsEvents.newSessionBuilder();
        traceClient.withTag(StringFog.decode(""));
        traceClient.withTarget(StringFog.decode(""));
        traceClient.send();

        return view;
    }

    public final void logDialogView() {
        EventLogger2.sendEvent(StringFog.decode(""), StringFog.decode(""))
                .withSource(StringFog.decode("")).send();
    }

    public final void setListener(ActionListener listener) {
        StringFog.decode("");
        this.listener = listener;
    }


    public interface ActionListener {
        void onConfirm(NetworkConfig.NetworkInfo2 entry);

        void onClose(NetworkConfig.NetworkInfo2 entry);
    }
    public static final class Factory {
        public Factory() {
        }

        public final MobileDataDialogFragment newInstance(NetworkConfig.NetworkInfo2 info) {
            StringFog.decode("");
            MobileDataDialogFragment fragment = new MobileDataDialogFragment();
            Bundle bundle = new Bundle();
            bundle.putSerializable(StringFog.decode(""), info);
            fragment.setArguments(bundle);
            return fragment;
        }


        public Factory(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViews();
    }

    public void clearViews() {
        this.viewCache.clear();
    }
}
