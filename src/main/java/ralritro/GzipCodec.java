package ralritro;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public class GzipCodec implements CipherManager.Cipher
{
    @Override
    public byte[] encrypt(byte[] inputBytes) {
        if (inputBytes.length == 0)
            return inputBytes;
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();

        try {
            GZIPOutputStream gzipOutputStream = new GZIPOutputStream(outputStream);
            gzipOutputStream.write(inputBytes);
            gzipOutputStream.finish();
            gzipOutputStream.close();
        } catch (IOException ignored) {
        }

        return outputStream.toByteArray();
    }

    @Override
    public byte[] decrypt(byte[] inputBytes) {
        if (inputBytes.length == 0)
            return inputBytes;
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        ByteArrayInputStream inputStream = new ByteArrayInputStream(inputBytes);
        byte[] buffer = new byte[1024];
        int readSize;

        try {
            GZIPInputStream gzipInputStream = new GZIPInputStream(inputStream);
            while ((readSize = gzipInputStream.read(buffer)) >= 0)
                outputStream.write(buffer, 0, readSize);
        } catch (IOException ignored) {
        }

        return outputStream.toByteArray();
    }
}
