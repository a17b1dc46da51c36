package ralritro;

import android.app.Activity;

/**
 * One step of the tool launch chain: opens the screen for its request code, or hands the request
 * to the next step.
 */
public interface ActivityLauncher2 {
    void startActivity(Activity activity, ValueProvider2 item, int requestCode, ActivityLauncher2 next);
}
