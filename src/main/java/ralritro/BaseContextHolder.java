package ralritro;

import android.content.Context;

/*
 * One periodic server-sync task of BackgroundTaskHandler / TimerHandler. A task is due when the time
 * of its last success (kept in PrefsHelper3 under its storage key) is older than its max age, or in the
 * future; dispatch marks it as running (refreshRequested) and hands the event to onDispatch, which clears
 * the mark when its request ends.
 */
public abstract class BaseContextHolder {

    /* What set a dispatch off. */
    public static class Event {
        public final SyncTrigger payload;

        public Event(SyncTrigger payload) {
            this.payload = payload;
        }
    }

    private final Context appContext;
    public volatile boolean refreshRequested;

    public BaseContextHolder(Context context) {
        this.appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public final Context getAppContext() {
        return appContext;
    }

    public abstract String getStorageKey();

    public abstract long getMaxAgeMillis();

    public abstract boolean isEnabled();

    public abstract void onDispatch(Event event);

    /* The key the task's requests are signed with. */
    public String getKey() {
        return "";
    }

    private String timestampKey() {
        return "lst_" + getStorageKey();
    }

    public boolean isExpired() {
        long last = PrefsHelper3.getLong(appContext, timestampKey(), 0L);
        long now = System.currentTimeMillis();
        return now < last || now - last > getMaxAgeMillis();
    }

    /* Forgets the last success, so the task is due at its next dispatch. */
    public void clearTimestamp() {
        PrefsHelper3.putLong(appContext, timestampKey(), 0L);
    }

    /* Records a success now. */
    public final void onRefreshed() {
        PrefsHelper3.putLong(appContext, timestampKey(), System.currentTimeMillis());
    }

    public final void dispatch(Event event) {
        refreshRequested = true;
        onDispatch(event);
    }
}
