package ralritro;

import android.widget.Toast;

/* Shows a toast on the main thread (ToastHelper). */
public class ToastUtil {
    public static void show(Toast toast) {
        ToastHelper.show(toast);
    }
}
