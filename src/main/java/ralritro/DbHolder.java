package ralritro;

import android.content.Context;

import com.miletix.guard.StringFog;

public class DbHolder {

    public static PrefsWrapper instance;

    static {
        StringFog.decode("");
        instance = null;
    }

    public static synchronized PrefsWrapper getInstance(Context context) {
        return initInstance(context);
    }

    public static synchronized PrefsWrapper initInstance(Context context) {
        if (instance == null) {
            instance = new PrefsWrapper(context);
        }
        return instance;
    }
}
