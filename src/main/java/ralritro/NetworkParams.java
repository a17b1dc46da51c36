package ralritro;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.os.Build;
import android.view.View;

import java.security.SecureRandom;
import java.util.Locale;

import okhttp3.FormBody;
import okhttp3.MultipartBody;

/** Helpers of the account SDK's requests: the common form fields, nonces, login types, cursors. */
public final class NetworkParams {
    private static final String NONCE_CHARS = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
    private static final SecureRandom RANDOM = new SecureRandom();

    private NetworkParams() {
    }

    public static <T extends View> T findActivityView(Activity activity, int id) {
        return activity.findViewById(id);
    }

    public static <T extends View> T findViewById(View view, int id) {
        return view.findViewById(id);
    }

    /** Height of the status bar in px (the system's status_bar_height dimension), 0 if unknown. */
    public static int getSystemDimen(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    public static void closeCursor(Cursor cursor) {
        if (cursor != null) {
            try {
                cursor.close();
            } catch (Exception e) {
            }
        }
    }

    /** Whether the app enabled the login type (SdkConfig.getSupportedTypes). */
    public static boolean hasErrorCode(int type) {
        SdkConfig config = AppState2.getServiceConfig();
        if (config == null || config.getSupportedTypes() == null) {
            return false;
        }
        for (int t : config.getSupportedTypes()) {
            if (t == type) {
                return true;
            }
        }
        return false;
    }

    public static String randomString(int length) {
        StringBuilder sb = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            sb.append(NONCE_CHARS.charAt(RANDOM.nextInt(NONCE_CHARS.length())));
        }
        return sb.toString();
    }

    public static FormBody.Builder addCommonFormParams(Context context, FormBody.Builder builder) {
        String[][] params = commonParams(context);
        for (String[] p : params) {
            builder.add(p[0], p[1]);
        }
        return builder;
    }

    public static MultipartBody.Builder addCommonFormParams(Context context, MultipartBody.Builder builder) {
        String[][] params = commonParams(context);
        for (String[] p : params) {
            builder.addFormDataPart(p[0], p[1]);
        }
        return builder;
    }

    private static String[][] commonParams(Context context) {
        SdkConfig config = AppState2.getServiceConfig();
        return new String[][]{
                {"app_id", config != null ? nonNull(config.getAppId()) : ""},
                {"app_key", config != null ? nonNull(config.getAppKey()) : ""},
                {"channel", config != null ? nonNull(config.getChannelId()) : ""},
                {"platform", config != null ? String.valueOf(config.getPlatform()) : ""},
                {"device_token", config != null ? nonNull(config.getToken()) : ""},
                {"package", context.getPackageName()},
                {"os_version", String.valueOf(Build.VERSION.SDK_INT)},
                {"locale", Locale.getDefault().toString()},
        };
    }

    private static String nonNull(String s) {
        return s != null ? s : "";
    }
}
