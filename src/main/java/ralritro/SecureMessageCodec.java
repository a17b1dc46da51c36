/*
 * Packs a Letter's envelope and body into one byte array of length-prefixed blocks and reads such
 * arrays back. The body can be compressed with GzipUtils, and when encrypted is set the body goes
 * through DesCipher and the key, encrypted by RsaUtils, is added as its own block. Each instance
 * draws its own 24-character key when it is built. The boolean in FlaggedBytes records whether the
 * body was compressed, so decode knows whether to decompress it.
 */
package ralritro;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.util.Locale;

/**
 * 安全消息编解码器，用于加解密消息
 */
public final class SecureMessageCodec {

    /**
     * Generated once per instance and reused by every encode and decode call on that instance.
     */
    public String key;
    public boolean encrypted;

    public SecureMessageCodec(boolean encrypted) {
        this.encrypted = encrypted;
        this.key = StringGenerator.generate(24);
    }

    public static byte[] digestString(String data, String publicKey) {
        return RsaUtils.encrypt(data, publicKey);
    }

    public static byte[] encryptBytes(String key, byte[] data, String params) {
        return DesCipher.encrypt(key, data, params);
    }

    public static byte[] decryptBytes(String key, byte[] data, String params) {
        return DesCipher.decrypt(key, data, params);
    }

    /**
     * Each block is written as its length in five zero-padded decimal digits followed by its
     * bytes, e.g. a 42-byte block becomes "00042" and then those 42 bytes. Returns null when there
     * are no blocks, and null after reporting any failure while writing.
     */
    public static byte[] packBlocks(byte[]... blocks) {
        if (blocks == null || blocks.length == 0) {
            return null;
        }
        ByteArrayOutputStream baos = null;
        DataOutputStream dos = null;
        byte[] data = null;
        try {
            baos = new ByteArrayOutputStream();
            dos = new DataOutputStream(baos);
            for (byte[] block : blocks) {
                String lengthStr = formatLength(block.length);
                dos.write(lengthStr.getBytes());
                dos.write(block);
            }
            dos.flush();
            data = baos.toByteArray();
        } catch (Exception e) {
            ErrorReporter2.report(e);
        } finally {
            try {
                if (baos != null) {
                    baos.close();
                }
            } catch (Exception ignore) {
            }
            try {
                if (dos != null) {
                    dos.close();
                }
            } catch (Exception ignore) {
            }
        }
        return data;
    }

    public static String formatLength(int length) {
        // Lengths up to 99999 fit the five digits that decode reads; larger lengths produce longer
        // prefixes.
        return String.format(Locale.US, "%05d", length);
    }

    public static int parseLength(String str) {
        return Integer.parseInt(str);
    }

    public FlaggedBytes encode(Letter message, boolean flag, String iv) {
        if (message == null) {
            return null;
        }
        // encode
        byte[] header = message.getEnvelope().getBytes();
        byte[] body = message.getBody().getBytes();
        // If compression throws, the body stays uncompressed and the flag is cleared, so decode
        // will not try to decompress it.
        if (flag) {
            try {
                body = GzipUtils.compress(body);
            } catch (Exception e) {
                flag = false;
            }
        }
        // Encrypted output has three blocks (envelope, key encrypted with the public key,
        // encrypted body); plain output has two (envelope and body).
        byte[] blocks = encrypted ? packBlocks(header, digestString(key, AlipayConfig.publicKey), encryptBytes(key, body, iv))
                : packBlocks(header, body);
        return new FlaggedBytes(flag, blocks);
    }

    /**
     * Reads a five-byte length, then that many header bytes, then a second length and its block.
     * That block is decrypted first and decompressed second, the reverse of the order in encode.
     */
    public Letter decode(FlaggedBytes data, String iv) {
        ByteArrayInputStream bais = null;
        String h = null;
        String b = null;
        try {
            bais = new ByteArrayInputStream(data.getData());
            byte[] buffer = new byte[5];
            bais.read(buffer);

            String lengthStr1 = new String(buffer);
            byte[] data1 = new byte[parseLength(lengthStr1)];
            bais.read(data1);
            h = new String(data1);

            byte[] buffer2 = new byte[5];
            bais.read(buffer2);
            String lengthStr2 = new String(buffer2);
            int bodySize = parseLength(lengthStr2);
            // A zero body length leaves the body null.
            if (bodySize > 0) {
                byte[] data2 = new byte[bodySize];
                bais.read(data2);

                if (encrypted) {
                    data2 = decryptBytes(key, data2, iv);
                }
                if (data.isFlag()) {
                    data2 = GzipUtils.decompress(data2);
                }
                b = new String(data2);
            }
        } catch (Exception e) {
            ErrorReporter2.report(e);
        } finally {
            try {
                if (bais != null) {
                    bais.close();
                }
            } catch (Exception ignore) {
            }
        }
        // Failures are reported and whatever was already read is kept, so null comes back only
        // when neither part was read.
        return (h == null && b == null) ? null : new Letter(h, b);
    }
}
