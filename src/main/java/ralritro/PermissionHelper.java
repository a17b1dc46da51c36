package ralritro;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public interface PermissionHelper {
    /**
     * Checks whether the given permission is granted.
     *
     * @param context the application or activity context
     * @param permission the permission to check
     * @return {@code true} if the permission is granted, {@code false} otherwise
     */
    boolean isPermissionGranted(Context context, String permission);

    /**
     * Checks whether the given permission is granted.
     *
     * @param activity the activity context
     * @param permission the permission to check
     * @return {@code true} if the permission is granted, {@code false} otherwise
     */
    boolean isPermissionGranted(Activity activity, String permission);

    /**
     * Creates an {@link Intent} for requesting the given permission.
     *
     * @param context the application or activity context
     * @param permission the permission to request
     * @return an {@link Intent} to request the permission
     */
    Intent createPermissionIntent(Context context, String permission);
}
