package ralritro;

import android.content.Context;

import java.util.HashMap;

public final class AnalyticsReporter {
    public static synchronized void reportEncryptedParam(Context context, String str, String str2, String str3) {
        if (StringCheck.isEmpty(str)) {
            return;
        }
        if (StringCheck.isEmpty(str2)) {
            return;
        }
        if (context == null) {
            return;
        }
        try {
            String encrypted = CryptoHelper.encrypt(CryptoHelper.getKey(), str3);
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put(str2, encrypted);
            SharedPrefsHelper.putPrefs(context, str, hashMap);
        } catch (Throwable unused) {
        }
    }
}
