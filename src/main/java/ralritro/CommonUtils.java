package ralritro;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public class CommonUtils {
    public static long lastClickTime;

    public static boolean isSystemApp(String pkgName) {
        boolean isSystemApp = false;
        PackageManager pm = AppFacade.getContext().getPackageManager();
        ApplicationInfo ai = null;
        try{
            ai = pm.getApplicationInfo(pkgName, 0);
        }catch (PackageManager.NameNotFoundException e){
            e.printStackTrace();
        }
        if ((ai != null) && ((ai.flags & ApplicationInfo.FLAG_SYSTEM) != 0)){
            isSystemApp = true;
        }
        return isSystemApp;
    }

    public static boolean isFastClick() {
        long time = System.currentTimeMillis();
        if (time - lastClickTime <= 2000) {
            return true;
        }
        lastClickTime = time;
        return false;
    }

    public static boolean isActivityAlive(Context context) {
        return context instanceof Activity && !((Activity) context).isFinishing();
    }


}
