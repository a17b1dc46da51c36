package ralritro;

import android.content.Context;

import com.miletix.guard.StringFog;

/**
 * 存储使用时间工具类
 */

public class ListenerRegistry {

    public static class SingletonHolder {
        public static ListenerRegistry getInstance() {
            return instance;
        }
        public static final ListenerRegistry instance = new ListenerRegistry();
    }

    public static ListenerRegistry getInstance() {
        return SingletonHolder.getInstance();
    }

    public static final String flagKey;
    public static final String resumeTimeKey;
    public static final String timeKey;
    public static final String launchTimeKey;

    static {
        StringFog.decrypt("");
        StringFog.decrypt("");
        StringFog.decrypt("");
        StringFog.decrypt("");
        StringFog.decrypt("");
        flagKey = StringFog.decrypt("");
        resumeTimeKey = StringFog.decrypt("");
        timeKey = StringFog.decrypt("");
        launchTimeKey = StringFog.decrypt("");
        StringFog.decrypt("");
        StringFog.decrypt("");
        StringFog.decrypt("");
    }

    public void saveFlag(Context context, boolean isUse) {
        PrefsUtil.put(context, flagKey, isUse);
    }


    public void recordSavedTime(Context context) {
        PrefsUtil.put(context, timeKey, System.currentTimeMillis());
    }

    public void recordResumeTime(Context context) {
        PrefsUtil.put(context, resumeTimeKey, System.currentTimeMillis());
    }

    public void recordLaunchTime(Context context) {
        PrefsUtil.put(context, launchTimeKey, System.currentTimeMillis());
    }
}
