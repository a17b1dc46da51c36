package ralritro;

import android.net.Uri;

/**
 * The provider of the packages the boost scan leaves alone (AppScanHelper.queryPackageNames). No
 * provider of this app answers on it (none in the manifest), so the query finds nothing.
 */
public class RecordProvider {
    public static final Uri CONTENT_URI = Uri.parse("content://com.miletix.guard.RecordProvider/records");
}
