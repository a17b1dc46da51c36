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
import android.os.BatteryManager;
import android.os.Looper;

import com.airbnb.lottie.LottieTask;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;

import java.io.File;
import java.time.Duration;
import java.util.Arrays;
import java.util.concurrent.Executor;

import dalvora.SuperPowerSavingActivity;

/* CPU cooling and battery saving: the temperature the cooling page reads (no thermal zone -> the
 * battery temperature) and its "cooled within ten minutes" rule; the battery saving page opened by
 * the permanent notification's button lists the running user apps and takes them off one by one. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CpuCoolingBatteryTest {

    private static Application setUp() {
        Application app = RuntimeEnvironment.getApplication();
        AppFacade.init(app, 55, "key", false, "channel", android.R.string.ok, android.R.drawable.ic_dialog_info);
        return app;
    }

    @Test
    public void coolingReadsBatteryTemperatureAndKeepsTheCooledWindow() throws Exception {
        Application app = setUp();
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_TEMPERATURE, 415));
        File zones = new File(app.getCacheDir(), "thermal");
        new File(zones, "thermal_zone0").mkdirs();
        SensorSettings.thermalDir = zones.getPath();

        // As CpuCoolingActivity: refresh on open, read the temperature, cool only when not cooled lately.
        SensorSettings sensor = SensorSettings.getInstance(app);
        sensor.refresh();
        assertEquals("no zone reports: the battery", 41.5f, sensor.getSecondReading(), 0.001f);
        writeTemp(new File(zones, "thermal_zone0/temp"), "52000");
        sensor.refresh();
        assertEquals("millidegrees of the zone", 52f, sensor.getSecondReading(), 0.001f);
        assertTrue(sensor.isReady());

        sensor.saveValue(sensor.getSecondReading());
        assertFalse("cooled within the window", sensor.isReady());
        PrefsUtil.putLong(app, SensorSettings.KEY_COOL_TIME, System.currentTimeMillis() - SensorSettings.COOL_WINDOW - 1);
        assertTrue("window over", sensor.isReady());
    }

    @Test
    public void batterySavingTakesOffTheRunningUserAppsOneByOne() {
        Application app = setUp();
        for (String pkg : new String[]{"com.example.music", "com.example.game", "com.example.system"}) {
            PackageInfo info = new PackageInfo();
            info.packageName = pkg;
            info.applicationInfo = new ApplicationInfo();
            info.applicationInfo.packageName = pkg;
            info.applicationInfo.flags = pkg.endsWith("system") ? ApplicationInfo.FLAG_SYSTEM : 0;
            shadowOf(app.getPackageManager()).installPackage(info);
        }
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(Arrays.asList(
                new ActivityManager.RunningAppProcessInfo("com.example.music", 201, new String[]{"com.example.music"}),
                new ActivityManager.RunningAppProcessInfo("com.example.game", 202, new String[]{"com.example.game"}),
                new ActivityManager.RunningAppProcessInfo("com.example.system", 203, new String[]{"com.example.system"}),
                new ActivityManager.RunningAppProcessInfo(app.getPackageName(), 204, new String[]{app.getPackageName()})));

        // the permanent notification's battery button, as MainActivity hands it on
        Activity main = Robolectric.buildActivity(Activity.class).setup().get();
        SceneLauncher.INSTANCE.openHelperPage(main, SceneLauncher.HelperSource.MainNotificationBattery, "NotificTools");
        // The page's animation is named by hidden strings (playAnimation(view, brteqbvgw(""), -1) loads
        // the asset ""), and Lottie's default failure listener throws when it fails to load: its load
        // is not started here, as while it is still loading.
        Executor lottie = LottieTask.EXECUTOR;
        LottieTask.EXECUTOR = command -> { };
        ShadowChoreographer.setPaused(true); // the header's 14 s progress runs only as the clock moves
        try {
            savingPage(Robolectric.buildActivity(SuperPowerSavingActivity.class, shadowOf(main).getNextStartedActivity()).setup().get());
        } finally {
            LottieTask.EXECUTOR = lottie;
        }
    }

    private static void savingPage(SuperPowerSavingActivity page) {
        // one row per running user app (not system apps, not this app)
        assertEquals(2, page.getAdapter().getData().size());
        assertEquals("com.example.music", page.getAdapter().getData().get(0).getSubtitle());
        assertEquals("Text", page.getBinding().buttonText.getText().toString());

        // each row is marked stopped and its icon floats off; a second later the row is taken off and
        // the time saved shown
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertEquals(100, (int) page.getAdapter().getData().get(0).getProgress());
        for (int i = 0; i < 60 && !page.getAdapter().getData().isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertTrue(page.getAdapter().getData().isEmpty());
        // the battery level comes from a broadcast registered under a hidden action
        // (new IntentFilter(StringFog.brteqbvgw(""))): it stays 0, and so does the time saved
        assertEquals(page.formatDuration(0L), page.getBinding().buttonText.getText().toString());
    }

    private static void writeTemp(File file, String value) throws java.io.IOException {
        try (java.io.FileWriter writer = new java.io.FileWriter(file)) {
            writer.write(value);
        }
    }
}
