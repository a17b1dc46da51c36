package ralritro;

import android.text.TextUtils;

import androidx.work.Data;

import bolts.Task;

import com.miletix.guard.StringFog;

import java.util.Map;
import java.util.concurrent.ExecutorService;

import org.json.JSONObject;

public class AdConfig2 {

    public static final String storageKey = new String(StringFog.decode(""));

    public static String cachedValue = "";

    public static int cachedType = -2;

    public static boolean initScheduled = false;

    public static void initialize(AdStatusProvider provider) {
        System.currentTimeMillis();
        AdStatusManager.getInstance().setStatusProvider(provider);

        if (AppFacade.isOffline()) {
            Task.delay(6000).continueWith(new TaskContinuation<Void, Object>() {
                @Override
                public Object onContinue(Task<Void> task) throws Exception {
                    getCachedValue();
                    return null;
                }
            }, Task.BACKGROUND_EXECUTOR);
        }

    }

    public static Map<String, ?> getConfigMap() {
        return CrossProcessPrefs.getAll2(AppFacade.getContext(), StringFog.decode(""));
    }

    public static String getCachedValue() {
        String value = "";
        if (!TextUtils.isEmpty(cachedValue)) {
            value = cachedValue;
        } else {
            String pref = readPreference(StringFog.decode(""), "");
            if (!TextUtils.isEmpty(pref)) {
                try {
                    value = new JSONObject(pref).optString(StringFog.decode(""));
                } catch (Exception ignored) {
                }
                if (!TextUtils.isEmpty(value)) {
                    cachedValue = value;
                }
            }
        }
        return value;
    }

    public static int getCachedType() {
        int value;
        if (cachedType == 1 || cachedType == 0) {
            value = cachedType;
        } else {
            int tmpValue = PrefsCache.getRetryCount();
            if (tmpValue == 1 || tmpValue == 0) {
                cachedType = tmpValue;
                value = tmpValue;
            } else {
                String pref = readPreference(ConfigStrings2.emptyText, (-2) + "");
                value = -2;
                if (!TextUtils.isEmpty(pref)) {
                    try {
                        value = Integer.parseInt(pref);
                    } catch (NumberFormatException ignored) {
                    }
                    cachedType = value;
                }
            }
        }
        if (!initScheduled) {
            initScheduled = true;
            if (AppFacade.isDebug()) {
                Task.delay(1000).continueWith(new TaskContinuation<Void, Object>() {
                    @Override
                    public Object onContinue(Task<Void> task) throws Exception {
                        scheduleWork();
                        return null;
                    }
                }, Task.BACKGROUND_EXECUTOR);
            }
        }
        return value;
    }

    public static void setExecutor(ExecutorService executor) {
        AdManager.getInstance().setExecutor(executor);
    }

    public static void scheduleWork() {
        Data data = new Data.Builder()
                .putLong(StringFog.decode(""), 0)
                .putString(StringFog.decode(""), StringFog.decode(""))
                .build();
        AdManager.getInstance().enqueue(StringFog.decode(""), data);
    }

    public static String readPreference(String key, String defValue) {
        return CrossProcessPrefs.getString7(AppFacade.getContext(), StringFog.decode(""), key, defValue);
    }


}
