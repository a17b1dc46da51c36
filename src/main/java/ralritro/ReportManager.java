package ralritro;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;

import com.miletix.guard.StringFog;

import org.json.JSONObject;

public class ReportManager {
    public static final Lazy<ReportManager> factory = new Lazy<ReportManager>() {
        @Override
        public ReportManager create() {
            return createInstance();
        }

        public ReportManager createInstance() {
            return new ReportManager();
        }
    };
    public Context context;
    public boolean uploaded = false;
    public BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null) {
                return;
            }
            String action = intent.getAction();
            if (StringFog.brteqbvgw("").equals(action) && !ReportManager.this.uploaded) {
                ReportManager.this.uploadIfNeeded();
            }
        }
    };

    public static ReportManager getInstance() {
        return factory.get();
    }

    public ReportManager() {
    }

    public final void uploadIfNeeded() {
        String deviceId = AppFacade.getDeviceId();
        if (TextUtils.isEmpty(deviceId)) {
            return;
        }
        boolean z = true;
        if (this.uploaded) {
            return;
        }
        String value = DbKeyValueStore.getValue(this.context, StringFog.brteqbvgw(""));
        String value2 = DbKeyValueStore.getValue(this.context, StringFog.brteqbvgw(""));
        // The stored value belongs to another app version: drop it
        if (!TextUtils.isEmpty(value2) && AppFacade.getVersionCode2() != Integer.parseInt(value2)) {
            z = false;
        }
        if (!z) {
            TokenCache.set(value);
            value = null;
            DbKeyValueStore.putValue(StringFog.brteqbvgw(""), "");
            DbKeyValueStore.putValue(StringFog.brteqbvgw(""), "");
        }
        if (!TextUtils.isEmpty(value)) {
            if (isExpired()) {
                reportData(value);
                return;
            }
            return;
        }
        if (!isExpired()) {
            return;
        }
        String cached = TokenCache.get();
        if (TextUtils.isEmpty(cached)) {
            return;
        }
        reportData(cached);
    }

    public final boolean isExpired() {
        long currentTimeMillis = System.currentTimeMillis();
        String value = DbKeyValueStore.getValue(this.context, StringFog.brteqbvgw(""));
        if (value == null) {
            return false;
        }
        long lastTime = 0;
        try {
            lastTime = Long.parseLong(value);
        } catch (NumberFormatException ignored) {
        }
        int retryInterval = AppConfig4.getRetryInterval();
        return currentTimeMillis < lastTime || currentTimeMillis - lastTime > retryInterval * 60 * 60 * 1000;
    }

    public void register() {
        this.context = AppFacade.getContext();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(StringFog.brteqbvgw(""));
        try {
            this.context.registerReceiver(this.receiver, intentFilter);
        } catch (Exception ignored) {
        }
        ExecutorHolder.getExecutor().submit(new Runnable() {
            @Override
            public void run() {
                HttpClientManager.cancelAll();
                ReportManager.this.uploadIfNeeded();
            }
        });
    }

    public final void logStatus() {
        if (FeatureGate.isEnabled(this.context, 1)) {
            Bundle bundle = new Bundle();
            bundle.putString(StringFog.brteqbvgw(""), StringFog.brteqbvgw(""));
            bundle.putString(StringFog.brteqbvgw(""), StringFog.brteqbvgw(""));
            bundle.putString(StringFog.brteqbvgw(""), StringFog.brteqbvgw(""));
            bundle.putString(StringFog.brteqbvgw(""), StringFog.brteqbvgw(""));
            SdkController.getLogger().log(67244405, bundle);
        }
    }

    public void reportData(final String str) {
        if (this.context == null || TextUtils.isEmpty(str) || TextUtils.isEmpty(AppFacade.getDeviceId())) {
            return;
        }
        ExecutorHolder.getExecutor().submit(new Runnable() {
            @Override
            public void run() {
                DbKeyValueStore.putValue(StringFog.brteqbvgw(""), String.valueOf(System.currentTimeMillis()));
                ApiClient2.report(ReportManager.this.context, AppFacade.getDeviceId(), str, new BaseJsonCallback(ReportManager.this.context) {
                    @Override
                    public void handleResponse(int code, String message, JSONObject json, Bundle extras) {
                        if (code == 0) {
                            TokenCache.set("");
                            DbKeyValueStore.putValue(StringFog.brteqbvgw(""), str);
                            DbKeyValueStore.putValue(StringFog.brteqbvgw(""), "" + DeviceChecker.getVersionCode(getContext()));
                            ReportManager.this.uploaded = true;
                            if (FeatureGate.isEnabled(ReportManager.this.context, 1)) {
                                Bundle event = new Bundle();
                                event.putString(StringFog.brteqbvgw(""), StringFog.brteqbvgw(""));
                                event.putString(StringFog.brteqbvgw(""), StringFog.brteqbvgw(""));
                                event.putString(StringFog.brteqbvgw(""), StringFog.brteqbvgw(""));
                                event.putString(StringFog.brteqbvgw(""), StringFog.brteqbvgw(""));
                                SdkController.getLogger().log(67244405, event);
                            }
                        } else {
                            ReportManager.this.uploaded = false;
                            ReportManager.this.logStatus();
                        }
                    }

                    @Override
                    public void handleError(Exception exception) {
                        ReportManager.this.uploaded = false;
                        ReportManager.this.logStatus();
                    }
                });
            }
        });
    }
}
