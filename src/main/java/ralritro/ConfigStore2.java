package ralritro;

/*
 * A source of config values: by default the remote config (StorageFacade); getValue is the
 * source's default value, used where a key is missing.
 */
public interface ConfigStore2 {
    int getValue();

    default int getDefault() {
        return getValue();
    }

    default int getInt(String key, int defaultValue) {
        return StorageFacade.getInt(key, defaultValue);
    }

    default long getLong(String key, long defaultValue) {
        return StorageFacade.getLong(key, defaultValue);
    }

    default String getString(String key, String defaultValue) {
        return StorageFacade.getString(key, defaultValue);
    }

    /** The source's own upload token for the collection modules; none by default (null). */
    default String getToken() {
        return null;
    }
}
