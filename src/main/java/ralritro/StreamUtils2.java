package ralritro;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public final class StreamUtils2 {

    public static byte[] readAll(InputStream inputStream) throws IOException {
        return readAllWithCapacity(inputStream, 32 * 1024);
    }

    public static byte[] readAllWithCapacity(InputStream inputStream, int expectedBytes) throws IOException {
        if (expectedBytes <= 0) {
            expectedBytes = 32 * 1024;
        }

        ByteArrayOutputStream buffer = new ByteArrayOutputStream(expectedBytes);

        byte[] temp = new byte[8 * 1024];
        int len;
        while ((len = inputStream.read(temp)) > 0) {
            buffer.write(temp, 0, len);
        }
        return buffer.toByteArray();
    }

}
