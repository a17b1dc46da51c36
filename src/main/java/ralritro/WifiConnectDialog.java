package ralritro;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.os.Message;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.miletix.guard.StringFog;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;

public final class WifiConnectDialog extends BaseFragment {

    public interface Listener2 {

        void onItemSelectedAt(NetworkConfig.NetworkInfo2 payload, int type);

        void onItemSelected(NetworkConfig.NetworkInfo2 payload);
    }


    public final long delayMillis = 2000;
    public Listener2 listener;

    public int selectedType = -1;
    public TextView speedText;

    public int randomIndex = -1;

    public long elapsedMillis;

    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    public final TaskCallback countdownListener = new TaskCallback() {
        @Override
        public void onStartTime(long startTime) {
        }

        @Override
        public void onStartName(String displayName) {
        }

        @Override
        public void onProgress(long total, int current) {
        }

        @Override
        public void onSize(long size) {
            WifiConnectDialog.this.setElapsedMillis(Math.max(WifiConnectDialog.this.getElapsedMillis(), size));
        }

        @Override
        public void onMessage(String message) {
        }

        @Override
        public void onCancel() {
        }

        @Override
        public void onReset() {
        }

        @Override
        public void onFinish() {
        }
    };

    public final android.os.Handler handler;

    public WifiConnectDialog() {
        super();
        Looper mainLooper = Looper.getMainLooper();
        handler = new android.os.Handler(mainLooper) {
            @Override
            public void handleMessage(Message msg) {
                StringFog.brteqbvgw("");
                int msgWhat = msg.what;
                if (msgWhat == 1) {
                    float bytes = WifiConnectDialog.this.getElapsedMillis() * 1000.0F;
                    float unit = 1024;
                    float megabytes = bytes / unit / unit;
                    if (WifiConnectDialog.this.speedText != null && WifiConnectDialog.this.isAdded()) {
                        TextView speedView = WifiConnectDialog.this.speedText;
                        speedView.setText(WifiConnectDialog.this.getString(R.string.string_mb, Float.valueOf(megabytes)));
                    }
                }

            }
        };
    }

    @Override
    public View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle ignoredSavedInstanceState) {
        StringFog.brteqbvgw("");
        View view = LayoutInflater.from(this.getContext()).inflate(R.layout.layout_mobile_data_dialog_content, container, false);
        ImageView closeBtn = view.findViewById(R.id.iv_close);
        TextView title = view.findViewById(R.id.new_door_tv_scene_desc);
        TextView button = view.findViewById(R.id.new_door_tv_scene_button);
        LottieAnimationView bigSceneIv = view.findViewById(R.id.new_door_iv_image);
        ImageView settings = view.findViewById(R.id.iv_setting);
        settings.setVisibility(NetworkConfig.EntryMode.isSettingVisible() ? 0 : 8);
        SpeedTester speedTester = new SpeedTester(this.countdownListener);
        speedTester.startDownload(this.delayMillis);
        this.handler.sendEmptyMessageDelayed(1, 1500L);
        Random random = new Random();
        int index = random.nextInt(3);
        this.randomIndex = index;
        this.reportShown();
        String[] titles = new String[]{this.getString(R.string.wifi_connect_speed), this.getString(R.string.wifi_connect_warning), this.getString(R.string.wifi_connect_devices)};
        String[] buttonTexts = new String[]{this.getString(R.string.wifi_action_speed_test), this.getString(R.string.string_safe_check), this.getString(R.string.string_online_devices)};
        if (this.randomIndex == 0) {
            selectedType = 0;
            bigSceneIv.setImageResource(R.drawable.ic_wifi_connect_speed);
        } else if (this.randomIndex == 1) {
            selectedType = 1;
            bigSceneIv.setImageResource(R.drawable.ic_wifi_connect_warning);
        } else {
            selectedType = 2;
            bigSceneIv.setImageResource(R.drawable.ic_wifi_connect_devices);
        }

        String titleText = titles[randomIndex];
        if (Build.VERSION.SDK_INT >= 24) {
            title.setText(Html.fromHtml(titleText, 0));
        } else {
            title.setText(Html.fromHtml(titleText));
        }

        String buttonText = buttonTexts[randomIndex];
        button.setText(buttonText);
        AnalyticsEvents.SessionEventBuilder viewBuilder = AnalyticsEvents.newSessionBuilder();
        viewBuilder.withTag(StringFog.brteqbvgw(""));
        viewBuilder.withTarget(StringFog.brteqbvgw(""));
        viewBuilder.withMessage(this.selectedTypeName());
        viewBuilder.send();
        closeBtn.setOnClickListener((v) -> onCloseClick(this, v));
        settings.setOnClickListener((v) -> onSettingClick(this, v));
        button.setOnClickListener((v) -> onActionClick(this, v));
        if (!NetworkConfig.EntryMode.isRoundStyle()) {
            button.setBackgroundResource(R.drawable.vitro_btn_round_22_bg);
        }

        return view;
    }


    public final void reportShown() {
        int index = randomIndex;
        String eventName = index == -1 ? StringFog.brteqbvgw("") : (index == 0 ? StringFog.brteqbvgw("") : (index == 1 ? StringFog.brteqbvgw("") : (index == 2 ? StringFog.brteqbvgw("") : "")));
        EventLogger2.sendEvent(
                eventName, StringFog.brteqbvgw(""))
                .withSource(StringFog.brteqbvgw("")).send();

    }

    public static final void onCloseClick(WifiConnectDialog dialog, View view) {
        StringFog.brteqbvgw("");
        AnalyticsEvents.ShareEventBuilder clickBuilder = AnalyticsEvents.newShareBuilder();
        clickBuilder.withTag(dialog.selectedTypeName());
        clickBuilder.withTarget(StringFog.brteqbvgw(""));
        clickBuilder.withChannel(StringFog.brteqbvgw(""));
        clickBuilder.send();
        Bundle arguments = dialog.getArguments();
        Serializable serializable;
        serializable = arguments == null ? null : arguments.getSerializable(StringFog.brteqbvgw(""));
        NetworkConfig.NetworkInfo2 payload = serializable instanceof NetworkConfig.NetworkInfo2 ? (NetworkConfig.NetworkInfo2) serializable : null;
        if (payload != null) {
            Listener2 listener = dialog.listener;
            if (listener != null) {
                listener.onItemSelected(payload);
            }
        }

    }

    public static final void onSettingClick(WifiConnectDialog dialog, View view) {
        StringFog.brteqbvgw("");
        AnalyticsEvents.ShareEventBuilder clickBuilder = AnalyticsEvents.newShareBuilder();
        clickBuilder.withTag(StringFog.brteqbvgw(""));
        clickBuilder.send();
        if (MasterController.INSTANCE.getCallback() != null) {
            MasterController.Session session = MasterController.INSTANCE.getCallback();
            if (session.isBlocked()) {
                return;
            }
        }

        MasterController.Config config = MasterController.INSTANCE.getConfig();
        Intent intent;
        if (config == null) {
            intent = null;
        } else {
            intent = config.getRateIntent();
        }

        if (intent != null) {
            dialog.startActivity(intent);
        }

    }

    public static final void onActionClick(WifiConnectDialog dialog, View view) {
        StringFog.brteqbvgw("");
        AnalyticsEvents.ShareEventBuilder clickBuilder = AnalyticsEvents.newShareBuilder();
        clickBuilder.withTag(dialog.selectedTypeName());
        clickBuilder.withTarget(StringFog.brteqbvgw(""));
        clickBuilder.withChannel(StringFog.brteqbvgw(""));
        clickBuilder.send();
        Bundle arguments = dialog.getArguments();
        Serializable serializable;
        serializable = arguments == null ? null : arguments.getSerializable(StringFog.brteqbvgw(""));
        NetworkConfig.NetworkInfo2 payload = serializable instanceof NetworkConfig.NetworkInfo2 ? (NetworkConfig.NetworkInfo2) serializable : null;
        if (payload != null) {
            Listener2 listener = dialog.listener;
            if (listener != null) {
                listener.onItemSelectedAt(payload, dialog.randomIndex);
            }
        }

    }

    public final void setListener(Listener2 listener) {
        StringFog.brteqbvgw("");
        this.listener = listener;
    }

    public final String selectedTypeName() {
        return this.selectedType == 0 ? StringFog.brteqbvgw("") : (this.selectedType == 1 ? StringFog.brteqbvgw("") : (this.selectedType == 2 ? StringFog.brteqbvgw("") : ""));
    }

    public final long getElapsedMillis() {
        return this.elapsedMillis;
    }

    public final void setElapsedMillis(long elapsedMillis) {
        this.elapsedMillis = elapsedMillis;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.handler.removeCallbacksAndMessages((Object) null);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.clearViewCache();
    }

    public void clearViewCache() {
        this.viewCache.clear();
    }


    public static final class Factory {

        public final WifiConnectDialog newInstance(NetworkConfig.NetworkInfo2 payload) {
            StringFog.brteqbvgw("");
            // Filled in by the callback handed to the sampler.
            WifiConnectDialog[] holder = new WifiConnectDialog[1];
            CpuUsageSampler.sampleUsage(true, new FactoryCallback(holder, payload));
            return holder[0];
        }

    }

    static {
        StringFog.brteqbvgw("");
        StringFog.brteqbvgw("");
    }

    public static final WifiConnectDialog.Factory factory = new WifiConnectDialog.Factory();

}
