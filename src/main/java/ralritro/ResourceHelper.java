package ralritro;

import android.content.res.Resources;
import android.view.LayoutInflater;

public class ResourceHelper {
    public static LayoutInflater sharedInflater;
    public static LayoutInflater getInflater() {
        if (sharedInflater == null) {
            sharedInflater = LayoutInflater.from(AppFacade.getApplication());
        }

        return sharedInflater;
    }

    public static Resources getResources() {
        return AppFacade.getApplication().getResources();
    }
    public static String getString8(int resId) {
        return getResources().getString(resId);
    }

}
