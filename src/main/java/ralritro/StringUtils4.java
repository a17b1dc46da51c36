package ralritro;

import kotlin.text.StringsKt;

/*
 * Kotlin string functions as the compiled callers call them: the int mask marks the trailing
 * arguments that take their default (bit 0 = first argument after the receiver).
 */
public class StringUtils4 {

    public static String replace(String text, String oldValue, String newValue, boolean ignoreCase, int mask, Object unused) {
        if ((mask & 4) != 0) ignoreCase = false;
        return StringsKt.replace(text, oldValue, newValue, ignoreCase);
    }

    public static String replace$default(String text, String oldValue, String newValue, boolean ignoreCase, int mask, Object unused) {
        return replace(text, oldValue, newValue, ignoreCase, mask, unused);
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase, int mask, Object unused) {
        if ((mask & 2) != 0) ignoreCase = false;
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    public static boolean startsWith$default(String text, String prefix, boolean ignoreCase, int mask, Object unused) {
        return startsWith(text, prefix, ignoreCase, mask, unused);
    }

    public static boolean endsWith(String text, String suffix, boolean ignoreCase, int mask, Object unused) {
        if ((mask & 2) != 0) ignoreCase = false;
        return StringsKt.endsWith(text, suffix, ignoreCase);
    }

    public static boolean endsWith(String text, String suffix, boolean ignoreCase) {
        return StringsKt.endsWith(text, suffix, ignoreCase);
    }

    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase, int mask, Object unused) {
        if ((mask & 2) != 0) ignoreCase = false;
        return StringsKt.contains(text, other, ignoreCase);
    }

    public static boolean contains$default(CharSequence text, CharSequence other, boolean ignoreCase, int mask, Object unused) {
        return contains(text, other, ignoreCase, mask, unused);
    }

    public static boolean containsIgnoreCase(String text, String other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    public static boolean equalsIgnoreCase(String a, String b, boolean ignoreCase) {
        return StringsKt.equals(a, b, ignoreCase);
    }

    public static boolean textEquals(String a, String b, boolean ignoreCase) {
        return StringsKt.equals(a, b, ignoreCase);
    }

    public static int indexOfDefault(CharSequence text, String other, int startIndex, boolean ignoreCase, int mask, Object unused) {
        return StringSplitter.indexOf(text, other, startIndex, ignoreCase, mask, unused);
    }

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }

    /* The suffix, where the text ends with it, replaced by the replacement. */
    public static String replaceSuffix(String text, String suffix, String replacement, boolean ignoreCase) {
        if (!StringsKt.endsWith(text, suffix, ignoreCase)) {
            return text;
        }
        return text.substring(0, text.length() - suffix.length()) + replacement;
    }
}
