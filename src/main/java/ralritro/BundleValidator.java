package ralritro;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;

import com.miletix.guard.StringFog;

import java.util.HashSet;
import java.util.Set;

public class BundleValidator {
    public static boolean validateBundle(int id, Bundle bundle) {
        if (!isAllowedId(id)) {
            return false;
        } else if (!HandlerRegistry.dispatch(id, bundle)) {
            return false;
        } else {
            if (id > 0 && id % 2 != 0) {
                if (bundle != null) {
                    Set<String> keys = new HashSet<>(bundle.keySet());
                    if (keys.size() > 60) {
                        StatsReporter2.reportDetail(idToString(id),
                                StringFog.decode(""),
                                StringFog.decode(""),
                                StringFog.decode(""),
                                StringFog.decode(""));
                        return false;
                    }
                    boolean special = isSpecialId(id);
                    for (String key : keys) {
                        if (!validateEntry(id, key, bundle.get(key), bundle, special)) {
                            return false;
                        }
                    }
                }
                return true;
            } else {
                StatsReporter2.reportDetail(idToString(id),
                        StringFog.decode(""),
                        StringFog.decode(""),
                        StringFog.decode(""),
                        StringFog.decode(""));
                return false;
            }
        }
    }

    public static String idToString(int id) {
        return String.valueOf(id);
    }

    public static boolean isAllowedId(int id) {
        int mode = CleanerConfig.readStoredMode();
        if (mode == 0) {
            return true;
        }
        if (mode == 1) {
            return id == 67301493 || id == 84040821 || id == 84019829
                    || id == 84072309 || id == 67297141 || id == 67301749;
        }
        return mode != 2;
    }

    static {
        new SparseArray<>();
    }

    public static boolean isMissingKeyPair(ChannelInfo2 info) {
        String name = info.getAppName();
        String versionName = info.getVersionName();
        return TextUtils.isEmpty(name) || TextUtils.isEmpty(versionName);
    }

    public static boolean validateEntry(int id, String key, Object value, Bundle bundle, boolean special) {
        return BundleValidator2.validateEntry(idToString(id), id, key, value, bundle, special);
    }

    public static boolean validateDefaultEntry(String key, Object value, Bundle bundle, Bundle target) {
        return BundleValidator2.validateAndConvert(idToString(-1), key, value, bundle, target);
    }

    public static boolean validateKeyPair(ChannelInfo2 info) {
        if (isMissingKeyPair(info)) {
            return true;
        }
        String name = info.getAppName();
        String versionName = info.getVersionName();
        boolean nameNull = TextUtils.isEmpty(name) || name.equalsIgnoreCase(StringFog.decode(""));
        boolean versionNull = TextUtils.isEmpty(versionName) || versionName.equalsIgnoreCase(StringFog.decode(""));
        if (!nameNull && !versionNull && name.equals(versionName)) {
            throw new IllegalArgumentException(StringFog.decode(""));
        }
        return false;
    }

    public static boolean isSpecialId(int id) {
        return id == 84047221;
    }
}
