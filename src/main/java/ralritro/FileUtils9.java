package ralritro;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Small text helpers for rule version files: read an asset or a file as trimmed text, copy an asset
 * to a file.
 */
public class FileUtils9 {
    public static String readAsset(Context context, String name) {
        try {
            return trim(readStream(context.getAssets().open(name)));
        } catch (Throwable e) {
            return null;
        }
    }

    public static String readFile(Context context, String path) {
        try {
            return trim(readStream(new FileInputStream(path)));
        } catch (Throwable e) {
            return null;
        }
    }

    public static boolean copyAssetToFile(Context context, String name, String path) {
        InputStream in = null;
        OutputStream out = null;
        try {
            in = context.getAssets().open(name);
            File file = new File(path);
            out = new FileOutputStream(file);
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return true;
        } catch (Throwable e) {
            return false;
        } finally {
            try {
                if (in != null) in.close();
                if (out != null) out.close();
            } catch (Throwable e) {
            }
        }
    }

    public static String readStream(InputStream in) throws java.io.IOException {
        try {
            java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        } finally {
            in.close();
        }
    }

    public static String trim(String text) {
        return text == null ? null : text.trim();
    }
}
