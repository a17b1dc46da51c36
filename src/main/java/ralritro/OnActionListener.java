package ralritro;

import android.content.Context;

/**
 * The app's answer to account results and server error codes (shown or acted on by the app).
 */
public interface OnActionListener {
    void onResult(Context context, int action, String message);

    void onCancel();
}
