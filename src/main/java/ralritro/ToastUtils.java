/*
 * Shows Android toasts using the context from ContextHolder, from any thread. Resource and mask
 * variants adjust their arguments and funnel into showToastSafe, which shows the toast directly on
 * the main thread or posts showToast to it.
 */
package ralritro;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import androidx.annotation.StringRes;

import com.miletix.guard.StringFog;
import com.didiglobal.booster.instrument.ShadowToast;

/**
 * Quick Toast
 */
public final class ToastUtils {

    public static final void showToastRes(@StringRes int resId, int duration) {
        String string = ContextHolder.INSTANCE.getContext().getString(resId);
        StringFog.decode("VQxXRVRIF0tRBk1iRUIKC1FLTVRJRDEARUo=");
        showToastSafe(string, duration);
    }

    /**
     * If mask has the 2 bit set, duration becomes 0 (Toast.LENGTH_SHORT): mask 3 forces 0, while
     * mask 1 keeps the caller's value.
     */
    public static void showToastRes(int resId, int duration, int mask, Object marker) {
        if ((mask & 2) != 0) {
            duration = 0;
        }
        showToastRes(resId, duration);
    }

    public static void showToastSafe(String message, int duration, int mask, Object marker) {
        if ((mask & 2) != 0) {
            duration = 0;
        }
        showToastSafe(message, duration);
    }

    /** A short toast from the given context; for the main thread. */
    public static void show(Context context, String message) {
        ShadowToast.show(Toast.makeText(context, message, Toast.LENGTH_SHORT));
    }

    public static final void showToast(String message, int duration) {
        StringFog.decode("EhdcSUU=");
        Toast makeText = Toast.makeText(ContextHolder.INSTANCE.getContext(), message, duration);
        ShadowToast.show(makeText);
    }

    public static final void showToastSafe(String message, int duration) {
        StringFog.decode("QgZBRQ==");
        // On a background thread myLooper is null or another looper, so this check fails and the
        // toast is posted instead.
        if (ObjectUtils.areEqual(Looper.getMainLooper(), Looper.myLooper())) {
            Toast makeText = Toast.makeText(ContextHolder.INSTANCE.getContext(), message, duration);
            ShadowToast.show(makeText);
            return;
        }
        // Runs showToast later on the main looper's queue.
        new Handler(Looper.getMainLooper()).post(() -> showToast(message, duration));
    }
}
