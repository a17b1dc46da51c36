package ralritro;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/* Helpers of the crash reporter: process name, report files, the report's kind. */
public class CrashUtils {

    /* Which kind of crash a report is about. */
    public enum CrashType {
        JAVA, NATIVE, BACKGROUND
    }

    public static String getProcessName() {
        return AppFacade.getProcessName();
    }

    public static String getCurrentName() {
        return getProcessName();
    }

    /* The file name without its extension. */
    public static String stripSuffix(String name) {
        int dot = name.lastIndexOf('.');
        return dot < 0 ? name : name.substring(0, dot);
    }

    /* The process importance at crash time (ActivityManager.RunningAppProcessInfo.importance). */
    public static int getState(android.content.Context context) {
        android.app.ActivityManager.RunningAppProcessInfo info = new android.app.ActivityManager.RunningAppProcessInfo();
        android.app.ActivityManager.getMyMemoryState(info);
        return info.importance;
    }

    /* The report's path on the crash server: package and kind. */
    public static String buildPath(String packageName, CrashType type) {
        return packageName + "/" + type.name().toLowerCase();
    }

    /* The file's text (UTF-8), or null when it cannot be read. */
    public static String readFile(File file) {
        try {
            return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return null;
        }
    }

    public static void writeBytes(byte[] data, File file) throws IOException {
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(data);
        }
    }

    public static void writeString(String text, File file) throws IOException {
        writeBytes(text.getBytes(StandardCharsets.UTF_8), file);
    }

    /* Deletes a file or a folder with everything in it; IOException when something stays. */
    public static void deleteRecursively(File file) throws IOException {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteRecursively(child);
            }
        }
        if (file.exists() && !file.delete()) {
            throw new IOException("cannot delete " + file);
        }
    }

    /* Lower-case hex of the bytes. */
    public static String encode(byte[] data) {
        StringBuilder sb = new StringBuilder(data.length * 2);
        for (byte b : data) {
            sb.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
        }
        return sb.toString();
    }

    /* SHA-1 over the signing certificates, in order. */
    public static byte[] digestSignatures(android.content.pm.Signature[] signatures) throws java.security.NoSuchAlgorithmException {
        java.security.MessageDigest digest = java.security.MessageDigest.getInstance("SHA-1");
        if (signatures != null) {
            for (android.content.pm.Signature signature : signatures) {
                digest.update(signature.toByteArray());
            }
        }
        return digest.digest();
    }

    /* CRC32 of the file's content (the installed apk in the crash report). */
    public static long checksum(File file) throws IOException {
        java.util.zip.CRC32 crc = new java.util.zip.CRC32();
        try (java.io.InputStream in = new java.io.FileInputStream(file)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                crc.update(buffer, 0, n);
            }
        }
        return crc.getValue();
    }
}
