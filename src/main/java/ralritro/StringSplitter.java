package ralritro;

import java.util.List;

import kotlin.text.StringsKt;

/*
 * Kotlin string functions as the compiled callers call them: the int mask marks the trailing
 * arguments that take their default (bit 0 = first argument after the receiver).
 */
public class StringSplitter {

    public static int indexOf(CharSequence text, String other, int startIndex, boolean ignoreCase, int mask, Object unused) {
        if ((mask & 2) != 0) startIndex = 0;
        if ((mask & 4) != 0) ignoreCase = false;
        return StringsKt.indexOf(text, other, startIndex, ignoreCase);
    }

    public static int indexOf$default(CharSequence text, String other, int startIndex, boolean ignoreCase, int mask, Object unused) {
        return indexOf(text, other, startIndex, ignoreCase, mask, unused);
    }

    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase, int mask, Object unused) {
        if ((mask & 2) != 0) ignoreCase = false;
        return StringsKt.contains(text, other, ignoreCase);
    }

    public static boolean contains$default(CharSequence text, CharSequence other, boolean ignoreCase, int mask, Object unused) {
        return contains(text, other, ignoreCase, mask, unused);
    }

    public static List<String> split(CharSequence text, String[] delimiters, boolean ignoreCase, int limit, int mask, Object unused) {
        if ((mask & 2) != 0) ignoreCase = false;
        if ((mask & 4) != 0) limit = 0;
        return StringsKt.split(text, delimiters, ignoreCase, limit);
    }

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }

    /* Text before the last delimiter, or missingValue when there is none. */
    public static String replace(String text, char delimiter, String missingValue) {
        return StringsKt.substringBeforeLast(text, delimiter, missingValue);
    }
}
