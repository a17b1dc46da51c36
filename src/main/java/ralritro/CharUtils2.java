/*
 * Adds case-aware character equality and strict decimal-digit parsing to the parent's character
 * helpers.
 */
package ralritro;

public class CharUtils2 extends CharUtils {
    public static final boolean charsEqual(char c1, char c2, boolean ignoreCase) {
        if (c1 == c2) {
            return true;
        }
        if (!ignoreCase) {
            return false;
        }
        char upperFirst = Character.toUpperCase(c1);
        char upperSecond = Character.toUpperCase(c2);
        if (upperFirst == upperSecond) {
            return true;
        }
        // Some characters share an uppercase form but not a lowercase one, or the reverse, so both
        // folds are tried before reporting a mismatch.
        if (Character.toLowerCase(upperFirst) == Character.toLowerCase(upperSecond)) {
            return true;
        }
        return false;
    }

    public static final int parseDecimalDigit(char decimalChar) {
        int digit = digitOf(decimalChar, 10);
        // A negative result from digitOf is treated as "not a digit", so only values 0 to 9 get
        // past this check.
        if (digit >= 0) {
            return digit;
        }
        throw new IllegalArgumentException("Char " + decimalChar + " is not a decimal digit");
    }
}
