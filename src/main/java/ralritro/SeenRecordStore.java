package ralritro;

import android.content.Context;
import android.content.SharedPreferences;

import com.miletix.guard.StringFog;

/**
 * A lightweight store for tracking whether a particular record has been seen/recorded.
 * <p>
 * The class relies on SharedPreferences to persist simple key/value pairs where the key is derived
 * from the record identifier, a signature and a type.
 */
public final class SeenRecordStore {

    public static SeenRecordStore instance;
    public final SharedPreferences preferences;

    public SeenRecordStore(Context context) {
        preferences = context.getSharedPreferences(StringFog.decode(""), Context.MODE_PRIVATE);
    }

    /**
     * Get singleton instance.
     */
    public static SeenRecordStore getInstance(Context context) {
        if (instance == null) {
            synchronized (SeenRecordStore.class) {
                if (instance == null) {
                    instance = new SeenRecordStore(context);
                }
            }
        }
        return instance;
    }

    public boolean contains(String key) {
        return preferences.contains(key);
    }

    /**
     * Record that the given key has been seen.
     */
    public synchronized void add(Key key) {
        String storageKey = Key.toStorageKey(key);
        if (contains(storageKey)) {
            return;
        }
        preferences.edit().putString(storageKey, storageKey).apply();
    }

    /**
     * Check whether the specified key has not yet been recorded.
     */
    public synchronized boolean isNotRecorded(Key key) {
        if (key == null) {
            return false;
        }
        String storageKey = Key.toStorageKey(key);
        return !contains(storageKey);
    }

    /**
     * Remove a previously stored record.
     */
    public synchronized void remove2(Key key) {
        preferences.edit().remove(Key.toStorageKey(key)).apply();
    }

    public static Key createKey(SettingsSnapshot source) {
        return new Key(source);
    }

    public static Key createKey(String recordId, String phoneInfoSignature, int type) {
        return new Key(recordId, phoneInfoSignature, type);
    }

    /**
     * Key model composed of record id, signature and type.
     */
    public static class Key {
        public String name;
        public String signature;
        public int version;

        public Key(String recordId, String phoneInfoSignature, int type) {
            this.name = recordId;
            this.signature = phoneInfoSignature;
            this.version = type;
        }

        public Key(SettingsSnapshot source) {
            this.name = source.recordId;
            this.signature = PhoneInfoCache.computeSignature(source);
            this.version = source.type;
        }

        public final String serialize() {
            return name + StringFog.decode("") + signature + StringFog.decode("") + version;
        }

        public static String toStorageKey(Key key) {
            return key.serialize();
        }
    }
}
