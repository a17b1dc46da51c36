package ralritro;

import android.app.Activity;

/*
 * Answers of a permission request made through PermissionUtils. Callers override the forms they
 * use: each grant is reported through the granted forms, each refusal through the denied forms,
 * and the end of the request through the result forms.
 */
public abstract class PermissionCallback2 {

    public void onGranted(String permission) {
    }

    public void onPermissionGranted(String permission) {
    }

    public void onPermissionResult(String permission) {
    }

    public void onDenied(String permission, boolean neverAskAgain) {
    }

    public void onPermissionDenied(String permission, boolean neverAskAgain) {
    }

    public void onDenied(Activity activity, String permission) {
    }

    public void onResult(boolean allGranted, String... grantedPermissions) {
    }

    public void onComplete(boolean allGranted, String... grantedPermissions) {
    }

    public void onRequestFinished(boolean allGranted, String... grantedPermissions) {
    }
}
