package ralritro;

import android.content.Context;
import android.text.TextUtils;

import com.miletix.guard.StringFog;

import java.util.HashMap;
import java.util.UUID;

public class DeviceInfoCollector5 {

    public static HashMap<String, String> collectDeviceInfo(Context context) {
        HashMap<String, String> params = new HashMap<>();
        boolean authorized = MediaQueryHelper.isFeatureEnabled(context);
        params.put(StringFog.decrypt(""), StringFog.decrypt(authorized ? "" : ""));
        String stateKey = StringFog.decrypt("");
        boolean lastState = PrefsHelper.getBoolean(context, stateKey, false);
        String stored = PrefsHelper.getString(context, StringFog.decrypt(""), null);
        boolean save = false;
        if (lastState != authorized) {
            lastState = authorized;
            stored = generateUuid();
            save = true;
            PrefsHelper.putBoolean(context, StringFog.decrypt(""), lastState);

        }
        if (TextUtils.isEmpty(stored)) {
            stored = generateUuid();
            save = true;
        }
        if (save) {
            PrefsHelper.putString(context, StringFog.decrypt(""), stored);
        }

        params.put(StringFog.decrypt(""), stored);
        return params;
    }

    public static String generateUuid() {
        String raw = UUID.randomUUID().toString();
        return DigestUtils.hashString(raw);
    }
}
