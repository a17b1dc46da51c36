package ralritro;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/*
 * The remote config: values by key (or by config file name and key), kept in SharedPreferences,
 * and config files opened from the downloaded config folder or, failing that, from the assets.
 */
public final class StorageFacade {

    public interface StringCallback {
        void onValue(String key);
    }

    public interface MapCallback {
        void onValues(String key, Map<String, String> values);
    }

    public interface LifecycleListener {
        void onStart();

        void onStop();
    }

    private static final String PREFS = "remote_config";
    private static final String CONFIG_DIR = "remote_config";

    public static final Companion Companion = new Companion();
    public static final Companion INSTANCE = Companion;
    public static final IStorage impl = new IStorage() {
        public int getInt(String key, int defValue) {
            return StorageFacade.getInt(key, defValue);
        }

        public long getLong(String key, long defValue) {
            return StorageFacade.getLong(key, defValue);
        }

        public String getString(String key, String defValue) {
            return StorageFacade.getString(key, defValue);
        }

        public String getString(String name, String key, String defValue) {
            return StorageFacade.getString(name, key, defValue);
        }
    };

    private static volatile boolean enabled = true;
    private static long maxSize;

    private static SharedPreferences prefs() {
        return AppFacade.getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    private static String qualified(String name, String key) {
        return name + "/" + key;
    }

    private static String read(String key) {
        Object value = prefs().getAll().get(key);
        return value == null ? null : String.valueOf(value);
    }

    private static int toInt(String value, int defValue) {
        try {
            return value == null ? defValue : Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return defValue;
        }
    }

    private static long toLong(String value, long defValue) {
        try {
            return value == null ? defValue : Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            return defValue;
        }
    }

    public static int getInt(String key, int defValue) {
        return toInt(read(key), defValue);
    }

    public static int getInt(String name, String key, int defValue) {
        return toInt(read(qualified(name, key)), defValue);
    }

    public static long getLong(String key, long defValue) {
        return toLong(read(key), defValue);
    }

    public static long getLong(String name, String key, long defValue) {
        return toLong(read(qualified(name, key)), defValue);
    }

    public static String getString(String key, String defValue) {
        String value = read(key);
        return value == null ? defValue : value;
    }

    public static String getString(String name, String key, String defValue) {
        String value = read(qualified(name, key));
        return value == null ? defValue : value;
    }

    /* Reads the stored values in, so later reads don't wait for the disk (BroadcastHub does this off the main thread). */
    public static void loadAll() {
        prefs().getAll();
    }

    public static void removeKeys(String... keys) {
        SharedPreferences.Editor editor = prefs().edit();
        for (String key : keys) {
            editor.remove(key);
        }
        editor.apply();
    }

    /* Listeners of the remote config SDK: values of config names, updates of keys, fetch start/stop. */
    private static final Map<MapCallback, String[]> valueCallbacks = new ConcurrentHashMap<>();
    private static final Map<StringCallback, String[]> updateCallbacks = new ConcurrentHashMap<>();
    private static volatile LifecycleListener lifecycleListener;
    private static volatile AnalyticsEvent reportPolicy;

    /* Calls back with the values of the given config names when they arrive. */
    public static void subscribe(MapCallback callback, String... names) {
        valueCallbacks.put(callback, names);
    }

    /* Calls back when one of the given keys is updated (the SDK's name for this registration). */
    public static void unsubscribe(StringCallback callback, String... keys) {
        updateCallbacks.put(callback, keys);
    }

    /* Told when a fetch of remote values starts and ends. */
    public static void setListener(LifecycleListener listener) {
        lifecycleListener = listener;
    }

    /* The reporting policy of the config SDK (App.initNeptunePlus); BroadcastHub.initialize takes the same. */
    public static void logEvent(AnalyticsEvent policy) {
        reportPolicy = policy;
    }

    /* Largest config file (bytes) that openAsset reads from the download folder. */
    public static void setMaxSize(long size) {
        maxSize = size;
    }

    public static InputStream openAsset(String name) {
        Context context = AppFacade.getContext();
        File file = new File(new File(context.getFilesDir(), CONFIG_DIR), name);
        try {
            if (file.isFile() && (maxSize <= 0 || file.length() <= maxSize)) {
                return new FileInputStream(file);
            }
            return context.getAssets().open(name);
        } catch (IOException e) {
            return null;
        }
    }

    /* The same store seen as an object, as Kotlin callers reach it. */
    public static final class Companion {
        public int getInt(String key, int defValue) {
            return StorageFacade.getInt(key, defValue);
        }

        public int getInt(String name, String key, int defValue) {
            return StorageFacade.getInt(name, key, defValue);
        }

        public String getString(String name, String key, String defValue) {
            return StorageFacade.getString(name, key, defValue);
        }

        public String getString(String name, String key) {
            return StorageFacade.getString(name, key, null);
        }

        public InputStream openAsset(String name) {
            return StorageFacade.openAsset(name);
        }

        public void subscribe(MapCallback callback, String... names) {
            StorageFacade.subscribe(callback, names);
        }

        public void unsubscribe(StringCallback callback, String... keys) {
            StorageFacade.unsubscribe(callback, keys);
        }

        /* Turns fetching of new remote values on or off. */
        public void setEnabled(boolean on) {
            enabled = on;
        }
    }
}
