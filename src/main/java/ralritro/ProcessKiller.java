package ralritro;

import android.app.ActivityManager;
import android.content.Context;

import com.miletix.guard.StringFog;

/**
 * Process manager for kill background tasks handle.
 */
public class ProcessKiller {
    public Context context = null;

    public ProcessKiller(Context context) {
        this.context = context;
    }

    public final void killBackground(String pkgName) {
        try {
            ActivityManager activityManager = (ActivityManager) context.
                    getSystemService(StringFog.decode(""));
            activityManager.killBackgroundProcesses(pkgName);
        } catch (Exception e) {
            // ignore
        }
    }

    public int killPackage(String pkgName) {
        killBackground(pkgName);
        return 1;
    }
}
