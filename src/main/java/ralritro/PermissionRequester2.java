package ralritro;

import android.app.Activity;

import java.util.List;

/**
 * Step of a permission request told the outcome: the granted permissions (all: every one asked was
 * granted) or the refused ones (never: refused for good); by default it passes them on to the
 * request's listener (PermissionDispatch).
 */
public interface PermissionRequester2 {

    default void requestWithRationale(Activity activity, List<String> permissions, List<String> granted, boolean all, ListChangeListener listener) {
        PermissionDispatch.notifyGranted(this, activity, permissions, granted, all, listener);
    }

    default void requestGroup(Activity activity, List<String> permissions, List<String> denied, boolean never, ListChangeListener listener) {
        PermissionDispatch.notifyDenied(this, activity, permissions, denied, never, listener);
    }
}
