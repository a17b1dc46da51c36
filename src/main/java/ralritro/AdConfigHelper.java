package ralritro;

import android.content.Context;

public class AdConfigHelper {

    public static boolean checkAdConfig(Context context, AdConfig configBean) {
        return false;
    }

    public static AdConfig getAdConfig(Context context) {
        return null;
    }
}
