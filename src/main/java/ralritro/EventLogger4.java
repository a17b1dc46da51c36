package ralritro;

import android.os.Bundle;
import android.text.TextUtils;

public final class EventLogger4 {
    public static void logEvent(String str, String str2, String str3, int i) {
        Bundle bundle = new Bundle();
        putIfNotEmpty(bundle, "name_s", str);
        putIfNotEmpty(bundle, "from_source_s", str2);
        putIfNotEmpty(bundle, "action_s", str3);
        bundle.putInt("to_position_x_l", i);
        SecurityHolder.getService().runWithArgs(67244405, bundle);
    }

    public static void putIfNotEmpty(Bundle bundle, String str, String str2) {
        if (!TextUtils.isEmpty(str)) {
            bundle.putString(str, str2);
        }
    }
}
