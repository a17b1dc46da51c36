package ralritro;

/** Small text checks and the antivirus config lookups some callers use under this name. */
public final class StringUtils {
    private StringUtils() {
    }

    /** True for null or "" (whitespace counts as text). */
    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    /** An int of av_config.prop, the same lookup as AntivirusUtils.getIntProp. */
    public static int getIntProp(String key, int defValue) {
        return TextUtil2.getSettingInt("av_config.prop", key, defValue);
    }
}
