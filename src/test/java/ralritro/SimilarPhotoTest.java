package ralritro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/* Job: similar photos. SimilarPhotoScanner.query hashes each photo (ThumbnailTask) and its GroupingTask
 * groups the hashed photos: same thumbnail size, taken within a week and hashes less than 16 bits
 * apart; the best (highest ratio) photo of a group is its position. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SimilarPhotoTest {

    private static AdConfig photo(File dir, String name, long hash, long ratio, int width) throws Exception {
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[300]);
        }
        AdConfig item = new AdConfig();
        item.label = file.getAbsolutePath();
        item.timestamp = hash;
        item.ratio = ratio;
        item.width = width;
        item.height = 96;
        item.lastModified = file.lastModified();
        return item;
    }

    @Test
    public void alikePhotosFormOneGroup() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppFacade.init(app, 55, "key", false, "channel", android.R.string.ok, android.R.drawable.ic_dialog_info);
        File dir = new File(app.getFilesDir(), "DCIM");
        dir.mkdirs();
        AdConfig first = photo(dir, "1.jpg", 0x0F0F0F0F0F0F0F0FL, 10, 96);
        AdConfig alike = photo(dir, "2.jpg", 0x0F0F0F0F0F0F0F08L, 20, 96);
        AdConfig other = photo(dir, "3.jpg", 0xF0F0F0F0F0F0F0F0L, 30, 96);
        AdConfig otherSize = photo(dir, "4.jpg", 0x0F0F0F0F0F0F0F0FL, 40, 64);

        ItemCheckQueue<AdConfig> queue = new ItemCheckQueue<>();
        for (AdConfig item : new AdConfig[]{first, alike, other, otherSize}) {
            queue.enqueue(item);
        }
        queue.enqueue(new SimilarPhotoScanner.StopResultItem());
        final List<SessionRecord> groups = new ArrayList<>();
        new SimilarPhotoScanner.GroupingTask(queue, new ItemChangeListener() {
            @Override
            public void onItemsInserted(List<SessionRecord> inserted) {
                groups.addAll(inserted);
            }

            @Override
            public void onItemUpdated(SessionRecord item, AdConfig config, int position) {
            }

            @Override
            public void onItemsDeleted(List<SessionRecord> deleted) {
            }
        }, 0).call();

        assertEquals(1, groups.size());
        SessionRecord group = groups.get(0);
        assertEquals(2, group.items.size());
        assertTrue(group.items.contains(first) && group.items.contains(alike));
        assertEquals(alike, group.items.get(group.position));
        assertEquals(300L, alike.endTime);
    }
}
