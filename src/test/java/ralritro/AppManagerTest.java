package ralritro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Application;
import android.app.usage.StorageStats;
import android.app.usage.StorageStatsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.os.Process;
import android.os.UserHandle;
import android.os.storage.StorageManager;

import com.miletix.guard.StringFog;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;


/* Job: app manager. AppSizeManager (the apps tab's engine) lists the installed apps with install time and
 * size (StorageStats: app + data + cache), drops apps under 1 MiB; AppUtils.openAppDetails sends the
 * uninstall intent of the chosen app. The app tab (CleanTabActivity's PackageListFragment) lists the user
 * apps newest first, a row's tap sends its uninstall intent, a check box marks the row and its group. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppManagerTest {

    private static void install(Application app, String pkg, long installTime, long appBytes) {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.firstInstallTime = installTime;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        shadowOf(app.getPackageManager()).installPackage(info);
        StorageStats stats = ReflectionHelpers.callConstructor(StorageStats.class);
        ReflectionHelpers.setField(stats, "codeBytes", appBytes);
        ReflectionHelpers.setField(stats, "dataBytes", 1000L);
        ReflectionHelpers.setField(stats, "cacheBytes", 500L);
        shadowOf(app.getSystemService(StorageStatsManager.class))
                .addStorageStats(StorageManager.UUID_DEFAULT, pkg, Process.myUserHandle(), stats);
    }

    @Test
    public void listsInstalledAppsWithSizesAndUninstalls() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppFacade.init(app, 55, "key", false, "channel", android.R.string.ok, android.R.drawable.ic_dialog_info);
        shadowOf(app).grantPermissions(StringFog.decode("Vw1dQ15ZB19RBk1uREMCAlM8SkVQRBA="));
        shadowOf(app.getSystemService(AppOpsManager.class))
                .setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        install(app, "com.example.big", 1_600_000_000_000L, 50L << 20);
        install(app, "com.example.tiny", 1_500_000_000_000L, 1000L);

        final List<List<UsageSnapshot>> done = new ArrayList<>();
        AppSizeManager manager = AppSizeManager.getInstance(app);
        manager.addListener(new AppSizeManager.AppListListener() {
            public void onRefresh() {
            }

            public void onListChanged(List<UsageSnapshot> list) {
                done.add(list);
            }

            public void onItemChanged(UsageSnapshot item) {
            }
        });
        manager.start();
        for (int i = 0; i < 200 && done.isEmpty(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertEquals(1, done.size());
        UsageSnapshot big = null;
        for (UsageSnapshot s : done.get(0)) {
            assertTrue("apps under 1 MiB are dropped", !"com.example.tiny".equals(s.label));
            if ("com.example.big".equals(s.label)) {
                big = s;
            }
        }
        assertNotNull(big);
        assertEquals((50L << 20) + 1500L, big.startTime);
        assertEquals(500L, big.durationMillis);
        assertEquals(1_600_000_000_000L, big.endTime);

        AppUtils.openAppDetails(app, big.label);
        Intent sent = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_DELETE, sent.getAction());
        assertEquals("package:com.example.big", sent.getDataString());
    }

    @Test
    public void appTabListsUserAppsAndUninstallsTheTappedOne() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppFacade.init(app, 55, "key", false, "channel", android.R.string.ok, android.R.drawable.ic_dialog_info);
        for (int i = 0; i < 2; i++) {
            String pkg = i == 0 ? "com.example.old" : "com.example.new";
            PackageInfo info = new PackageInfo();
            info.packageName = pkg;
            info.firstInstallTime = 1_500_000_000_000L + i;
            info.applicationInfo = new ApplicationInfo();
            info.applicationInfo.packageName = pkg;
            File apk = File.createTempFile(pkg, ".bin");
            try (FileOutputStream out = new FileOutputStream(apk)) {
                out.write(new byte[1000 * (i + 1)]);
            }
            info.applicationInfo.sourceDir = apk.getPath();
            shadowOf(app.getPackageManager()).installPackage(info);
        }
        PackageInfo system = new PackageInfo();
        system.packageName = "com.example.system";
        system.applicationInfo = new ApplicationInfo();
        system.applicationInfo.packageName = system.packageName;
        system.applicationInfo.flags = ApplicationInfo.FLAG_SYSTEM;
        shadowOf(app.getPackageManager()).installPackage(system);

        // CleanTabActivity's first tab, hosted alone: with the hidden action strings all equal, the
        // activity's other tabs (TrashCleanFragment) answer their own broadcasts without end.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PackageListFragment tab = PackageListFragment.newInstance();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        for (int i = 0; i < 100 && tab.getAppGroups().isEmpty(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(1, tab.getAppGroups().size());
        ListItemModel group = tab.getAppGroups().get(0);
        assertEquals(2, group.getItems().size());
        PackageRow newest = (PackageRow) group.getItems().get(0);
        assertEquals("com.example.new", newest.packageName);
        assertEquals(2000L, newest.size);

        RecyclerView list = tab.getRecyclerView3().getRecyclerView();
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        PackageListFragment.RowHolder row = (PackageListFragment.RowHolder) list.findViewHolderForAdapterPosition(1);
        row.checkView.performClick();
        assertEquals(102, newest.state);
        assertEquals(103, group.zIndex);
        row.itemView.performClick();
        Intent sent = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_DELETE, sent.getAction());
        assertEquals("package:com.example.new", sent.getDataString());
    }
}
