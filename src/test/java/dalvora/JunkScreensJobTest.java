package dalvora;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Application;
import android.app.usage.StorageStats;
import android.app.usage.StorageStatsManager;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.os.Process;
import android.os.storage.StorageManager;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.miletix.guard.R;
import com.miletix.guard.StringFog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

import ralritro.AppFacade;
import ralritro.AppSizeManager;
import ralritro.CleanHomeFragment;
import ralritro.RubbishScanner;
import ralritro.SdkInitializer;
import ralritro.UsageSnapshot;

/**
 * The junk part's usage clean (UsageClearActivity) from its entry: it lists the apps by cache size, opens the
 * tapped one, offers the junk the home scan found for a clean, and hands the listed cache back when left.
 * (The system clean scan, SystemCleanScanActivity, is not run: its first entry stops in ScanResultHolder.initRecords,
 * whose records start with the hidden value StringFog.decode("") that updateRecords reads with Float.parseFloat.)
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class JunkScreensJobTest {

    private static Application start() {
        Application app = RuntimeEnvironment.getApplication();
        AppFacade.init(app, 55, "key", false, "channel", android.R.string.ok, android.R.drawable.ic_dialog_info);
        return app;
    }

    private static void install(Application app, String pkg, long cacheBytes) {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        shadowOf(app.getPackageManager()).installPackage(info);
        StorageStats stats = ReflectionHelpers.callConstructor(StorageStats.class);
        ReflectionHelpers.setField(stats, "codeBytes", 50L << 20);
        ReflectionHelpers.setField(stats, "cacheBytes", cacheBytes);
        shadowOf(app.getSystemService(StorageStatsManager.class))
                .addStorageStats(StorageManager.UUID_DEFAULT, pkg, Process.myUserHandle(), stats);
    }

    @Test
    public void usageClearListsAppsByCacheAndOpensTheTappedOne() throws Exception {
        Application app = start();
        SdkInitializer.appContext = app; // the scan engine, as JunkScanTest starts it
        ReflectionHelpers.setStaticField(AppSizeManager.class, "instance", null); // a singleton other tests may have made
        shadowOf(app).grantPermissions(StringFog.decode("Vw1dQ15ZB19RBk1uREMCAlM8SkVQRBA="));
        shadowOf(app.getSystemService(AppOpsManager.class))
                .setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        install(app, "com.example.smallcache", 2L << 20);
        install(app, "com.example.bigcache", 8L << 20);
        install(app, "com.example.nocache", 0L);

        CleanHomeFragment.finalJunkSize = 30L << 20; // what the home scan found

        UsageClearActivity screen = Robolectric.buildActivity(UsageClearActivity.class).setup().get();
        for (int i = 0; i < 200 && screen.appAdapter.getData().isEmpty(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        List<String> rows = new ArrayList<>();
        for (UsageSnapshot row : screen.appAdapter.getData()) {
            rows.add(row.label);
        }
        // with usage access, apps without cache are dropped; the rest go largest cache first
        assertEquals(java.util.Arrays.asList("com.example.bigcache", "com.example.smallcache"), rows);

        RecyclerView list = screen.findViewById(R.id.app_recyclerview);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent opened = shadowOf(screen).getNextStartedActivity();
        assertEquals(SystemCacheCleanActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("com.example.bigcache", SystemCacheCleanActivity.currentRule.label);

        // the junk found is offered for a clean
        assertEquals(View.VISIBLE, screen.cleanGroup.getVisibility());
        screen.cleanButton.performClick();
        Intent clean = shadowOf(screen).getNextStartedActivity();
        assertEquals(CleanAnimationActivity.class.getName(), clean.getComponent().getClassName());
        assertEquals(30L << 20, clean.getLongExtra("junk_size", 0L));

        // leaving hands the listed cache back as the last clean size
        screen.finish();
        assertEquals(10L << 20, RubbishScanner.getInstance().getLastSimpleResult().cleanSize);
    }
}
