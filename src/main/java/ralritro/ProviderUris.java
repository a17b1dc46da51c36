package ralritro;

import android.net.Uri;

/**
 * The provider of the per-package states ProviderQuery reads for the boost scan. No provider of this
 * app answers on it (none in the manifest), so the queries find nothing.
 */
public class ProviderUris {
    public static final Uri statusUri = Uri.parse("content://com.miletix.guard.StatusProvider/status");
}
