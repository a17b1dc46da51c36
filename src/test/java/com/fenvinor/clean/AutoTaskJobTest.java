package com.fenvinor.clean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import com.miletix.guard.R;
import com.tbu.clean.base.ui.CleanSwitchButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowLooper;

import ralritro.AppFacade;
import ralritro.FeatureFlags6;
import ralritro.PrefsUtil;

/* Auto tasks: the memory boost task switched on is stored and scheduled with AlarmManager; when the alarm fires it stops
 * the other apps' background processes, behind the VIP gate only (unpaid: nothing runs). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AutoTaskJobTest {

    @Test
    public void switchedOnTaskIsScheduledAndRunsWhenTheAlarmFiresForAMemberOnly() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppFacade.init(app, 55, "key", false, "channel", android.R.string.ok, android.R.drawable.ic_dialog_info);
        PackageInfo other = new PackageInfo();
        other.packageName = "org.example.other";
        other.applicationInfo = new ApplicationInfo();
        other.applicationInfo.packageName = other.packageName;
        shadowOf(app.getPackageManager()).installPackage(other);

        android.app.Activity host = Robolectric.buildActivity(android.app.Activity.class).setup().get(); // the tools panel's screen
        AutoTaskActivity.Launcher.start(host, 2, "");
        Intent started = shadowOf(host).getNextStartedActivity();
        AutoTaskActivity page = Robolectric.buildActivity(AutoTaskActivity.class, started).setup().get();
        ((CleanSwitchButton) page.findViewById(R.id.clean_switch)).setChecked(true);
        assertTrue(PrefsUtil.getBoolean(app, "switcher_auto_speedup", false));

        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
        Intent fired = shadowOf(alarm.operation).getSavedIntent();
        assertEquals(3000, fired.getIntExtra("param_task_type", 0));

        ActivityManager am = (ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE);
        alarm.operation.send();
        ShadowLooper.idleMainLooper();
        assertNull(shadowOf(am).getBackgroundPackage());

        FeatureFlags6.INSTANCE.setEnabled(true); // the test's own call: the rights check is a server's
        alarm.operation.send();
        ShadowLooper.idleMainLooper();
        assertEquals("org.example.other", shadowOf(am).getBackgroundPackage());
    }
}
