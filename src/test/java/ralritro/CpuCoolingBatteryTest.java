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
import android.os.BatteryManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.util.Arrays;
import java.util.List;

/* CPU cooling and battery saving, through what their pages call: the temperature the cooling page
 * reads (no thermal zone -> the battery temperature), its "cooled within ten minutes" rule, and the
 * rows of the battery saving list (the running user apps). */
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
    public void batterySavingListsTheRunningUserApps() {
        Application app = setUp();
        for (String pkg : new String[]{"com.example.music", "com.example.system"}) {
            PackageInfo info = new PackageInfo();
            info.packageName = pkg;
            info.applicationInfo = new ApplicationInfo();
            info.applicationInfo.packageName = pkg;
            info.applicationInfo.flags = pkg.endsWith("system") ? ApplicationInfo.FLAG_SYSTEM : 0;
            shadowOf(app.getPackageManager()).installPackage(info);
        }
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(Arrays.asList(
                new ActivityManager.RunningAppProcessInfo("com.example.music", 201, new String[]{"com.example.music"}),
                new ActivityManager.RunningAppProcessInfo("com.example.system", 202, new String[]{"com.example.system"}),
                new ActivityManager.RunningAppProcessInfo(app.getPackageName(), 203, new String[]{app.getPackageName()})));

        // As SuperPowerSavingActivity.setupRecycler: one row per running user app (not system apps, not this app).
        List<SuperPowerItem> rows = SuperPowerItem.Companion.getItems();
        assertEquals(1, rows.size());
        assertEquals("com.example.music", rows.get(0).getSubtitle());
        assertEquals(0, (int) rows.get(0).getProgress());
    }

    private static void writeTemp(File file, String value) throws java.io.IOException {
        try (java.io.FileWriter writer = new java.io.FileWriter(file)) {
            writer.write(value);
        }
    }
}
