package ralritro;

import android.os.Looper;

public class ThreadUtils {

    public static boolean isOnMainThread() {
        return Looper.getMainLooper() == Looper.myLooper();
    }

}
