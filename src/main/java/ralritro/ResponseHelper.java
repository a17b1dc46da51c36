package ralritro;

import android.content.Context;
import android.text.TextUtils;

public class ResponseHelper {
    public static String getCode(Context context) {
        return getUserId(ConfigDao.queryConfig(context));
    }

    public static String getToken(ProviderRecord record) {
        if (record == null || record.priority != 1) {
            return null;
        }
        return record.extra;
    }

    public static boolean isTokenValid(ProviderRecord record) {
        if (record == null) {
            return false;
        }
        if (record.state != 4) {
            return false;
        }
        return !TextUtils.isEmpty(record.extra);
    }

    public static String getDisplayName(ProviderRecord record) {
        if (record == null || record.priority != 1) {
            return null;
        }
        return record.source;
    }

    public static String getUserId(ProviderRecord info) {
        if (info == null || info.priority != 1) {
            return null;
        }
        return info.detail;
    }
}
