package ralritro;

import android.content.Context;
import android.net.Uri;
import android.provider.DocumentsContract;
import android.text.TextUtils;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Deletes and copies files given as paths or as content/document uris.
 */
public class FileUtils4 {
    public static final String TAG = "FileUtils4";
    public static boolean loggingEnabled = false;

    public static boolean isFeatureEnabled() {
        return Log.isLoggable(TAG, Log.DEBUG);
    }

    /** Deletes a file or folder (with its content); a content uri goes to deleteUri. */
    public static void delete(String pathOrUri) {
        if (TextUtils.isEmpty(pathOrUri)) {
            return;
        }
        if (pathOrUri.startsWith("content://")) {
            deleteUri(pathOrUri);
            return;
        }
        boolean deleted = deleteRecursively(new File(pathOrUri));
        if (loggingEnabled) {
            Log.d(TAG, "delete " + pathOrUri + " " + deleted);
        }
    }

    public static boolean deleteRecursively(File file) {
        if (file.isDirectory()) {
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    deleteRecursively(child);
                }
            }
        }
        return file.delete();
    }

    /** Deletes a document uri through DocumentsContract, other content uris through the resolver. */
    public static void deleteUri(String uriText) {
        if (TextUtils.isEmpty(uriText)) {
            return;
        }
        Context context = AppFacade.getContext();
        Uri uri = Uri.parse(uriText);
        try {
            if (DocumentsContract.isDocumentUri(context, uri)) {
                DocumentsContract.deleteDocument(context.getContentResolver(), uri);
            } else {
                context.getContentResolver().delete(uri, null, null);
            }
        } catch (Throwable e) {
            if (loggingEnabled) {
                Log.d(TAG, "deleteUri " + uriText + " " + e);
            }
        }
    }

    public static void copyFile(File src, File dst) throws IOException {
        copy(new FileInputStream(src), dst);
    }

    /** Copies from the uri when there is one, else from the source file. */
    public static void copyFileOrUri(File src, Uri uri, File dst) throws IOException {
        if (uri != null) {
            InputStream in = AppFacade.getContext().getContentResolver().openInputStream(uri);
            if (in == null) {
                throw new IOException("cannot open " + uri);
            }
            copy(in, dst);
        } else {
            copyFile(src, dst);
        }
    }

    public static void copy(InputStream in, File dst) throws IOException {
        File parent = dst.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        OutputStream out = new FileOutputStream(dst);
        try {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
        } finally {
            in.close();
            out.close();
        }
    }
}
