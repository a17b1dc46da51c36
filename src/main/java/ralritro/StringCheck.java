package ralritro;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * String checks used by the report and log code.
 */
public class StringCheck {
    public static boolean isEmpty(String text) {
        return text == null || text.length() == 0;
    }

    public static boolean isNullOrEmpty(String text) {
        return isEmpty(text);
    }

    public static boolean isBlank(String text) {
        return text == null || text.trim().length() == 0;
    }

    /** True when the text holds something. */
    public static boolean check(String text) {
        return !isBlank(text);
    }

    /** Base64 of the UTF-8 bytes, without line breaks. */
    public static String encode(String text) {
        if (text == null) {
            return null;
        }
        return Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }
}
