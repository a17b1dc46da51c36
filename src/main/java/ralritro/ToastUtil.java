package ralritro;

import android.widget.Toast;

/* Shows a toast on the main thread (ToastHelper). */
public class ToastUtil {
    public static void show(Toast toast) {
        ToastHelper.show(toast);
    }

    /* A short toast with the text (IapH5Activity, AutoCleanAnimActivity). */
    public static void show(String text) {
        show(Toast.makeText(AppFacade.getContext(), text, Toast.LENGTH_SHORT));
    }
}
