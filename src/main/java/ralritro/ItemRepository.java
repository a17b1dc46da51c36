package ralritro;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * The notifications the cleaner took off the shade, newest first, one per key, kept for the app's
 * process; and the credential entries ItemListBuilder hands over.
 */
public final class ItemRepository {
    public static final ItemRepository instance = new ItemRepository();
    private static final List<ItemData> items = new ArrayList<>();
    private static final List<CredentialEntry> entries = new ArrayList<>();

    private ItemRepository() {
    }

    /** Adds a notification; an earlier one with the same key is replaced. */
    public static void add(Context context, ItemData data) {
        synchronized (items) {
            if (data.key != null) {
                for (int i = items.size() - 1; i >= 0; i--) {
                    if (data.key.equals(items.get(i).key)) {
                        items.remove(i);
                    }
                }
            }
            items.add(0, data);
        }
    }

    public static List<ItemData> loadAll() {
        synchronized (items) {
            return new ArrayList<>(items);
        }
    }

    public static void remove(Context context, ItemData data) {
        synchronized (items) {
            items.remove(data);
        }
    }

    /** The user cleaned the list. */
    public static void removeAll(Context context) {
        synchronized (items) {
            items.clear();
        }
    }

    /** Drops what is kept, e.g. when the cleaner is turned off. */
    public static void clearStored(Context context) {
        removeAll(context);
    }

    /** Starts with an empty store for this process. */
    public static void prepare() {
        synchronized (items) {
            items.clear();
        }
    }

    public static void setItems(ArrayList<CredentialEntry> list) {
        synchronized (entries) {
            entries.clear();
            entries.addAll(list);
        }
    }
}
