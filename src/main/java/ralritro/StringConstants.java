/*
 * Exposes one static string, text, decoded once by ByteCodec2.swapNibblesToString.
 */
package ralritro;

public final class StringConstants {
    public static final String text;

    static {
        text = ByteCodec2.swapNibblesToString(new byte[]{});
        ByteCodec2.swapNibblesToString(new byte[]{});
    }
}
