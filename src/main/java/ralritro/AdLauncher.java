package ralritro;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

@SuppressLint({"LongLogTag"})
public class AdLauncher {

    public static void showAdDelayed(Context context, DialogConfig dialogConfig) {
        boolean needsDelay = DeviceStateChecker.needsDelay(context);
        if (needsDelay) {
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                public void run() {
                    DialogPresenter.present(context, dialogConfig);
                }
            }, 350);
        } else {
            DialogPresenter.show(context, dialogConfig, false);
        }
    }

    public static boolean isNetworkUnavailable(Context context) {
        return !NetworkHttp.isNetworkAvailable(context);
    }
}
