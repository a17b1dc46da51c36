package ralritro;

public class CharUtils {
    public static final boolean isWhitespaceOrSpace(char c) {
        return Character.isWhitespace(c) || Character.isSpaceChar(c);
    }
    public static final int digitOf(char c, int i) {
        return Character.digit((int) c, i);
    }
    public static final int checkRadix(int i) {
        boolean z = true;
        if (!(2 <= i && 36 >= i)) {
            z = false;
        }
        if (z) {
            return i;
        }
        throw new IllegalArgumentException("radix " + i + " was not in valid range " + new IntRange2(2, 36));
    }
}
