/*
 * Implements the cipher interface with zlib compression. encrypt deflates the whole input at
 * maximum level 9, and decrypt inflates it back. Both drain their output through a 1024-byte
 * buffer into a growing byte stream.
 */
package ralritro;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.DataFormatException;
import java.util.zip.Deflater;
import java.util.zip.Inflater;

public class PrimaryCipher implements CipherManager.Cipher {

    @Override
    public byte[] encrypt(byte[] src) {
        Deflater deflater = new Deflater();
        deflater.setLevel(9);
        deflater.setInput(src);
        deflater.finish();
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(src.length);
        byte[] buf = new byte[1024];
        // finish() only marks the end of the input, so deflate keeps being called until all
        // compressed output has passed through the buffer.
        while (!deflater.finished()) {
            byteArrayOutputStream.write(buf, 0, deflater.deflate(buf));
        }
        deflater.end();
        try {
            byteArrayOutputStream.close();
        } catch (IOException e) {
        }
        return byteArrayOutputStream.toByteArray();
    }

    @Override
    public byte[] decrypt(byte[] src) {
        Inflater inflater = new Inflater();
        inflater.setInput(src);
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(src.length);
        byte[] buf = new byte[1024];
        while (!inflater.finished()) {
            try {
                int count = inflater.inflate(buf);
                // Stop on truncated input instead of looping forever
                if (count == 0 && (inflater.needsInput() || inflater.needsDictionary())) {
                    break;
                }
                byteArrayOutputStream.write(buf, 0, count);
            } catch (DataFormatException e) {
                break;
            }
        }
        // end() frees the native zlib state once the loop exits.
        inflater.end();
        try {
            byteArrayOutputStream.close();
        } catch (IOException e2) {
        }
        return byteArrayOutputStream.toByteArray();
    }
}
