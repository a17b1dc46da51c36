package ralritro;

import java.nio.charset.StandardCharsets;

/**
 * The code's hidden byte-array strings (StringConstants2). Like the StringFog stand-in, this hands
 * the bytes back as text unchanged: no decoding is done here (the arrays in the source are empty).
 */
public class BytesDecoder {
    public static String decode(byte[] bytes) {
        return new String(bytes, StandardCharsets.UTF_8);
    }
}
