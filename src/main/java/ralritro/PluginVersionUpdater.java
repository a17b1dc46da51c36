package ralritro;

import android.content.Context;

public class PluginVersionUpdater {
    public static void updatePluginVersion(Context context, String str, int i, boolean z) {
        SeenRecordStore store = SeenRecordStore.getInstance(context);
        SettingsSnapshot readPhoneInfo = PhoneInfoCache.readPhoneInfo(context, str);
        if (readPhoneInfo.type != i) {
            readPhoneInfo = new SettingsSnapshot(str, readPhoneInfo.name, i, readPhoneInfo.summary, readPhoneInfo.status, readPhoneInfo.keyName, readPhoneInfo.category, readPhoneInfo.language, readPhoneInfo.description, readPhoneInfo.source, readPhoneInfo.link, readPhoneInfo.body, readPhoneInfo.notes, readPhoneInfo.imageUrl, readPhoneInfo.color, readPhoneInfo.content, readPhoneInfo.version, readPhoneInfo.key, readPhoneInfo.priority, readPhoneInfo.loadedAt);
        }

        SeenRecordStore.Key createKey = SeenRecordStore.createKey(str, PhoneInfoCache.computeSignature(readPhoneInfo), i);
        if (z) {
            store.remove2(createKey);
        } else {
            store.add(createKey);
        }
    }
}
