package ralritro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.ActivityInfo;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivityManager;

import java.util.Arrays;

/* Memory boost (BoostThrottle.startBoost, as the boost pages call it): the running user app is
 * stopped, the home screen and system apps are kept, the freed memory reaches the page's listener,
 * and the boost starts the cooldown. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MemoryBoostTest {

    private static void install(Application app, String pkg, boolean system) {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        info.applicationInfo.flags = system ? ApplicationInfo.FLAG_SYSTEM : 0;
        shadowOf(app.getPackageManager()).installPackage(info);
    }

    private static ActivityManager.RunningAppProcessInfo process(int pid, String pkg) {
        ActivityManager.RunningAppProcessInfo p = new ActivityManager.RunningAppProcessInfo(pkg, pid, new String[]{pkg});
        p.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED;
        return p;
    }

    private static void setAvailMemory(ShadowActivityManager am, long avail) {
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        info.totalMem = 4L << 30;
        info.availMem = avail;
        am.setMemoryInfo(info);
    }

    @Test
    public void boostStopsBackgroundAppsAndReportsFreedMemory() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppFacade.init(app, 55, "key", false, "channel", android.R.string.ok, android.R.drawable.ic_dialog_info);
        install(app, "com.example.game", false);
        install(app, "com.example.launcher", false);
        install(app, "com.example.system", true);
        ResolveInfo home = new ResolveInfo();
        home.activityInfo = new ActivityInfo();
        home.activityInfo.packageName = "com.example.launcher";
        home.activityInfo.name = "Home";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME), home);
        ShadowActivityManager am = shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE));
        am.setProcesses(Arrays.asList(process(101, "com.example.game"), process(102, "com.example.system"),
                process(103, "com.example.launcher")));
        setAvailMemory(am, 1L << 30);
        assertFalse(BoostThrottle.INSTANCE.isInBoostCooldown(app));

        LifecycleOwner page = new LifecycleOwner() {
            final LifecycleRegistry registry = new LifecycleRegistry(this);

            {
                registry.setCurrentState(Lifecycle.State.RESUMED);
            }

            @Override
            public Lifecycle getLifecycle() {
                return registry;
            }
        };
        final long[] result = {-1, -1};
        BoostThrottle.INSTANCE.startBoost(app, "home", page, (stopped, freed) -> {
            result[0] = stopped;
            result[1] = freed;
        });

        // The kill requests come after the memory before the boost was read; then the system frees 300 MB.
        long end = System.currentTimeMillis() + 20000L;
        while (am.getBackgroundPackage() == null && System.currentTimeMillis() < end) {
            Thread.sleep(10);
        }
        setAvailMemory(am, (1L << 30) + (300L << 20));
        while (result[0] < 0 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }

        // Only the user app was stopped (the last kill request names it: the launcher after it was kept).
        assertEquals("com.example.game", am.getBackgroundPackage());
        assertEquals(1, result[0]);
        assertEquals(300L << 20, result[1]);
        assertEquals(300L << 20, BoostThrottle.INSTANCE.getBoostState().getValue().freedMemory);
        assertTrue(BoostThrottle.INSTANCE.isInBoostCooldown(app));
        assertFalse(AppUsageTracker.boostRunning.get());
    }
}
