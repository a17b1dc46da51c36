package ralritro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/* Job: duplicate photos (the image scan hands the scanned media to EventBus.post; the duplicate pages
 * read EventBus.getLastEvent()): files of equal content form one group; a file of the same size but
 * other content, and an unrelated one, stay out. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DuplicatePhotoTest {

    private static JunkNode node(File dir, String name, byte fill, int size) throws IOException {
        File file = new File(dir, name);
        byte[] bytes = new byte[size];
        Arrays.fill(bytes, fill);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(bytes);
        }
        JunkNode node = new JunkNode();
        node.filePath = file.getAbsolutePath();
        node.size = size;
        return node;
    }

    @Test
    public void equalFilesFormOneDuplicateGroup() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File dir = new File(app.getFilesDir(), "DCIM");
        dir.mkdirs();
        JunkNode a = node(dir, "a.jpg", (byte) 1, 5000);
        JunkNode copy = node(dir, "a_copy.jpg", (byte) 1, 5000);
        JunkNode sameSize = node(dir, "b.jpg", (byte) 2, 5000);
        JunkNode other = node(dir, "c.jpg", (byte) 1, 7000);

        final List<EventBus.Event> heard = new ArrayList<>();
        EventBus.Listener listener = heard::add;
        EventBus.getInstance().register(listener);
        EventBus.getInstance().post(new ArrayList<>(Arrays.asList(a, sameSize, other, copy)));
        EventBus.getInstance().unregister(listener);

        EventBus.Event result = EventBus.getInstance().getLastEvent();
        assertEquals(1, heard.size());
        assertSame(result, heard.get(0));
        assertEquals(1, result.groups.size());
        CleanGroup group = (CleanGroup) result.groups.get(0);
        assertEquals(Arrays.asList(a, copy), group.items);
        assertSame(group, a.rootParent);
        assertEquals(10000L, result.totalSize);
        assertTrue(sameSize.rootParent == null && other.rootParent == null);
    }
}
