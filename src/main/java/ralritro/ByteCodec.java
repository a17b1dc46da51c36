package ralritro;

import android.util.Base64;

/** Base64 decoding of stored key material (flags as android.util.Base64's). */
public final class ByteCodec {
    private ByteCodec() {
    }

    public static byte[] transform(byte[] input, int flags) {
        return Base64.decode(input, flags);
    }
}
