/*
 * Adapts a Context that must be an Activity to the ContextProvider interface, and passes
 * permission requests and activity launches straight on to that Activity so callers can use one
 * object for both.
 */
package ralritro;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

public class ActivityWrapper implements ContextProvider {
    public Activity activity;

    public ActivityWrapper(Context context) {
        // The cast throws ClassCastException when the given Context is not an Activity, so
        // construction fails at once rather than at first use.
        this.activity = (Activity) context;
    }

    @Override
    public Context getContext() {
        return this.activity;
    }

    /**
     * Activity.requestPermissions exists only from API level 23, so callers must check the
     * platform version first.
     */
    @TargetApi(23)
    public void requestPermissions(@NonNull String[] permissions, int requestCode) {
        this.activity.requestPermissions(permissions, requestCode);
    }

    public void startActivityForResult(Intent intent, int requestCode) {
        this.activity.startActivityForResult(intent, requestCode);
    }

    public void startActivity(Intent intent) {
        this.activity.startActivity(intent);
    }
}
