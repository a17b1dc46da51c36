package ralritro;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.DocumentsContract;

import androidx.annotation.NonNull;

import com.miletix.guard.StringFog;

public final class ScopedStoragePermission extends PermissionState {
    public static final Uri storageTreeUri;

    static {
        storageTreeUri = Uri.parse(StringFog.decode(""));
    }

    public ContentResolver contentResolver;

    @Override
    public final boolean isReady() {
        return false;
    }

    @Override
    public final boolean checkActivity(@NonNull Activity activity) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return true;
        }
        Uri treeUri = storageTreeUri;
        Uri uri = DocumentsContract.buildDocumentUriUsingTree(treeUri, DocumentsContract.getTreeDocumentId(treeUri));
        Intent intent = new Intent(StringFog.decode(""));
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION |
                Intent.FLAG_GRANT_WRITE_URI_PERMISSION |
                Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION |
                Intent.FLAG_GRANT_PREFIX_URI_PERMISSION
        );
        intent.putExtra(StringFog.decode(""), uri);
        try {
            activity.startActivityForResult(intent, 10003);
            return true;
        } catch (Exception e) {
            ErrorReporter3.log(StringFog.decode(""), Build.BRAND + StringFog.decode("") + Build.MODEL, Build.VERSION.RELEASE);
            return false;
        }
    }

    @Override
    public final boolean verify(@NonNull Context context, @NonNull String internalPath) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            return true;
        }
        if (contentResolver == null) {
            contentResolver = context.getContentResolver();
        }
        try {
            contentResolver.takePersistableUriPermission(
                    storageTreeUri, Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
