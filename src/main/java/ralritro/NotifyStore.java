package ralritro;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/** What the cleaner holds, as the listener's checks see it, and whether a prompt about it is pending. */
public final class NotifyStore {
    private NotifyStore() {
    }

    public static List<ItemData> getItems() {
        return ItemRepository.loadAll();
    }

    public static List<String> getKeys() {
        List<String> keys = new ArrayList<>();
        for (ItemData data : ItemRepository.loadAll()) {
            if (data.key != null) {
                keys.add(data.key);
            }
        }
        return keys;
    }

    public static void setPending(Context context, boolean pending) {
        PrefsUtil.putBoolean(context, "sp_key_notify_prompt_pending", pending);
    }
}
