// Stand-in for me.jessyan.autosize.AutoSize (AndroidAutoSize, not served): once initialised, each
// activity created gets a density that fits the design width or height of AutoSizeConfig.
package me.jessyan.autosize;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.DisplayMetrics;

public final class AutoSize {

    private static boolean initialized;

    private AutoSize() {
    }

    public static synchronized void checkAndInit(Application application) {
        if (initialized) {
            return;
        }
        initialized = true;
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                autoConvertDensity(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    static void autoConvertDensity(Activity activity) {
        AutoSizeConfig config = AutoSizeConfig.getInstance();
        if (config.adaptListener != null) {
            config.adaptListener.onAdaptBefore(activity, activity);
        }
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        int designDp = config.baseOnWidth ? config.designWidthInDp : config.designHeightInDp;
        int screenPx = config.baseOnWidth ? metrics.widthPixels : metrics.heightPixels;
        if (designDp > 0 && screenPx > 0) {
            float density = (float) screenPx / designDp;
            float scaledDensity = density * (metrics.scaledDensity / metrics.density);
            metrics.density = density;
            metrics.scaledDensity = scaledDensity;
            metrics.densityDpi = (int) (density * 160);
        }
        if (config.adaptListener != null) {
            config.adaptListener.onAdaptAfter(activity, activity);
        }
    }
}
