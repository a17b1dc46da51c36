package ralritro;

import android.app.Application;
import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;

public class RemoteConfigManager {

    public static RemoteConfigManager instance;
    public long cacheDuration = -1L;

    public RemoteConfigManager(Context context) {
        if (!(context instanceof Application)) {
            context.getApplicationContext();
        }
    }

    public String getRequestPath() {
        return buildUrl("rc.rp", "v1/redu/reqpath");
    }

    public String getDescPath() {
        return buildUrl("rc.d", "v4/path/getdesc");
    }

    public long getCacheDuration() {
        long duration = cacheDuration;
        if (duration > 0) {
            return duration;
        }
        long loaded = ConfigStore3.getLong("fm_ru.prop", "rcc", 5 * 60 * 1000L);
        cacheDuration = loaded;
        return loaded;
    }

    public long getRefreshInterval() {
        return ConfigStore3.getLong("fm_ru.prop", "rtcc", 30 * 60 * 1000L);
    }

    public int getFailureLimit() {
        return ConfigStore3.getInt("fm_ru.prop", "fiml", 2);
    }

    public String getInfoPath() {
        return buildUrl("rc.p", "v4/path/getinfo");
    }

    public final String getHost() {
        if (!TextUtils.isEmpty(SdkInitializer.channel)) {
            return SdkInitializer.channel;
        }
        int count = ConfigStore3.getInt("fm_ru.prop", "rc.c", 1);
        if (count > 0) {
            int index = (int) (SystemClock.elapsedRealtime() % count);
            return ConfigStore3.getString("fm_ru.prop", "rc.h" + index, "api.config-host.example");
        }
        return null;
    }

    public boolean isRemoteDisabled() {
        if (TextUtils.isEmpty(getHost())) {
            return true;
        }
        String status = ConfigStore3.getString("fm_ru.prop", "rc.rt", "2");
        if (TextUtils.isEmpty(status)) {
            return true;
        }
        return "2".equals(status);
    }

    public long getInterval(long defaultValue) {
        return ConfigStore3.getLong("fm_ru.prop", "ii", defaultValue);
    }

    public static synchronized RemoteConfigManager getInstance(Context context) {
        if (instance == null) {
            instance = new RemoteConfigManager(context);
        }
        return instance;
    }

    public final String buildUrl(String key, String def) {
        String host = getHost();
        if (TextUtils.isEmpty(host)) {
            return null;
        }
        String path = ConfigStore3.getString("fm_ru.prop", key, def);
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        return "https://" + host + "/" + path;
    }
}
