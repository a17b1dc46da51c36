package ralritro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Environment;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import com.miletix.guard.StringFog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import dalvora.CategoryListActivity;

/* Job J3: the junk scan (RubbishScanner and its scan threads) finds the junk made in the emulated
 * storage, each in its category with its size; the junk category list (CategoryListActivity, with the
 * intent and result its home card hands on) lists the large files with their sizes, and deleting the
 * checked one through the delete confirmation deletes it and leaves the other. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class JunkScanTest {

    private static final String PKG = "com.example.junkgame";

    private static File write(File file, int size) throws IOException {
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[size]);
        }
        return file;
    }

    private static void waitFor(CountDownLatch latch) throws InterruptedException {
        long end = System.currentTimeMillis() + 60000L;
        while (!latch.await(50, TimeUnit.MILLISECONDS) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("timed out", 0, latch.getCount());
    }

    /* Whether the node (or one of its sub-items) names the file: by its path, a folder holding it, or its path sets. */
    private static boolean covers(JunkNode node, String path) {
        if (node.filePath != null && (path.equals(node.filePath) || path.startsWith(FileUtils2.withTrailingSlash(node.filePath)))) {
            return true;
        }
        if ((node.filePaths != null && node.filePaths.contains(path)) || (node.folderPaths != null && node.folderPaths.contains(path))) {
            return true;
        }
        if (node.subItems != null) {
            for (JunkNode sub : node.subItems) {
                if (covers(sub, path)) {
                    return true;
                }
            }
        }
        return false;
    }

    /* The top node of a group result that covers the file. */
    private static JunkNode find(List<RubbishScanner.ScanResult2> results, int group, File file) {
        synchronized (results) {
            for (RubbishScanner.ScanResult2 result : results) {
                if (result.type != group || result.groups == null) {
                    continue;
                }
                for (JunkNode node : result.groups) {
                    if (covers(node, file.getAbsolutePath())) {
                        return node;
                    }
                }
            }
        }
        return null;
    }

    @Test
    public void scanFindsJunkAndTheCategoryListDeletesTheCheckedFile() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppFacade.init(app, 55, "key", false, "channel", android.R.string.ok, android.R.drawable.ic_dialog_info);
        SdkInitializer.appContext = app;
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        PackageInfo info = new PackageInfo();
        info.packageName = PKG;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = PKG;
        shadowOf(app.getPackageManager()).installPackage(info);

        File root = Environment.getExternalStorageDirectory();
        File cache = write(new File(root, "Android/data/" + PKG + "/cache/img.cache"), 4096);
        File apk = write(new File(root, "Download/old.apk"), 2048);
        File log = write(new File(root, "logs/run.log"), 1024);
        File tmp = write(new File(root, "work/a.tmp"), 512);
        File large = write(new File(root, "Movies/big.bin"), 11 * 1024 * 1024);
        File larger = write(new File(root, "Download/larger.bin"), 12 * 1024 * 1024);

        final List<RubbishScanner.ScanResult2> results = new ArrayList<>();
        final CountDownLatch finished = new CountDownLatch(1);
        RubbishScanner scanner = RubbishScanner.getInstance();
        scanner.addListener(new RubbishScanner.ScanListener() {
            @Override
            public void onFinish() {
                finished.countDown();
            }

            @Override
            public void onResult(RubbishScanner.ScanResult2 result) {
                synchronized (results) {
                    results.add(result);
                }
            }

            @Override
            public void onSummary(String type, int count, long size) {
            }
        });
        RubbishScanner.clearTaskMap(); // a fresh scan, as JunkCleanActivity4 starts one, not the tasks an earlier one left
        scanner.startScanning(true);
        waitFor(finished);

        JunkNode cacheNode = find(results, 1001, cache);
        JunkNode apkNode = find(results, 1003, apk);
        JunkNode largeNode = find(results, 1006, large);
        JunkNode tempNode = find(results, 1002, log);
        assertNotNull("app cache", cacheNode);
        assertNotNull("apk", apkNode);
        assertNotNull("large file", largeNode);
        assertNotNull("log", tempNode);
        // The .log and .tmp files are folded into one temp-files node, checked by default.
        assertSame(tempNode, find(results, 1002, tmp));
        assertEquals(1024L + 512L, tempNode.size);
        assertEquals(102, tempNode.getSelectState());
        assertEquals(2048L, apkNode.size);
        assertEquals(11L * 1024 * 1024, largeNode.size);
        assertEquals(4096L, cacheNode.size);
        assertNull("nothing else under the temp files", find(results, 1002, large));

        // The large files' card (CleanHomeFragment, priority 19) opens the junk category list on them.
        RubbishScanner.ScanResult2 largeFiles = null;
        for (RubbishScanner.ScanResult2 result : results) {
            if (result.type == 1006) {
                largeFiles = result;
            }
        }
        Intent intent = new Intent(app, CategoryListActivity.class);
        intent.putExtra(StringFog.brteqbvgw(""), StringFog.brteqbvgw(""));
        RubbishScanner.getInstance().setLastSimpleResult(largeFiles);
        CategoryListActivity page = Robolectric.buildActivity(CategoryListActivity.class, intent).setup().get();
        for (int i = 0; i < 100 && page.getPages().isEmpty(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertFalse(page.isFinishing());
        BaseJunkListFragment all = page.getPages().get(0);
        List<String> listed = new ArrayList<>();
        for (JunkNode node : all.getCurrentGroup().items) {
            listed.add(new File(node.filePath).getName() + " " + node.size);
        }
        assertEquals(Arrays.asList("larger.bin " + (12L << 20), "big.bin " + (11L << 20)), listed);

        // Check the larger one and delete it through the confirmation.
        all.toggleItem(all.getCurrentGroup().items.get(0));
        page.findViewById(R.id.delete_btn).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm_button).performClick();
        for (int i = 0; i < 200 && larger.exists(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertFalse(larger.exists());
        assertTrue(large.exists());
    }
}

