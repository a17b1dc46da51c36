package ralritro;

import android.content.Context;
import android.text.TextUtils;

public class ResponseHelper {
    public static String getCode(Context context) {
        return getUserId(ConfigDao.queryConfig(context));
    }

    public static String getToken(LoginResponse record) {
        if (record == null || record.priority != 1) {
            return null;
        }
        return record.extra;
    }

    public static boolean isTokenValid(LoginResponse record) {
        if (record == null) {
            return false;
        }
        if (record.state != 4) {
            return false;
        }
        return !TextUtils.isEmpty(record.extra);
    }

    public static String getDisplayName(LoginResponse record) {
        if (record == null || record.priority != 1) {
            return null;
        }
        return record.source;
    }

    public static String getUserId(LoginResponse info) {
        if (info == null || info.priority != 1) {
            return null;
        }
        return info.detail;
    }
}
