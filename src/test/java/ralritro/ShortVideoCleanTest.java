package ralritro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Environment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/* Job: short-video clean (MeldaNexScanActivity's work handler): ShortVideoScanner.addListener scans the
 * cache folders of the installed short-video apps and hands the result tree to the listener;
 * deleteScanResults empties them. An app that is not installed is left alone. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ShortVideoCleanTest {

    private static File write(File file, int size) throws IOException {
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[size]);
        }
        return file;
    }

    @Test
    public void scanFindsInstalledAppsCacheAndDeleteEmptiesIt() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppFacade.init(app, 55, "key", false, "channel", android.R.string.ok, android.R.drawable.ic_dialog_info);
        SdkInitializer.appContext = app;
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        PackageInfo info = new PackageInfo();
        info.packageName = "com.ss.android.ugc.aweme";
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = info.packageName;
        shadowOf(app.getPackageManager()).installPackage(info);

        File root = Environment.getExternalStorageDirectory();
        File video = write(new File(root, "Android/data/com.ss.android.ugc.aweme/cache/v1.mp4"), 3000);
        File splash = write(new File(root, "Android/data/com.ss.android.ugc.aweme/splashCache/s.jpg"), 1000);
        File notInstalled = write(new File(root, "Android/data/com.smile.gifmaker/cache/k.mp4"), 500);

        final AppItem[] found = new AppItem[1];
        ShortVideoScanner.addListener(new ShortVideoScanner.ScanListener() {
            @Override
            public void onScanFile(String path, long size, int isDirectory, String packageName, int cleanLevel) {
            }

            @Override
            public void onScanFinished(AppItem result) {
                found[0] = result;
            }
        });

        assertNotNull(found[0]);
        assertEquals(1, found[0].children.size());
        AppItem aweme = found[0].children.get(0);
        assertEquals("com.ss.android.ugc.aweme", aweme.description);
        assertEquals(4000L, aweme.totalSize);
        assertEquals(4000L, found[0].totalSize);
        assertTrue(aweme.tags.contains(video.getAbsolutePath()));

        ShortVideoScanner.deleteScanResults(found[0].children);
        long end = System.currentTimeMillis() + 10000L;
        while ((video.exists() || splash.exists()) && System.currentTimeMillis() < end) {
            Thread.sleep(20);
        }
        assertFalse(video.exists());
        assertFalse(splash.exists());
        assertTrue(notInstalled.exists());
    }
}
