package ralritro;

/**
 * A named source of settings values (ValueStore reads them from StorageFacade). The shared
 * instance also keeps the VIP right's state as the server last reported it: its expiry time,
 * version status and the time of the last check.
 */
public abstract class SettingsStore {
    public static final SettingsStore INSTANCE = new ValueStore();

    private static final String KEY_EXPIRE = "vip_expire_time";
    private static final String KEY_VERSION_STATUS = "vip_version_status";
    private static final String KEY_LAST_CHECK = "vip_last_check_time";

    public SettingsStore() {
    }

    public abstract String getSourceName();

    public abstract String getTableName();

    public abstract String getFileName();

    public abstract int getInt(String key, int defaultValue);

    public abstract long getLong(String key, long defaultValue);

    public abstract String getString(String key, String defaultValue);

    public long getExpireTime() {
        return PrefsUtil.getLong(AppFacade.getContext(), KEY_EXPIRE, 0L);
    }

    public void setExpireTime(long time) {
        PrefsUtil.putLong(AppFacade.getContext(), KEY_EXPIRE, time);
    }

    public int getVersionStatus() {
        return PrefsUtil.getInt(AppFacade.getContext(), KEY_VERSION_STATUS, 0);
    }

    public void setVersionStatus(int status) {
        PrefsUtil.putInt(AppFacade.getContext(), KEY_VERSION_STATUS, status);
    }

    public long getLastCheckTime() {
        return PrefsUtil.getLong(AppFacade.getContext(), KEY_LAST_CHECK, 0L);
    }

    public void setLastCheckTime(long time) {
        PrefsUtil.putLong(AppFacade.getContext(), KEY_LAST_CHECK, time);
    }
}
