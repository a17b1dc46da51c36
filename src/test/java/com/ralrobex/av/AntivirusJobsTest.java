package com.ralrobex.av;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.net.Uri;
import android.os.Looper;

import bravidex.service.BraviDexService;

import com.ralrobex.av.lib.service.AntivirusMainService;
import com.ralrobex.av.lib.service.AntivirusRtpService;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowApplication;

import ralritro.AntiVirusManager;
import ralritro.AntivirusUtils;
import ralritro.AppFacade;
import ralritro.CacheDatabase;
import ralritro.IdRes4;
import ralritro.MalwareInfo;
import ralritro.MemberState;

/**
 * The antivirus jobs around the engine (whose own paths are in AntivirusEngineJobTest and
 * AntivirusScanScreensTest): the settings' realtime protection switch and database check,
 * realtime protection's scan of a newly installed package, the fast scan with its result page,
 * and the app safety scan. Hidden strings set up around in the test only: the package receivers'
 * filters (their actions are hidden) get their broadcast handed directly, the scan worker answers
 * any bind (its bind action is hidden), and the fast scan stops at its result report (the event
 * record's hidden tag is refused), so its result page is opened as the scan page would open it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AntivirusJobsTest {
    static final String FLAGGED = "com.amtso.mobiletestfile";
    private Application app;

    static PackageInfo pkg(String name) {
        PackageInfo pi = new PackageInfo();
        pi.packageName = name;
        pi.versionName = "1.0";
        pi.applicationInfo = new ApplicationInfo();
        pi.applicationInfo.packageName = name;
        pi.applicationInfo.enabled = true;
        pi.applicationInfo.sourceDir = "/data/app/" + name + "/base.apk";
        pi.signatures = new Signature[]{new Signature(new byte[]{1, 2, 3, 4})};
        return pi;
    }

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        AppFacade.init(app, 55, "key", false, "channel", android.R.string.ok, android.R.drawable.ic_dialog_info);
    }

    /** The engine service bound as AntiVirusManager binds it, with a flagged and a clean app installed. */
    private void bindEngine() throws Exception {
        assertTrue(CacheDatabase.prepare(app) > 0);
        shadowOf(app.getPackageManager()).installPackage(pkg(FLAGGED));
        shadowOf(app.getPackageManager()).installPackage(pkg("com.example.clean"));
        BraviDexService service = Robolectric.buildService(BraviDexService.class).create().get();
        Intent bind = new Intent(app, BraviDexService.class);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind,
                new ComponentName(app, BraviDexService.class), service.onBind(bind));
        AntiVirusManager.Holder.INSTANCE.bindEngineService();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(AntiVirusManager.serviceConnected);
    }

    private static void idleUntil(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
    }

    // ---- 1. settings: realtime protection ----

    @Test
    public void settingsRealtimeSwitchIsKeptAndStartsOrStopsProtection() {
        assertFalse(AntivirusUtils.isRealTimeProtectionOn(app));
        ActivityController<AntiVirusSettingsActivity> first = Robolectric.buildActivity(AntiVirusSettingsActivity.class).setup();
        assertFalse(first.get().realTimeSwitch.isChecked());
        first.get().findViewById(IdRes4.av_settings_real_time_layout).performClick();
        assertTrue(first.get().realTimeSwitch.isChecked());
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(new ComponentName(app, AntivirusRtpService.class), started.getComponent());
        first.pause().stop().destroy();

        // reopened: the switch shows the kept state; the protection service keeps running
        ActivityController<AntiVirusSettingsActivity> again = Robolectric.buildActivity(AntiVirusSettingsActivity.class).setup();
        assertTrue(again.get().realTimeSwitch.isChecked());
        ServiceController<AntivirusRtpService> on = Robolectric.buildService(AntivirusRtpService.class, started).create().startCommand(0, 1);
        assertFalse(shadowOf(on.get()).isStoppedBySelf());

        // off: the same service start now stops the service
        again.get().findViewById(IdRes4.av_settings_real_time_layout).performClick();
        assertFalse(again.get().realTimeSwitch.isChecked());
        assertFalse(AntivirusUtils.isRealTimeProtectionOn(app));
        Intent restarted = shadowOf(app).getNextStartedService();
        ServiceController<AntivirusRtpService> off = Robolectric.buildService(AntivirusRtpService.class, restarted).create().startCommand(0, 2);
        assertTrue(shadowOf(off.get()).isStoppedBySelf());
        again.pause().stop().destroy();
        assertFalse(Robolectric.buildActivity(AntiVirusSettingsActivity.class).setup().get().realTimeSwitch.isChecked());
    }

    @Test
    public void settingsDatabaseCheckBringsTheBundledRulesIntoUse() throws Exception {
        assertFalse(new java.io.File(app.getFilesDir(), "ave.vdb").exists());
        AntiVirusSettingsActivity settings = Robolectric.buildActivity(AntiVirusSettingsActivity.class).setup().get();
        settings.findViewById(IdRes4.av_settings_check_db_update_layout).performClick();
        idleUntil(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() instanceof ralritro.AntivirusUpdateDialog);
        assertTrue(org.robolectric.shadows.ShadowDialog.getLatestDialog() instanceof ralritro.AntivirusUpdateDialog);
        assertTrue(new java.io.File(app.getFilesDir(), "ave.vdb").exists());
        assertTrue(AntivirusUtils.getLongPref(app, "key_last_antivirus_sample_count", 0L) > 0);
        assertTrue(ralritro.ClipboardGuard.hasEverUpdated(app));
    }

    // ---- 2. realtime protection: a new package ----

    @Test
    public void realtimeProtectionScansANewPackageAndNotifiesTheThreat() throws Exception {
        bindEngine();
        AntivirusUtils.setRealTimeProtection(app, true);
        AntivirusMainService worker = Robolectric.buildService(AntivirusMainService.class).create().get();
        // the scan worker answers the protection service's bind (its action is a hidden string)
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, AntivirusMainService.class), worker.onBind(null));
        AntivirusRtpService rtp = Robolectric.buildService(AntivirusRtpService.class).create().startCommand(0, 1).get();
        assertFalse(shadowOf(rtp).isStoppedBySelf());

        BroadcastReceiver registered = null;
        for (ShadowApplication.Wrapper w : shadowOf(app).getRegisteredReceivers()) {
            if (w.broadcastReceiver == rtp.eventReceiver) registered = w.broadcastReceiver;
        }
        assertNotNull("the protection service registers its package receiver", registered);
        // package-added, as the system sends it (the receiver's filter actions are hidden strings,
        // so it is handed to the registered receiver directly)
        registered.onReceive(app, new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:" + FLAGGED)));

        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        idleUntil(() -> shadowOf(nm).getNotification(AntivirusRtpActivity.NOTIFICATION_ID) != null);
        Notification alert = shadowOf(nm).getNotification(AntivirusRtpActivity.NOTIFICATION_ID);
        assertNotNull("threat notified", alert);
        String text = String.valueOf(alert.extras.getCharSequence(Notification.EXTRA_TEXT));
        assertTrue(text, text.contains(FLAGGED) || text.contains("AMTSO"));
        assertTrue(rtp.mSys.containsKey(FLAGGED));
    }

    // ---- 3. fast scan and its result page ----

    @Test
    public void homeCardOpensTheFastScanWhichRunsForANonMemberAndCountsTheThreat() throws Exception {
        bindEngine();
        MemberState.refreshLevel();
        assertFalse(MemberState.getInstance().checkReady(null, null));
        // the home antivirus card's own call (CleanHomeFragment.onClick, mv_av); the card itself is not
        // drawn here: MainItemView's colours are Color.parseColor(brteqbvgw("")), a hidden string
        android.app.Activity host = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        MemberState.openPage(host, "", "");
        Intent open = shadowOf(host).getNextStartedActivity();
        assertEquals(new ComponentName(app, AntiVirusFastScanActivity.class), open.getComponent());
        ActivityController<AntiVirusFastScanActivity> controller = Robolectric.buildActivity(AntiVirusFastScanActivity.class, open).setup();
        AntiVirusFastScanActivity scan = controller.get();
        idleUntil(() -> scan.resultReceived);
        assertTrue("installed apps scanned", scan.resultReceived);
        // the flagged app, and the advice to turn realtime protection on
        assertEquals(2, scan.foundCount);
        assertEquals(2, AntiVirusManager.Holder.INSTANCE.getLastScanAvCount());
        MalwareInfo threat = AntiVirusManager.Holder.INSTANCE.virusList.get(0);
        assertEquals(FLAGGED, threat.packageName);
        assertTrue(threat.isActive());
        // blocked here: reportResult's event record (AppTaskBuilder.create(StringFog.decode(""))) refuses
        // the hidden, empty tag, so the page never routes on to its result page
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertNull(shadowOf(scan).getNextStartedActivity());
    }

    @Test
    public void fastScanResultShowsTheThreatAndItsFixUninstallsIt() throws Exception {
        bindEngine();
        AntiVirusManager.Holder.INSTANCE.scanAll(null, false);
        idleUntil(() -> !AntiVirusManager.Holder.INSTANCE.virusList.isEmpty());
        // the result page as the fast scan's finishAndRoute opens it when something was found
        ActivityController<AntiVirusFastScanActivity> fast = Robolectric.buildActivity(AntiVirusFastScanActivity.class,
                AntiVirusFastScanActivity.createIntent(app, null, null));
        AntivirusResultActivity.launch(fast.get(), MemberState.ScanMode.FAST_SCAN, new android.os.Bundle());
        Intent open = shadowOf(fast.get()).getNextStartedActivity();
        AntivirusResultActivity result = Robolectric.buildActivity(AntivirusResultActivity.class, open).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, AntivirusResultActivity.getSectionCount(result, 1));
        assertEquals(FLAGGED, result.resultGroup.allItems.get(0).malwareInfo.packageName);
        assertEquals(1, AntivirusResultActivity.getSectionCount(result, 3));
        assertEquals(app.getString(ralritro.AntivirusStrings.av_card_title_threats_detected), result.statusCard.title);
        assertEquals(android.view.View.VISIBLE, result.bottomButton.getVisibility());

        // fix: the first pending threat is an installed app, the system is asked to uninstall it
        result.bottomButton.performClick();
        idleUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent uninstall = shadowOf(app).getNextStartedActivity();
        assertNotNull(uninstall);
        assertTrue(String.valueOf(uninstall.getData()), String.valueOf(uninstall.getData()).endsWith(FLAGGED));
        // once it is gone the page drops its card (the receiver's filter is hidden: handed directly)
        shadowOf(app.getPackageManager()).deletePackage(FLAGGED);
        result.packageReceiver.onReceive(app, new Intent(Intent.ACTION_PACKAGE_REMOVED, Uri.parse("package:" + FLAGGED)));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, AntivirusResultActivity.getSectionCount(result, 1));
        assertTrue(AntiVirusManager.Holder.INSTANCE.virusList.isEmpty());
    }

    // ---- 4. app safety scan ----

    @Test
    public void appSafetyScanGoesOverTheUserAppsAndOpensTheAssessment() throws Exception {
        PackageInfo user = pkg("com.example.user");
        PackageInfo system = pkg("com.example.system");
        system.applicationInfo.flags |= ApplicationInfo.FLAG_SYSTEM;
        shadowOf(app.getPackageManager()).installPackage(user);
        shadowOf(app.getPackageManager()).installPackage(system);
        int userApps = 0;
        for (PackageInfo pi : app.getPackageManager().getInstalledPackages(0)) {
            if ((pi.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 0) userApps++;
        }
        ActivityController<dalvora.AppScanActivity> controller = Robolectric.buildActivity(dalvora.AppScanActivity.class).setup();
        dalvora.AppScanActivity scan = controller.get();
        dalvora.DangerGridView grid = scan.binding.badgeView;
        idleUntil(() -> !grid.icons.isEmpty());
        assertEquals(userApps, grid.icons.size());
        idleUntil(() -> scan.isFinishing());
        Intent next = shadowOf(scan).getNextStartedActivity();
        assertEquals(new ComponentName(app, dalvora.ResultActivity.class), next.getComponent());
        assertFalse(scan.scanStarted);
        // checked within ten minutes: a second visit goes straight to the assessment
        assertTrue(dalvora.AppScanActivity.companion.wasCheckedRecently());
    }
}
