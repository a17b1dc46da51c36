package ralritro;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

/* Builds the system share chooser for a file or a content Uri. */
public class ShareIntentHelper {
    private static final ShareIntentHelper instance = new ShareIntentHelper();

    public static ShareIntentHelper getInstance() {
        return instance;
    }

    public Intent buildUriIntent(Context context, Uri uri) {
        String type = context.getContentResolver().getType(uri);
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType(type == null ? "*/*" : type);
        send.putExtra(Intent.EXTRA_STREAM, uri);
        send.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return Intent.createChooser(send, null);
    }

    /* Shares through the app's FileProvider (authority = package name, as in the manifest). */
    public Intent buildFileIntent(Context context, File file) {
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName(), file);
        return buildUriIntent(context, uri);
    }

    public Intent buildShareIntent(Context context, File file) {
        return buildFileIntent(context, file);
    }
}
