package com.gallemex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.usage.UsageEvents;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowUsageStatsManager;

import java.util.function.Supplier;

import ralritro.AppFacade;
import ralritro.GalleMexStore;
import ralritro.NotificationEntity;

/* Pop-up interception: once the service is started, a tap on the floating button looks up the app in front (usage events) and opens its report page;
 * the reported pop-up is stored per activity, and the next tap on that activity opens the page with the stored report. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PopupInterceptJobTest {
    private static final String PKG = "org.example.popup", POPUP = "org.example.popup.AdActivity";

    private static <T> T await(Supplier<T> value) throws InterruptedException {
        for (int i = 0; i < 250; i++) {
            ShadowLooper.idleMainLooper();
            T v = value.get();
            if (v != null) return v;
            Thread.sleep(20);
        }
        return null;
    }

    private static Intent tap(Application app, View button) throws InterruptedException {
        button.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
        button.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 5, 5, 0));
        return await(() -> shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void tapOpensTheReportPageAndTheReportIsStoredForThatActivity() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppFacade.init(app, 55, "key", false, "channel", android.R.string.ok, android.R.drawable.ic_dialog_info);
        PackageInfo popupApp = new PackageInfo();
        popupApp.packageName = PKG;
        popupApp.applicationInfo = new ApplicationInfo();
        popupApp.applicationInfo.packageName = PKG;
        shadowOf(app.getPackageManager()).installPackage(popupApp);
        UsageStatsManager usage = (UsageStatsManager) app.getSystemService(Context.USAGE_STATS_SERVICE);
        shadowOf(usage).addEvent(ShadowUsageStatsManager.EventBuilder.buildEvent().setPackage(PKG).setClass(POPUP)
                .setEventType(UsageEvents.Event.MOVE_TO_FOREGROUND).setTimeStamp(System.currentTimeMillis()).build());

        org.robolectric.shadows.ShadowSettings.setCanDrawOverlays(true); // the two grants the button needs
        shadowOf((android.app.AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE)).setMode(
                android.app.AppOpsManager.OPSTR_GET_USAGE_STATS, android.os.Process.myUid(), app.getPackageName(), android.app.AppOpsManager.MODE_ALLOWED);
        // started as the main screen and the guide's switch start it: the start sets the button up
        GalleMexService service = Robolectric.buildService(GalleMexService.class).create().startCommand(0, 1).get();
        ShadowLooper.idleMainLooper();
        View button = service.view;

        Intent report = tap(app, button);
        assertNotNull(report);
        assertEquals(PKG, report.getStringExtra(GalleMexDetailActivity.EXTRA_PACKAGE));
        assertEquals(POPUP, report.getStringExtra(GalleMexDetailActivity.EXTRA_ACTIVITY));
        assertEquals("", report.getStringExtra(GalleMexDetailActivity.EXTRA_REPORTED));

        GalleMexDetailActivity page = Robolectric.buildActivity(GalleMexDetailActivity.class, report).setup().get();
        ShadowLooper.idleMainLooper(3, java.util.concurrent.TimeUnit.SECONDS); // past the double-tap guard
        ViewGroup firstReason = (ViewGroup) page.binding.reasonList.getChildAt(0);
        firstReason.getChildAt(0).performClick();
        page.binding.headerText.performClick();
        java.util.concurrent.ExecutorService worker = java.util.concurrent.Executors.newSingleThreadExecutor(); // Room refuses the main thread
        NotificationEntity stored = await(() -> {
            try {
                return worker.submit(() -> GalleMexStore.getInstance().getDao().findByActivity(POPUP)).get();
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        assertNotNull(stored);
        assertEquals(PKG, stored.packageName);

        Intent again = tap(app, button);
        assertEquals(stored.reasonType, again.getStringExtra(GalleMexDetailActivity.EXTRA_REPORTED));
    }
}
