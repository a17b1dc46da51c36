package ralritro;

/*
 * The free trial's clock: the trial's end time as stored, and what remains of it. Nothing here
 * starts a trial; only the purchase/trial flow that stores an end time does.
 */
public class TrialTimer {
    public static final String KEY_EXPIRE = "trial_expire_time";

    private long expireMillis;

    public TrialTimer() {
        load();
    }

    /* Reads the stored end time again. */
    public void load() {
        expireMillis = PrefsUtil.getLong(AppFacade.getContext(), KEY_EXPIRE, 0L);
    }

    public void update() {
        load();
    }

    /* The trial's end time; 0 when no trial was ever started. */
    public long getExpireMillis() {
        return expireMillis;
    }

    public long getRemainingMillis() {
        return Math.max(0L, expireMillis - System.currentTimeMillis());
    }

    public long getRemaining() {
        return getRemainingMillis();
    }

    public boolean isActive() {
        return getRemainingMillis() > 0L;
    }

    public boolean isExpired() {
        return expireMillis > 0L && getRemainingMillis() <= 0L;
    }
}
