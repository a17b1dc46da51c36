package ralritro;

import com.tencent.mmkv.MMKVContentChangeNotification;

/** MMKV's content-change notification under the name MmkvPreferences uses: told the changed store's id. */
public interface ValueChangeCallback extends MMKVContentChangeNotification {
    void onValueChanged(String key);

    @Override
    default void onContentChangedByOuterProcess(String key) {
        onValueChanged(key);
    }
}
