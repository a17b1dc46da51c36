/*
 * String helpers that keep or drop the first n characters, clamping n to the string length and
 * rejecting negative n.
 */
package ralritro;

public class TextUtils2 extends TextUtilsBase {

    public static final String takeFirst(String $this$takeFirst, int n) {
        if (!(n >= 0)) {
            throw new IllegalArgumentException(("Requested character count " + n + " is less than zero.").toString());
        }
        // For "abc" and n = 5, n is clamped to 3 and the whole string is returned; n = 0 gives an
        // empty string.
        int until2 = RangeUtil.coerceAtMost(n, $this$takeFirst.length());
        return $this$takeFirst.substring(0, until2);
    }

    public static final String dropFirst(String $this$takeLast, int n) {
        if (!(n >= 0)) {
            throw new IllegalArgumentException(("Requested character count " + n + " is less than zero.").toString());
        }
        int startIndex = RangeUtil.coerceAtMost(n, $this$takeLast.length());
        // For "abc" and n = 5, the start index is clamped to 3, giving an empty string; n = 0
        // returns the whole string.
        return $this$takeLast.substring(startIndex);
    }
}
