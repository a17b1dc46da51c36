package ralritro;

import java.nio.charset.StandardCharsets;

/**
 * The code's hidden byte-array strings (EncodedKeys). Like the StringFog stand-in, this hands the
 * bytes back as text unchanged: no decoding is done here (the arrays in the source are empty).
 */
public class ByteDecoder {
    public static String swapNibblesToString(byte[] bytes) {
        return new String(bytes, StandardCharsets.UTF_8);
    }
}
