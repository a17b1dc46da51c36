package ralritro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import dalvora.CleanDoneActivity;
import dalvora.WechatCleanActivity;

/* Job: WeChat clean. The junk scan finds WeChat's files as the WeChat result (scene 1016), which the home
 * tab's scan listener keeps as CleanHomeFragment.cleanResult; the WeChat page lists it in rows, all
 * checked, and its clean button deletes their files and opens the done page. (The home tab's own scan is
 * not started here: its card asks for the hidden basic permission, MainActivity.basicPermissions = {""};
 * the listener below hands the result on as the home tab's does.) */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WechatCleanTest {

    private static File write(File file, int size) throws Exception {
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[size]);
        }
        return file;
    }

    @Test
    public void thePageListsTheScannedWechatFilesAndCleansThem() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppFacade.init(app, 55, "key", false, "channel", android.R.string.ok, android.R.drawable.ic_dialog_info);
        SdkInitializer.appContext = app;
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        PackageInfo info = new PackageInfo();
        info.packageName = "com.tencent.mm";
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = "com.tencent.mm";
        shadowOf(app.getPackageManager()).installPackage(info);
        File root = Environment.getExternalStorageDirectory();
        File cache = write(new File(root, "Android/data/com.tencent.mm/cache/c.tmp"), 1000);
        File voice = write(new File(root, "Android/data/com.tencent.mm/MicroMsg/0123456789abcdef0123456789abcdef/voice2/ab/cd/msg_1.amr"), 2000);

        final CountDownLatch found = new CountDownLatch(1);
        RubbishScanner.getInstance().addListener(new RubbishScanner.ScanListener() {
            @Override
            public void onFinish() {
            }

            @Override
            public void onResult(RubbishScanner.ScanResult2 result) {
                if (result.type == 1016) {
                    CleanHomeFragment.cleanResult = result;
                    found.countDown();
                }
            }

            @Override
            public void onSummary(String type, int count, long size) {
            }
        });
        RubbishScanner.clearTaskMap(); // a fresh scan, as JunkCleanActivity4 starts one, not the tasks an earlier one left
        RubbishScanner.getInstance().startScanning(true);
        for (long end = System.currentTimeMillis() + 60000L; !found.await(50, TimeUnit.MILLISECONDS) && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(3000L, CleanHomeFragment.cleanResult.cleanSize);

        WechatCleanActivity page = Robolectric.buildActivity(WechatCleanActivity.class).setup().get();
        assertEquals(2, page.adapter.getData().size());
        assertEquals(3000L, page.getSelectedSize());

        page.binding.footerView.performClick();
        for (int i = 0; i < 200 && (cache.exists() || voice.exists()); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertFalse(cache.exists());
        assertFalse(voice.exists());
        Intent done = shadowOf(app).getNextStartedActivity();
        assertEquals(CleanDoneActivity.class.getName(), done.getComponent().getClassName());
    }
}
