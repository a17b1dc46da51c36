package ralritro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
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
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivityManager;

import java.util.Arrays;

import dalvora.ScanResultActivity;

/* Memory boost: the boost page opened by the permanent notification's button lists the running
 * apps the boost will stop; the boost (BoostThrottle.startBoost, as the boost pages call it) stops
 * the running user app, keeps the home screen and system apps, hands the freed memory to the page's
 * listener and starts the cooldown. */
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

    /** A phone running the given user apps, a system app and a launcher (a user app too), 1 GB free of 4. */
    private static ShadowActivityManager phoneRunning(Application app, String... userApps) {
        AppFacade.init(app, 55, "key", false, "channel", android.R.string.ok, android.R.drawable.ic_dialog_info);
        install(app, "com.example.launcher", false);
        install(app, "com.example.system", true);
        ResolveInfo home = new ResolveInfo();
        home.activityInfo = new ActivityInfo();
        home.activityInfo.packageName = "com.example.launcher";
        home.activityInfo.name = "Home";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME), home);
        java.util.List<ActivityManager.RunningAppProcessInfo> running = new java.util.ArrayList<>();
        for (String pkg : userApps) {
            install(app, pkg, false);
            running.add(process(100 + running.size(), pkg));
        }
        running.add(process(200, "com.example.system"));
        running.add(process(201, "com.example.launcher"));
        ShadowActivityManager am = shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE));
        am.setProcesses(running);
        setAvailMemory(am, 1L << 30);
        return am;
    }

    @Test
    public void boostPageListsTheAppsTheBoostStops() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        phoneRunning(app, "com.example.game", "com.example.music", "com.example.chat");
        // the permanent notification's boost button, as MainActivity hands it on
        Activity main = Robolectric.buildActivity(Activity.class).setup().get();
        SceneLauncher.INSTANCE.openHelperPage(main, SceneLauncher.HelperSource.MainNotificationBoost, "NotificTools");
        Intent toBoost = shadowOf(main).getNextStartedActivity();
        ScanResultActivity page = Robolectric.buildActivity(ScanResultActivity.class, toBoost).setup().get();
        long end = System.currentTimeMillis() + 20000L;
        while (page.paths == null && System.currentTimeMillis() < end) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertEquals(Arrays.asList("com.example.game", "com.example.music", "com.example.chat"), page.paths);
        assertEquals(3, page.junkCount);
        assertEquals(3, page.items.size());
    }

    @Test
    public void boostStopsBackgroundAppsAndReportsFreedMemory() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ShadowActivityManager am = phoneRunning(app, "com.example.game");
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
