package dalvora;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import bolts.Task;

import com.miletix.guard.db.image.ImageRecycleDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import ralritro.AdConfig;
import ralritro.AppFacade;
import ralritro.FileBackupManager;
import ralritro.ImageRecycleDao;
import ralritro.RecycleImageEntity;

/* Job: image recycle bin. FileBackupManager.saveFiles keeps a copy of each deleted photo and records it
 * through RecycleManager; RecycleBinActivity lists the records of its type, restores one to its old
 * path or deletes it for good. ImageRecycleDatabase's name and SQL are hidden strings (Room refuses
 * them), so the test gives the database an in-memory table of records. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RecycleBinTest {

    static final class Table implements ImageRecycleDao {
        final List<RecycleImageEntity> rows = Collections.synchronizedList(new ArrayList<>());

        public void insert(RecycleImageEntity... records) { Collections.addAll(rows, records); }

        public void delete(RecycleImageEntity... records) { for (RecycleImageEntity r : records) rows.remove(r); }

        public List<RecycleImageEntity> queryByUuid(String uuid) {
            List<RecycleImageEntity> out = new ArrayList<>();
            for (RecycleImageEntity r : rows) if (r.uuid.equals(uuid)) out.add(r);
            return out;
        }

        public void deleteByUuid(String uuid) { rows.removeAll(queryByUuid(uuid)); }

        public List<RecycleImageEntity> queryOlderThan(long time) {
            List<RecycleImageEntity> out = new ArrayList<>();
            for (RecycleImageEntity r : rows) if (r.createTime < time) out.add(r);
            return out;
        }

        public List<RecycleImageEntity> queryByTimeAndType(int type, long time) {
            List<RecycleImageEntity> out = new ArrayList<>();
            for (RecycleImageEntity r : rows) if (r.sourceType == type && r.createTime >= time) out.add(r);
            return out;
        }
    }

    static final class MemoryDatabase extends ImageRecycleDatabase {
        final Table table = new Table();

        public ImageRecycleDao getDao() { return table; }

        protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) { return null; }

        protected InvalidationTracker createInvalidationTracker() { return new InvalidationTracker(this); }

        public void clearAllTables() { table.rows.clear(); }
    }

    private static <T> T await(Task<T> task) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000L;
        while (!task.isCompleted() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return task.getResult();
    }

    private static AdConfig photo(File dir, String name, byte fill) throws Exception {
        File file = new File(dir, name);
        byte[] bytes = new byte[400];
        java.util.Arrays.fill(bytes, fill);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(bytes);
        }
        AdConfig item = new AdConfig();
        item.label = file.getAbsolutePath();
        return item;
    }

    @Test
    public void deletedPhotosAreKeptThenRestoredOrDeletedForGood() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppFacade.init(app, 55, "key", false, "channel", android.R.string.ok, android.R.drawable.ic_dialog_info);
        MemoryDatabase db = new MemoryDatabase();
        ImageRecycleDatabase.instance = db;
        File dir = new File(app.getExternalFilesDir(null).getParentFile(), "DCIM");
        dir.mkdirs();
        AdConfig first = photo(dir, "one.jpg", (byte) 7);
        AdConfig second = photo(dir, "two.jpg", (byte) 9);
        byte[] firstBytes = Files.readAllBytes(new File(first.label).toPath());

        List<AdConfig> chosen = new ArrayList<>();
        chosen.add(first);
        chosen.add(second);
        assertTrue(FileBackupManager.getInstance().saveFiles(app, 21, chosen));
        assertEquals(2, db.table.rows.size());
        for (AdConfig item : chosen) {
            new File(item.label).delete();
        }

        RecycleBinActivity bin = Robolectric.buildActivity(RecycleBinActivity.class, RecycleBinActivity.createIntent(app, 21)).setup().get();
        long end = System.currentTimeMillis() + 10000L;
        while (bin.entries.size() < 2 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals(2, bin.entries.size());
        RecycleImageEntity one = bin.entries.get(0).oldPath.equals(first.label) ? bin.entries.get(0) : bin.entries.get(1);
        RecycleImageEntity two = one == bin.entries.get(0) ? bin.entries.get(1) : bin.entries.get(0);
        assertTrue(new File(one.newPath).exists());

        assertTrue(await(bin.restore(one)));
        assertArrayEquals(firstBytes, Files.readAllBytes(new File(first.label).toPath()));
        assertFalse(new File(one.newPath).exists());

        assertTrue(await(bin.deleteForever(two)));
        assertFalse(new File(two.newPath).exists());
        assertFalse(new File(second.label).exists());
        assertTrue(db.table.rows.isEmpty());
        assertTrue(bin.entries.isEmpty());
    }
}
