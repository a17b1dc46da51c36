package ralritro;

import android.content.Context;
import android.content.SharedPreferences;

/** The in-app messages still waiting to be shown (such as the cleaner's guide), by key. */
public final class NotifyMessageStore {
    private static final NotifyMessageStore INSTANCE = new NotifyMessageStore();

    private NotifyMessageStore() {
    }

    public static NotifyMessageStore getInstance() {
        return INSTANCE;
    }

    private SharedPreferences prefs() {
        return AppFacade.getContext().getSharedPreferences("notify_message_store", Context.MODE_PRIVATE);
    }

    /** The message is done with: it is not shown again. */
    public void remove(String key) {
        prefs().edit().remove(key).apply();
    }
}
