package ralritro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;

import bravidex.engine.AveScanner;
import bravidex.service.BraviDexService;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The antivirus engine job through its service (BraviDexService, the IBraviDex binder the
 * AntiVirusManager binds): installed apps are scanned against the bundled rules (assets/ave.vdb:
 * the AMTSO Android test app), the cloud round fails (no server) and keeps the local verdicts;
 * the single-app scan (realtime protection's new package) and its error paths.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AntivirusEngineJobTest {
    private static final String FLAGGED = "com.amtso.mobiletestfile";
    private static final String CLEAN = "com.example.clean";

    private Application app;
    private IBraviDex engine;

    /** Collects one onScanResults answer from the engine thread. */
    static final class Answer extends IScanCallback.ScanCallbackStub {
        final CountDownLatch done = new CountDownLatch(1);
        final List<String> items = new ArrayList<>();
        int code = Integer.MIN_VALUE;
        List<AppInfo> apps;

        @Override
        public void onScanResults(int result, List<AppInfo> entries) {
            code = result;
            apps = entries;
            done.countDown();
        }

        @Override
        public void onScanItem(String item) {
            items.add(item);
        }

        Answer await() throws InterruptedException {
            assertTrue("engine answered", done.await(20, TimeUnit.SECONDS));
            return this;
        }

        AppInfo app(String packageName) {
            for (AppInfo a : apps) {
                if (packageName.equals(a.getPackageName())) return a;
            }
            return null;
        }
    }

    private static PackageInfo pkg(String name) {
        PackageInfo pi = new PackageInfo();
        pi.packageName = name;
        pi.versionName = "1.0";
        pi.applicationInfo = new ApplicationInfo();
        pi.applicationInfo.packageName = name;
        pi.applicationInfo.enabled = true;
        pi.signatures = new Signature[]{new Signature(new byte[]{1, 2, 3, 4})};
        return pi;
    }

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // the bundled rules reach files/ as the engine's init (native) or the settings' update check does
        assertTrue(CacheDatabase.prepare(app) > 0);
        shadowOf(app.getPackageManager()).installPackage(pkg(FLAGGED));
        shadowOf(app.getPackageManager()).installPackage(pkg(CLEAN));
        BraviDexService service = Robolectric.buildService(BraviDexService.class).create().get();
        engine = IBraviDex.IBraviDexStub.asInterface(service.onBind(new Intent(app, BraviDexService.class)));
    }

    @Test
    public void installedAppsScanThenFailedCloudRoundKeepsTheLocalVerdicts() throws Exception {
        // fast/full scan, as AntiVirusManager runs it: all installed apps, then the cloud round
        Answer local = new Answer();
        engine.attachListener(local);
        local.await();
        assertEquals(0, local.code);
        assertTrue(local.items.contains(FLAGGED) && local.items.contains(CLEAN));
        assertEquals(1, local.app(FLAGGED).getState());
        assertTrue(local.app(FLAGGED).getSplitInfo().getTagOne().startsWith("AMTSO"));
        assertEquals(0, local.app(CLEAN).getState());
        assertNull(local.app(CLEAN).getSplitInfo());

        Answer cloud = new Answer();
        engine.scheduleTasks(local.apps, 1, cloud);
        cloud.await();
        assertTrue("query failed: " + cloud.code, cloud.code < 0);
        assertEquals(1, cloud.app(FLAGGED).getState());
        assertEquals(0, cloud.app(CLEAN).getState());
    }

    @Test
    public void singleAppScanOfANewPackageAndItsErrors() throws Exception {
        // realtime protection: the package just installed
        Answer one = new Answer();
        engine.registerListener(FLAGGED, one);
        one.await();
        assertEquals(0, one.code);
        assertEquals(1, one.apps.size());
        assertEquals(1, one.apps.get(0).getState());

        Answer unknown = new Answer();
        engine.registerListener("com.example.not.installed", unknown);
        assertEquals(-2, unknown.await().code);
        assertNull(unknown.apps);

        Answer none = new Answer();
        assertEquals(-1L, engine.registerListener(null, none));
        assertEquals(-1, none.code);
        Answer empty = new Answer();
        assertEquals(-1L, engine.scheduleTasks(new ArrayList<AppInfo>(), 1, empty));
        assertEquals(-1, empty.code);
        Answer noFile = new Answer();
        assertEquals(-1L, engine.startScan(app.getFilesDir() + "/missing.apk", noFile));
        assertEquals(-1, noFile.code);
    }

    @Test
    public void fileScanWalksTheApksOnStorage() throws Exception {
        // full scan's file round: only *.apk files are read (Robolectric parses no signed archive,
        // so the archive's verdict itself is not seen here: unreadable apks give no entry)
        java.io.File dir = new java.io.File(app.getExternalFilesDir(null), "Download");
        assertTrue(dir.mkdirs());
        java.nio.file.Files.write(new java.io.File(dir, "threat.apk").toPath(), new byte[]{'P', 'K'});
        java.nio.file.Files.write(new java.io.File(dir, "notes.txt").toPath(), new byte[]{'x'});
        Answer files = new Answer();
        engine.startScan(dir.getPath(), files);
        files.await();
        assertEquals(0, files.code);
        assertEquals(1, files.items.size());
        assertTrue(files.items.get(0).endsWith("threat.apk"));
        assertTrue(files.apps.isEmpty());
    }

    @Test
    public void rulesFlagByPackageAndNothingWithoutTheDatabase() throws Exception {
        CacheDatabase db = new CacheDatabase(app);
        AppInfo flagged = AppInfo.fromPackageInfo(app, pkg(FLAGGED), true, null);
        AppInfo clean = AppInfo.fromPackageInfo(app, pkg(CLEAN), true, null);
        AveScanner.INSTANCE.scanWithHashes(db, flagged);
        AveScanner.INSTANCE.scanWithHashes(db, clean);
        db.close2();
        assertEquals(1, flagged.getState());
        assertEquals(0, clean.getState());
        TimedLabel version = CacheDatabase.Companion.loadReport(app);
        assertNotNull(version);

        assertTrue(app.deleteFile("ave.vdb"));
        CacheDatabase none = new CacheDatabase(app);
        AppInfo again = AppInfo.fromPackageInfo(app, pkg(FLAGGED), true, null);
        assertFalse(AveScanner.INSTANCE.scanWithHashes(none, again));
        assertEquals(0, again.getState());
    }
}
