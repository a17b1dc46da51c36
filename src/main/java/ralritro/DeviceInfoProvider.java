package ralritro;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The scan engine's own settings (file "ave_pref"): the device id and token the client hands to
 * the engine ("cd", "ck"), the cloud token ("tk") and the like.
 */
public final class DeviceInfoProvider {
    public static final String PREFS = "ave_pref";
    private static DeviceInfoProvider instance;

    public final Context context;
    private final SharedPreferences prefs;

    private DeviceInfoProvider(Context context) {
        this.context = context;
        this.prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static synchronized DeviceInfoProvider getInstance(Context context) {
        if (instance == null) {
            instance = new DeviceInfoProvider(context.getApplicationContext());
        }
        return instance;
    }

    public void put(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    public void putString(String key, String value) {
        put(key, value);
    }

    public String getString(String key) {
        return prefs.getString(key, null);
    }

    /* The cloud token from the last answer ("tk", hex), sent back as the client's sign; null before any answer. */
    public byte[] clientSign() {
        String token = getString("tk");
        if (token == null || token.isEmpty() || token.length() % 2 != 0) {
            return null;
        }
        byte[] bytes = new byte[token.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) Integer.parseInt(token.substring(2 * i, 2 * i + 2), 16);
        }
        return bytes;
    }

    /* The client's device id as the client handed it to the engine ("cd", base64). */
    public String encodedId() {
        return getString("cd");
    }

    /* The client's token for the engine ("ck"). */
    public String userId() {
        return getString("ck");
    }

    public static final class Companion {
        private Companion() {
        }

        public static DeviceInfoProvider getInstance(Context context) {
            return DeviceInfoProvider.getInstance(context);
        }
    }
}
