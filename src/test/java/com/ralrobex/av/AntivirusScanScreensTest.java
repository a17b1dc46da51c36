package com.ralrobex.av;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Looper;

import bravidex.service.BraviDexService;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import ralritro.AntiVirusManager;
import ralritro.AppFacade;
import ralritro.CacheDatabase;
import ralritro.MalwareInfo;
import ralritro.MemberState;

/**
 * The full scan screen over the engine service (bound as AntiVirusManager binds it): the scan is a
 * member feature, and the membership gate stays in force for a user who bought nothing.
 * (The fast scan screen stops at its result report: AppTaskBuilder refuses the hidden, now empty,
 * event tag.)
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AntivirusScanScreensTest {
    private static final String FLAGGED = "com.amtso.mobiletestfile";
    private Application app;
    private BraviDexService service;

    private static PackageInfo pkg(String name) {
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
        assertTrue(CacheDatabase.prepare(app) > 0);
        shadowOf(app.getPackageManager()).installPackage(pkg(FLAGGED));
        shadowOf(app.getPackageManager()).installPackage(pkg("com.example.clean"));
        service = Robolectric.buildService(BraviDexService.class).create().get();
        Intent bind = new Intent(app, BraviDexService.class);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind,
                new ComponentName(app, BraviDexService.class), service.onBind(bind));
        AntiVirusManager.Holder.INSTANCE.bindEngineService();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(AntiVirusManager.serviceConnected);
    }

    @Test
    public void fullScanDoesNotRunForANonMember() throws Exception {
        MemberState.refreshLevel();
        assertFalse(MemberState.getInstance().checkReady(null, null));
        ActivityController<AntivirusFullScanActivity> controller = Robolectric.buildActivity(AntivirusFullScanActivity.class,
                AntivirusFullScanActivity.createIntent(app, null, null)).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
        assertFalse(controller.get().scanFinished);
    }
}
