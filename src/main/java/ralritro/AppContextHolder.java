package ralritro;

import android.content.Context;
import android.content.res.Resources;

public class AppContextHolder {
    public static Context appContext;

    public static Context getContext() {
        return appContext;
    }

    public static Resources getResources() {
        return appContext.getResources();
    }
}
