package ralritro;

import android.app.Activity;

import java.util.List;

/**
 * PermissionRequester2's outcome steps: the request's listener gets the granted permissions
 * (onItemsRemoved, with whether all were granted) or the refused ones (onItemsAdded, with whether
 * they are refused for good), as PermissionCallback reads them.
 */
public final class PermissionDispatch {

    private PermissionDispatch() {
    }

    public static void notifyGranted(PermissionRequester2 requester, Activity activity, List<String> permissions, List<String> granted, boolean all, ListChangeListener listener) {
        if (listener != null) {
            listener.onItemsRemoved(granted, all);
        }
    }

    public static void notifyDenied(PermissionRequester2 requester, Activity activity, List<String> permissions, List<String> denied, boolean never, ListChangeListener listener) {
        if (listener != null) {
            listener.onItemsAdded(denied, never);
        }
    }
}
