package ralritro;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.os.Build;
import android.view.View;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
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

    /**
     * Picture format of the file by its first bytes: "jpg", "png", "gif", "bmp" or "webp"; null when
     * the file is missing, unreadable or of another kind.
     */
    public static String getFileType(File file) {
        if (file == null) {
            return null;
        }
        byte[] head = new byte[12];
        int n;
        try (FileInputStream in = new FileInputStream(file)) {
            n = in.read(head);
        } catch (IOException e) {
            return null;
        }
        if (n >= 3 && (head[0] & 0xFF) == 0xFF && (head[1] & 0xFF) == 0xD8 && (head[2] & 0xFF) == 0xFF) {
            return "jpg";
        }
        if (n >= 8 && (head[0] & 0xFF) == 0x89 && head[1] == 'P' && head[2] == 'N' && head[3] == 'G') {
            return "png";
        }
        if (n >= 6 && head[0] == 'G' && head[1] == 'I' && head[2] == 'F' && head[3] == '8') {
            return "gif";
        }
        if (n >= 2 && head[0] == 'B' && head[1] == 'M') {
            return "bmp";
        }
        if (n >= 12 && head[0] == 'R' && head[1] == 'I' && head[2] == 'F' && head[3] == 'F'
                && head[8] == 'W' && head[9] == 'E' && head[10] == 'B' && head[11] == 'P') {
            return "webp";
        }
        return null;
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
