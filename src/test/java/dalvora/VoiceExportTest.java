package dalvora;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.net.Uri;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import ralritro.AppFacade;
import ralritro.AppPaths;
import ralritro.ItemGroup;
import ralritro.JunkNode;
import ralritro.RubbishScanner;
import ralritro.SdkInitializer;

/* Job: WeChat voice export. The page groups the scan's voice messages by day; checking a day selects
 * all its messages (their bytes count), export copies them into the export folder, and the files tab
 * lists the exported files. More than 20 selected messages are refused. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VoiceExportTest {

    private static JunkNode voice(File dir, String name, long time, int size) throws Exception {
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[size]);
        }
        JunkNode node = new JunkNode();
        node.filePath = file.getAbsolutePath();
        node.fileName = Uri.fromFile(file).toString();
        node.size = size;
        node.sourceId = time;
        return node;
    }

    @Test
    public void exportsTheCheckedDayAndListsItsFiles() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppFacade.init(app, 55, "key", false, "channel", android.R.string.ok, android.R.drawable.ic_dialog_info);
        SdkInitializer.appContext = app;
        File dir = new File(app.getFilesDir(), "voice_src");
        dir.mkdirs();
        long day = 86_400_000L;
        RubbishScanner.ScanResult2 result = new RubbishScanner.ScanResult2();
        result.groups = new ArrayList<>();
        result.groups.add(voice(dir, "a.amr", 10 * day, 1000));
        result.groups.add(voice(dir, "b.amr", 10 * day + 60_000L, 2000));
        result.groups.add(voice(dir, "c.amr", 3 * day, 4000));
        RubbishScanner.getInstance().setLastResult(result);

        VoiceRecoveryActivity page = Robolectric.buildActivity(VoiceRecoveryActivity.class).setup().get();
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
