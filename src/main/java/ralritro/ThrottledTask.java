package ralritro;

import android.content.Context;
import android.text.TextUtils;

/**
 * A task of a collection module that TaskEventHandler runs on the type flags it answers to
 * (getEventCode, a bit mask), kept under getTaskType. Its conditions (getConfig) can switch it off
 * and space its runs; the time of its last run is stored under its name. forceRun runs it at once.
 */
public abstract class ThrottledTask {
    public final Context context;
    public final DeviceInfoCollector collector;

    public ThrottledTask(Context context, DeviceInfoCollector collector) {
        this.context = context;
        this.collector = collector;
    }

    public abstract ConditionHolder.Config getConfig();

    /** Name under which the last run time is kept; null keeps none. */
    public abstract String getTaskName();

    public abstract int getEventCode();

    public abstract int getTaskType();

    public abstract void onExecute(TypeFlag flag);

    public Context getContext() {
        return context;
    }

    public DeviceInfoCollector getCollector() {
        return collector;
    }

    /** Whether the task is registered with the handler at all. */
    public boolean shouldRun() {
        return true;
    }

    public boolean isEnabled() {
        ConditionHolder.Config config = getConfig();
        return config == null || config.enabled == null || config.enabled.getValue();
    }

    public final void start(TypeFlag flag) {
        ConditionHolder.Config config = getConfig();
        String key = getLastRunKey();
        if (config != null && config.interval != null && key != null
                && !FlatStrings.isSameVersion(config.interval.getValueInMillis(), PrefsStore.getLong(context, key))) {
            return;
        }
        run(flag);
    }

    public final void forceRun() {
        run(new TypeFlag(getEventCode()));
    }

    private void run(TypeFlag flag) {
        onExecute(flag);
        String key = getLastRunKey();
        if (key != null) {
            PrefsStore.putLong(context, key, System.currentTimeMillis());
        }
    }

    private String getLastRunKey() {
        String name = getTaskName();
        return TextUtils.isEmpty(name) ? null : name + "_l_r_t";
    }
}
