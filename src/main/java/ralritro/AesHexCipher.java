/*
 * Encrypts strings with AES in CBC mode with PKCS5 padding and carries the ciphertext as uppercase
 * hexadecimal text. The string-level encrypt and decrypt fetch the key from getKey and the IV from
 * getIv on every call, then delegate to the byte-level overloads. Both string methods turn any
 * failure into null. Hex conversion runs through hexToBytes and through bytesToHex with
 * appendHexByte, two characters per byte.
 */
package ralritro;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AesHexCipher {
    public static String encrypt(String text) {
        byte[] encrypted = null;
        try {
            // Any exception leaves encrypted null, so the method returns null instead of throwing.
            encrypted = encrypt(getKey(), text.getBytes());
        } catch (Exception e) {
        }
        if (encrypted != null) {
            return bytesToHex(encrypted);
        }
        return null;
    }

    public static String decrypt(String hex) {
        try {
            byte[] decrypted = decrypt(getKey(), hexToBytes(hex));
            return new String(decrypted);
        } catch (Exception e) {
            return null;
        }
    }

    public static byte[] getKey() throws Exception {
        return Rc4Codec.decryptWithKey(new byte[]{});
    }

    public static byte[] decrypt(byte[] key, byte[] data) throws Exception {
        SecretKeySpec secretKeySpec = new SecretKeySpec(key, "AES");
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        // Mode 2 is Cipher.DECRYPT_MODE; getIv feeds both directions, so decryption uses the same
        // IV that encryption used.
        cipher.init(2, secretKeySpec, new IvParameterSpec(getIv()));
        return cipher.doFinal(data);
    }

    public static byte[] encrypt(byte[] key, byte[] data) throws Exception {
        SecretKeySpec secretKeySpec = new SecretKeySpec(key, "AES");
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        // Mode 1 is Cipher.ENCRYPT_MODE.
        cipher.init(1, secretKeySpec, new IvParameterSpec(getIv()));
        return cipher.doFinal(data);
    }

    public static byte[] getIv() {
        byte[] iv = new byte[16];
        try {
            byte[] transform = ByteCodec.transform("".getBytes("UTF-8"), 2);
            if (transform != null) {
                return Rc4Codec.decryptWithKey(transform);
            }
        } catch (Exception e) {
        }
        // Reached when the transform returns null or anything throws; the caller then gets a fresh
        // 16-byte array.
        return iv;
    }

    public static byte[] hexToBytes(String hex) {
        // Each pair of hex digits becomes one byte, e.g. "0AFF" gives {0x0A, (byte) 0xFF}; the
        // length is halved, so an odd final digit is ignored.
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            int start = i * 2;
            bytes[i] = Integer.valueOf(hex.substring(start, start + 2), 16).byteValue();
        }
        return bytes;
    }

    public static String bytesToHex(byte[] bytes) {
        if (bytes == null) {
            return "";
        }
        StringBuffer stringBuffer = new StringBuffer(bytes.length * 2);
        for (int i = 0; i < bytes.length; i++) {
            appendHexByte(stringBuffer, bytes[i]);
        }
        return stringBuffer.toString();
    }

    public static void appendHexByte(StringBuffer stringBuffer, byte b) {
        // High nibble first: for byte -1, (b >> 4) & 15 and b & 15 are both 15, giving "FF"; the
        // mask drops the sign-extended bits.
        stringBuffer.append("0123456789ABCDEF".charAt((b >> 4) & 15));
        stringBuffer.append("0123456789ABCDEF".charAt(b & 15));
    }
}
