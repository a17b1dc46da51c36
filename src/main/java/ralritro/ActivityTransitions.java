package ralritro;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;

import androidx.core.content.ContextCompat;

public class ActivityTransitions {

    public static long cachedDuration = -1;

    /***
     * 获取 Activity 间 shared transitionName 的动画的长度
     */
    public static long getTransitionDuration(Window window, boolean haveSharedElement) {
        long defaultDuration = 300;
        if (!haveSharedElement) return 100;
        if (cachedDuration > 0) return cachedDuration;
        if (canUseCompat()) {
            try {
                long duration = window.getSharedElementEnterTransition().getDuration();
                if (duration > 0) {
                    cachedDuration = duration;
                    if (cachedDuration < defaultDuration) {
                        cachedDuration = defaultDuration;
                    } else if (cachedDuration > 600) {
                        cachedDuration = defaultDuration;
                    }
                    return duration;
                }
            } catch (Exception e) {
            }
        }
        return defaultDuration;
    }


    public static void startActivity(Activity activity, Intent intent, Bundle bundle) {
        if (canUseCompat()) {
            ContextCompat.startActivity(activity, intent, bundle);
        } else {
            activity.startActivity(intent);
        }
    }

    public static boolean canUseCompat() {
        return false;
    }
}
