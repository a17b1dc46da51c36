package ralritro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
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
import java.util.ArrayList;
import java.util.Arrays;

import dalvora.CleanDoneActivity;
import dalvora.WechatCleanActivity;

/* Job: WeChat clean. The page's data is the scan result of scene 1016: the root nodes of kind 1 and 136
 * are listed as rows of their own, every other root node is the cache; cleaning the cache deletes its
 * files through CleanupScheduler and leaves the listed kinds and their files alone. The page
 * (WechatCleanActivity) shows the three rows checked; with only the cache row left checked its clean
 * button deletes the cache files and opens the done page. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WechatCleanTest {

    private static JunkNode node(File root, String path, int kind, int size) throws Exception {
        File file = new File(root, path);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[size]);
        }
        JunkNode node = new JunkNode();
        node.filePath = file.getAbsolutePath();
        node.size = size;
        node.priority = kind;
        node.type = 7;
        node.applySelection(102);
        return node;
    }

    @Test
    public void cleaningTheCacheDeletesOnlyItsFiles() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppFacade.init(app, 55, "key", false, "channel", android.R.string.ok, android.R.drawable.ic_dialog_info);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        File root = Environment.getExternalStorageDirectory();
        JunkNode junk = node(root, "tencent/MicroMsg/weixin/old.mp4", 1, 3000);
        JunkNode voice = node(root, "tencent/MicroMsg/voice/a.amr", 136, 2000);
        JunkNode cache = node(root, "Android/data/com.tencent.mm/cache/c.tmp", 144, 1000);
        RubbishScanner.ScanResult2 result = new RubbishScanner.ScanResult2();
        result.type = WechatCleanData.SCENE;
        result.groups = new ArrayList<>(Arrays.asList(junk, voice, cache));
        result.cleanSize = 6000;
        RubbishScanner.resultMap.put(WechatCleanData.SCENE, result);

        WechatCleanData data = new WechatCleanData();
        assertEquals(6000L, data.getTotalSize());
        assertEquals(1000L, data.getCacheSize());

        data.clearAll();
        File cacheFile = new File(cache.filePath);
        for (int i = 0; i < 200 && cacheFile.exists(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertFalse(cacheFile.exists());
        assertTrue(new File(junk.filePath).exists());
        assertTrue(new File(voice.filePath).exists());
        assertEquals(Arrays.asList(junk, voice), data.getRootNodes());
        assertEquals(5000L, result.cleanSize);
        assertEquals(0L, data.getCacheSize());
    }

    @Test
    public void thePageCleansTheCheckedCacheRow() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppFacade.init(app, 55, "key", false, "channel", android.R.string.ok, android.R.drawable.ic_dialog_info);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        File root = Environment.getExternalStorageDirectory();
        JunkNode junk = node(root, "tencent/MicroMsg/weixin/old.mp4", 1, 3000);
        JunkNode voice = node(root, "tencent/MicroMsg/voice/a.amr", 136, 2000);
        JunkNode cache = node(root, "Android/data/com.tencent.mm/cache/c.tmp", 144, 1000);
        RubbishScanner.ScanResult2 result = new RubbishScanner.ScanResult2();
        result.type = WechatCleanData.SCENE;
        result.groups = new ArrayList<>(Arrays.asList(junk, voice, cache));
        result.cleanSize = 6000;
        RubbishScanner.resultMap.put(WechatCleanData.SCENE, result);

        WechatCleanActivity page = Robolectric.buildActivity(WechatCleanActivity.class).setup().get();
        assertEquals(3, page.adapter.getData().size());
        assertEquals(6000L, page.getSelectedSize());
        WechatCleanActivity.onItemClick(page, page.adapter, null, 0);
        WechatCleanActivity.onItemClick(page, page.adapter, null, 1);
        assertEquals(1000L, page.getSelectedSize());

        page.binding.footerView.performClick();
        File cacheFile = new File(cache.filePath);
        for (int i = 0; i < 200 && cacheFile.exists(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertFalse(cacheFile.exists());
        assertTrue(new File(junk.filePath).exists());
        Intent done = shadowOf(app).getNextStartedActivity();
        assertEquals(CleanDoneActivity.class.getName(), done.getComponent().getClassName());
    }
}
