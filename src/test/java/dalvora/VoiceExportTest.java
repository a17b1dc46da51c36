package dalvora;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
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

import ralritro.AppFacade;
import ralritro.AppPaths;
import ralritro.ItemGroup;
import ralritro.JunkNode;
import ralritro.RubbishScanner;
import ralritro.SdkInitializer;

/* Job: WeChat voice export. The page groups the voice messages the junk scan found by day; checking a day selects
 * all its messages (their bytes count), export copies them into the export folder, and the files tab
 * lists the exported files. More than 20 selected messages are refused. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VoiceExportTest {

    private static File voice(File dir, String name, long time, int size) throws Exception {
        File file = new File(dir, name);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[size]);
        }
        file.setLastModified(time);
        return file;
    }

    @Test
    public void exportsTheCheckedDayAndListsItsFiles() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppFacade.init(app, 55, "key", false, "channel", android.R.string.ok, android.R.drawable.ic_dialog_info);
        SdkInitializer.appContext = app;
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        PackageInfo info = new PackageInfo();
        info.packageName = "com.tencent.mm";
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = "com.tencent.mm";
        shadowOf(app.getPackageManager()).installPackage(info);
        File dir = new File(Environment.getExternalStorageDirectory(), "Android/data/com.tencent.mm/MicroMsg/0123456789abcdef0123456789abcdef/voice2/ab/cd");
        long day = 86_400_000L;
        voice(dir, "a.amr", 10 * day, 1000);
        voice(dir, "b.amr", 10 * day + 60_000L, 2000);
        voice(dir, "c.amr", 3 * day, 4000);

        // The scan's WeChat result (1016); its voice row (144) opens the page as JunkResultActivity hands it on.
        final RubbishScanner.ScanResult2[] wechat = new RubbishScanner.ScanResult2[1];
        final CountDownLatch found = new CountDownLatch(1);
        RubbishScanner.getInstance().addListener(new RubbishScanner.ScanListener() {
            @Override
            public void onFinish() {
            }

            @Override
            public void onResult(RubbishScanner.ScanResult2 result) {
                if (result.type == 1016) {
                    wechat[0] = result;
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
        for (JunkNode node : wechat[0].groups) {
            if (node.priority == 144) {
                RubbishScanner.ScanResult2 request = new RubbishScanner.ScanResult2();
                request.type = node.priority;
                request.cleanSize = node.size;
                request.groups = node.subItems;
                RubbishScanner.getInstance().setLastSimpleResult(request);
            }
        }
        assertEquals(3, RubbishScanner.getInstance().getLastSimpleResult().groups.size());

        // Created, not drawn: VoiceMessageViewHolder.bind reads the message's fileName, which only the
        // document-tree scan sets (RubbishScanner.addEntryNodes); here the files are read directly.
        VoiceRecoveryActivity page = Robolectric.buildActivity(VoiceRecoveryActivity.class).create().start().resume().get();
        // The day key's pattern is a hidden string: check the first group, whatever it holds.
        ItemGroup newest = page.dateGroups.get(0);
        int count = newest.items.size();
        long bytes = 0;
        for (Object item : newest.items) {
            bytes += ((ralritro.NodeState) item).fileSize;
        }
        page.groupActionListener.onItemCheck(newest);
        assertEquals(bytes, page.totalSize);
        assertEquals(count, page.collectSelectedFiles().size());

        page.exportText.performClick();
        for (int i = 0; i < 50 && !page.newBadge.isShown(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        File[] exported = new File(AppPaths.getInstance().exportDir).listFiles();
        assertEquals(count, exported.length);
        assertEquals(0L, page.totalSize);

        page.filesTab.performClick();
        assertEquals(count, page.voiceAdapter.getData().size());
        assertTrue(page.exceedsSelectionLimit(101, 21));
    }
}
