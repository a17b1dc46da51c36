package ralritro;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/*
 * What the server-sync tasks keep between runs, as JSON files under the files folder: the synced action
 * records (MessageInfo), the per-package counts, the files handed down (FileEntry) and the app-update
 * records (ItemRecord). Loaded once, written after each change.
 */
public final class TaskStore {
    public static final TaskStore INSTANCE = new TaskStore();

    private static final String DIR = "cloud_store";
    private static final String RECORDS = "records.json";
    private static final String COUNTS = "counts.json";
    private static final String FILES = "files.json";
    private static final String ITEMS = "items.json";

    private static final Gson gson = new Gson();
    private static List<MessageInfo> records;
    private static LinkedHashMap<String, Integer> counts;
    private static List<FileEntry> files;
    private static List<ItemRecord> items;

    private TaskStore() {
    }

    private static File file(String name) {
        Context context = AppContext.getContext();
        File dir = new File(context.getFilesDir(), DIR);
        dir.mkdirs();
        return new File(dir, name);
    }

    private static <T> T read(String name, Type type) {
        File file = file(name);
        if (!file.isFile()) {
            return null;
        }
        try (Reader reader = new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8)) {
            return gson.fromJson(reader, type);
        } catch (Exception e) {
            return null;
        }
    }

    private static void write(String name, Object value) {
        try (Writer writer = new OutputStreamWriter(new FileOutputStream(file(name)), StandardCharsets.UTF_8)) {
            gson.toJson(value, writer);
        } catch (Exception e) {
        }
    }

    public static synchronized void load() {
        if (records != null) {
            return;
        }
        records = read(RECORDS, new TypeToken<ArrayList<MessageInfo>>() {}.getType());
        counts = read(COUNTS, new TypeToken<LinkedHashMap<String, Integer>>() {}.getType());
        files = read(FILES, new TypeToken<ArrayList<FileEntry>>() {}.getType());
        items = read(ITEMS, new TypeToken<ArrayList<ItemRecord>>() {}.getType());
        if (records == null) records = new ArrayList<>();
        if (counts == null) counts = new LinkedHashMap<>();
        if (files == null) files = new ArrayList<>();
        if (items == null) items = new ArrayList<>();
    }

    /* Drops everything (a new app version starts over). */
    public static synchronized void clearStore() {
        load();
        records.clear();
        counts.clear();
        files.clear();
        items.clear();
        write(RECORDS, records);
        write(COUNTS, counts);
        write(FILES, files);
        write(ITEMS, items);
    }

    // Action records

    public static synchronized List<MessageInfo> loadTasks() {
        load();
        return new ArrayList<>(records);
    }

    /* Stores the given records, replacing those of the same key. */
    public static synchronized void saveTasks(List<MessageInfo> saved) {
        load();
        for (MessageInfo record : saved) {
            Iterator<MessageInfo> it = records.iterator();
            while (it.hasNext()) {
                if (ObjectUtils.safeEquals(it.next().key, record.key)) {
                    it.remove();
                }
            }
            records.add(record);
        }
        write(RECORDS, records);
    }

    public static synchronized void clearTasks() {
        load();
        records.clear();
        write(RECORDS, records);
    }

    // Per-package counts

    public static synchronized int getStoredCount() {
        load();
        return counts.size();
    }

    /* Sets the counts of the given packages. */
    public static synchronized void saveCounts(Map<String, Integer> values) {
        load();
        for (Map.Entry<String, Integer> entry : values.entrySet()) {
            counts.remove(entry.getKey());
            counts.put(entry.getKey(), entry.getValue());
        }
        write(COUNTS, counts);
    }

    /* Adds the given counts to the stored ones. */
    public static synchronized void mergeCounts(Map<String, Integer> values) {
        load();
        for (Map.Entry<String, Integer> entry : values.entrySet()) {
            Integer old = counts.remove(entry.getKey());
            int add = entry.getValue() != null ? entry.getValue() : 0;
            counts.put(entry.getKey(), (old != null ? old : 0) + add);
        }
        write(COUNTS, counts);
    }

    public static synchronized void removeEntry(String packageName) {
        load();
        if (counts.remove(packageName) != null) {
            write(COUNTS, counts);
        }
    }

    /* Drops the older half of the counts (those updated longest ago). */
    public static synchronized void clearOldEntries() {
        load();
        int drop = counts.size() / 2;
        Iterator<String> it = counts.keySet().iterator();
        while (drop-- > 0 && it.hasNext()) {
            it.next();
            it.remove();
        }
        write(COUNTS, counts);
    }

    // Files handed down

    public static synchronized List<FileEntry> getTasks() {
        load();
        return new ArrayList<>(files);
    }

    public static synchronized void update(FileEntry entry) {
        load();
        Iterator<FileEntry> it = files.iterator();
        while (it.hasNext()) {
            if (ObjectUtils.safeEquals(it.next().path, entry.path)) {
                it.remove();
            }
        }
        files.add(entry);
        write(FILES, files);
    }

    public static synchronized void updateAll(List<FileEntry> entries) {
        for (FileEntry entry : entries) {
            update(entry);
        }
    }

    // App-update records

    public static synchronized List<ItemRecord> getItems() {
        load();
        return new ArrayList<>(items);
    }

    public static synchronized void saveItems(List<ItemRecord> saved) {
        load();
        items.clear();
        items.addAll(saved);
        write(ITEMS, items);
    }
}
