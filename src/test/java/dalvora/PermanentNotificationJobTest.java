package dalvora;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Looper;
import android.widget.FrameLayout;
import android.view.View;

import com.miletix.guard.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import ralritro.AppFacade;
import ralritro.Initializer;
import ralritro.PluginRegistry;
import ralritro.PermanentNotification;

/**
 * The permanent notification: GuideNotificationService builds it and runs in the foreground with it;
 * its button (and each of its PendingIntents) opens MainActivity, which hands the tap to
 * SceneLauncher.dispatchIntent and that opens the entry's screen.
 */
@RunWith(RobolectricTestRunner.class)
// A sandbox of its own: static state other tests leave (permission checks) changes where the full clean leads.
@Config(application = Application.class, instrumentedPackages = "dalvora.permanentnotificationtest")
public class PermanentNotificationJobTest {

    /** Sends the PendingIntent, then gives the intent it starts to the running MainActivity; names the screen opened. */
    private static String tap(ActivityController<MainActivity> main, PendingIntent pending) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        pending.send();
        Intent toMain = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), toMain.getComponent().getClassName());
        main.newIntent(toMain);
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(main.get()).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void foregroundNotificationButtonsOpenTheirScreens() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        for (Initializer module : PluginRegistry.instance.getPlugins()) module.init(app); // as App starts them
        AppFacade.init(app, 55, "", true, "", android.R.string.ok, android.R.drawable.ic_dialog_info);
        GuideNotificationService service = Robolectric.buildService(GuideNotificationService.class).create().startCommand(0, 1).get();
        Notification shown = null;
        for (int i = 0; i < 200 && shown == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
            shown = shadowOf(service).getLastForegroundNotification();
        }
        assertNotNull("in the foreground", shown);
        assertEquals(101015, shadowOf(service).getLastForegroundNotificationId());
        assertTrue((shown.flags & Notification.FLAG_ONGOING_EVENT) != 0);

        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).create();
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(main.get()).getNextStartedActivity(); // whatever the start itself opened

        // the button of the posted layout: the notification clean guide
        View views = shown.contentView.apply(app, new FrameLayout(app));
        views.findViewById(R.id.permanent_notification_button).performClick();
        Intent toMain = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), toMain.getComponent().getClassName());
        main.newIntent(toMain);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(NotificationGuideActivity.class.getName(), shadowOf(main.get()).getNextStartedActivity().getComponent().getClassName());

        assertEquals(ScanResultActivity.class.getName(), tap(main, PermanentNotification.boostPendingIntent));
        assertEquals(CpuCoolingActivity.class.getName(), tap(main, PermanentNotification.coolDownPendingIntent));
        assertEquals(SuperPowerSavingActivity.class.getName(), tap(main, PermanentNotification.batteryPendingIntent));
        assertEquals(FlashlightActivity.class.getName(), tap(main, PermanentNotification.flashlightPendingIntent));
        assertEquals(null, tap(main, PermanentNotification.mainPendingIntent));
        // the full clean asks first for the basic permission, whose name is hidden (ErrorEvent.isMissingPermission:
        // PermissionUtils.hasPermission(ctx, StringFog.brteqbvgw(""))), so no grant satisfies it: MainActivity
        // hears the ErrorEvent and opens the permission page
        assertEquals(PermissionActivity2.class.getName(), tap(main, PermanentNotification.fullCleanPendingIntent));
    }
}
