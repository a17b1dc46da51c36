package ralritro;

import android.content.Context;
import android.net.Uri;
import android.provider.DocumentsContract;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

/* File deletion (paths, folders, document Uris) and config-asset opening. */
public class FileUtils {

    /* Opens a named config asset; BroadcastHub sets the remote-config opener. */
    public interface StreamOpener {
        InputStream open(Context context, String name);
    }

    private static volatile StreamOpener streamOpener;

    public static void setStreamOpener(StreamOpener opener) {
        streamOpener = opener;
    }

    /* The asset through the stream opener, else from the app's assets; null when neither has it. */
    public static InputStream openAsset(Context context, String path) {
        StreamOpener opener = streamOpener;
        if (opener != null) {
            InputStream in = opener.open(context, path);
            if (in != null) {
                return in;
            }
        }
        try {
            return context.getAssets().open(path);
        } catch (IOException e) {
            return null;
        }
    }

    public static boolean delete(String path) {
        try {
            return path != null && deleteWithContents(new File(path));
        } catch (IOException e) {
            return false;
        }
    }

    /* Deletes a file, or a folder with everything in it; IOException when something stays. */
    public static boolean deleteWithContents(File file) throws IOException {
        if (file == null || !file.exists()) {
            return false;
        }
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteWithContents(child);
            }
        }
        if (!file.delete()) {
            throw new IOException("Unable to delete " + file);
        }
        return true;
    }

    /* Deletes a document by its content Uri (storage access framework). */
    public static boolean deleteUri(String uri) {
        if (uri == null) {
            return false;
        }
        try {
            return DocumentsContract.deleteDocument(AppFacade.getContext().getContentResolver(), Uri.parse(uri));
        } catch (Exception e) {
            return false;
        }
    }
}
