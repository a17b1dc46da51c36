package ralritro;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/* Shows a toast (or a text as a short toast) on the main thread. */
public class ToastHelper {

    public static void show(final Toast toast) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            toast.show();
        } else {
            new Handler(Looper.getMainLooper()).post(toast::show);
        }
    }

    public static void show(final String text) {
        new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(AppFacade.getApplication(), text, Toast.LENGTH_SHORT).show());
    }
}
