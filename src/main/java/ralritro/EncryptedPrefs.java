package ralritro;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class EncryptedPrefs {
    public static String readEncryptedValue(Context context, String file, String key) {
        synchronized (EncryptedPrefs.class) {
            if (context == null || StringCheck.isEmpty(file) || StringCheck.isEmpty(key)) {
                return null;
            }
            String value = null;
            try {
                String encrypted = SharedPrefsHelper.getPref(context, file, key, "");
                if (!StringCheck.isEmpty(encrypted)) {
                    value = CryptoHelper.decrypt(CryptoHelper.getKey(), encrypted);
                }
            } catch (Throwable e) {
                value = null;
            }
            return value;
        }
    }

    public static void writeEncryptedValue(Context context, String file, String key, String value) {
        synchronized (EncryptedPrefs.class) {
            if (StringCheck.isEmpty(file) || StringCheck.isEmpty(key) || context == null) {
                return;
            }
            try {
                String encrypted = CryptoHelper.encrypt(CryptoHelper.getKey(), value);
                Map<String, String> params = new HashMap<>();
                params.put(key, encrypted);
                SharedPrefsHelper.putPrefs(context, file, params);
            } catch (Throwable ignored) {
            }
        }
    }
}
