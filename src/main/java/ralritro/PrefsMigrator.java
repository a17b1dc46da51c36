package ralritro;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.miletix.guard.StringFog;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * @description 旧 SharedPreferences 数据的迁移与安装状态同步。
 */
public final class PrefsMigrator {

    public void migrateIfNeeded() {
        if (!AppFacade.isDebug()) return;
        long migrated = PrefsCache.getLong(StringFog.decode(""), 0L);
        if (migrated == 0L) {
            migrateLegacyPrefs();
            PrefsCache.putLong(StringFog.decode(""), 1L);
        }
        syncInstallState();
    }

    public final void syncInstallState() {
        long saved = PrefsCache.getLong(StringFog.decode(""), 0L);
        long current = AppFacade.getVersionCode2();
        if (saved == 0L) {
            PrefsCache.putLong(StringFog.decode(""), current);
            PrefsCache.putLong(StringFog.decode(""), current);
            PrefsCache.putLong(StringFog.decode(""), current);
            PrefsCache.putLong(StringFog.decode(""), System.currentTimeMillis());
            PrefsCache.putLong(StringFog.decode(""), System.currentTimeMillis());
        } else if (saved != current) {
            PrefsCache.putLong(StringFog.decode(""), current);
            PrefsCache.putLong(StringFog.decode(""), saved);
            PrefsCache.putLong(StringFog.decode(""), System.currentTimeMillis());
            PrefsCache.setExpired(true);
            DeviceUtils3.getDeviceId(AppFacade.getContext());
        }
        List<String> accountIds = PrefsCache.getAccounts();
        if (accountIds != null && !accountIds.isEmpty()) {
            PrefsCache.setAccounts(accountIds);
        }
        PrefsCache.getGeneratedId("");
        if (!PrefsCache.getBoolean(StringFog.decode(""))) {
            PrefsCache.setDeviceId(ChannelInfo.getChannel(AppFacade.getContext()));
        }
        AppFacade.getConfigStore();
    }

    public final void migrateLegacyPrefs() {
        Context context = AppFacade.getContext();
        SharedPreferences coreLegacy = context.getSharedPreferences(StringFog.decode(""), Context.MODE_PRIVATE);
        SharedPreferences installLegacy = context.getSharedPreferences(StringFog.decode(""), Context.MODE_PRIVATE);
        SharedPreferences userLegacy = context.getSharedPreferences(StringFog.decode(""), Context.MODE_PRIVATE);

        boolean hasLegacy = !coreLegacy.getAll().isEmpty() || !installLegacy.getAll().isEmpty() || !userLegacy.getAll().isEmpty();
        if (!hasLegacy) return;

        Set<String> migratedKeys = new HashSet<>(10);
        String storedValue = coreLegacy.getString(StringFog.decode(""), "");
        if (!TextUtils.isEmpty(storedValue)) {
            PrefsCache.getGeneratedId(storedValue);
            migratedKeys.add(StringFog.decode(""));
        }
        String token = userLegacy.getString(StringFog.decode(""), "");
        if (!TextUtils.isEmpty(token)) {
            PrefsCache.setToken(token);
            migratedKeys.add(StringFog.decode(""));
        }
        String identifier = coreLegacy.getString(StringFog.decode(""), "");
        if (!TextUtils.isEmpty(identifier)) {
            PrefsCache.setIdentifier(identifier);
            migratedKeys.add(StringFog.decode(""));
        }
        String deviceId = userLegacy.getString(StringFog.decode(""), "");
        if (TextUtils.isEmpty(deviceId)) {
            deviceId = coreLegacy.getString(StringFog.decode(""), "");
        }
        if (!TextUtils.isEmpty(deviceId)) {
            PrefsCache.setDeviceId(deviceId);
            migratedKeys.add(StringFog.decode(""));
            migratedKeys.add(StringFog.decode(""));
        }

        long currentVer = installLegacy.getLong(StringFog.decode(""), 0L);
        long installVer = 0L;
        long lastVer = 0L;
        long firstTime = 0L;
        long lastTime = 0L;
        if (currentVer != 0L) {
            installVer = installLegacy.getLong(StringFog.decode(""), 0L);
            lastVer = installLegacy.getLong(StringFog.decode(""), 0L);
            firstTime = installLegacy.getLong(StringFog.decode(""), 0L);
            lastTime = installLegacy.getLong(StringFog.decode(""), 0L);
        } else {
            currentVer = coreLegacy.getLong(StringFog.decode(""), 0L);
            if (currentVer != 0L) {
                installVer = currentVer;
                lastVer = coreLegacy.getLong(StringFog.decode(""), 0L);
                firstTime = System.currentTimeMillis();
            } else {
                lastVer = coreLegacy.getLong(StringFog.decode(""), 0L);
                if (lastVer > 0L) {
                    installVer = lastVer;
                    currentVer = lastVer;
                    firstTime = System.currentTimeMillis();
                } else {
                    SharedPreferences metaLegacy = context.getSharedPreferences(StringFog.decode(""), Context.MODE_PRIVATE);
                    currentVer = metaLegacy.getLong(StringFog.decode(""), 0L);
                    if (currentVer != 0L) {
                        installVer = metaLegacy.getLong(StringFog.decode(""), currentVer);
                        lastVer = metaLegacy.getLong(StringFog.decode(""), 0L);
                        firstTime = metaLegacy.getLong(StringFog.decode(""), System.currentTimeMillis());
                        lastTime = metaLegacy.getLong(StringFog.decode(""), System.currentTimeMillis());
                    }
                }
            }
        }
        if (currentVer != 0L) {
            PrefsCache.putLong(StringFog.decode(""), installVer);
            PrefsCache.putLong(StringFog.decode(""), currentVer);
            PrefsCache.putLong(StringFog.decode(""), lastVer);
            PrefsCache.putLong(StringFog.decode(""), firstTime);
            PrefsCache.putLong(StringFog.decode(""), lastTime);
            migratedKeys.add(StringFog.decode(""));
            migratedKeys.add(StringFog.decode(""));
            migratedKeys.add(StringFog.decode(""));
            migratedKeys.add(StringFog.decode(""));
            migratedKeys.add(StringFog.decode(""));
        }

        String recentEntry = userLegacy.getString(StringFog.decode(""), "");
        if (TextUtils.isEmpty(recentEntry)) {
            recentEntry = coreLegacy.getString(StringFog.decode(""), "");
        }
        if (!TextUtils.isEmpty(recentEntry)) {
            PrefsCache.addRecent(recentEntry);
            migratedKeys.add(StringFog.decode(""));
            migratedKeys.add(StringFog.decode(""));
        }
        String recentEntries = installLegacy.getString(StringFog.decode(""), null);
        if (!TextUtils.isEmpty(recentEntries)) {
            String[] parts = recentEntries.split(StringFog.decode(""));
            for (String entry : parts) {
                PrefsCache.addRecent(entry);
            }
            migratedKeys.add(StringFog.decode(""));
        }
        long firstCarried = installLegacy.getLong(StringFog.decode(""), 0L);
        PrefsCache.putLong(StringFog.decode(""), firstCarried);
        migratedKeys.add(StringFog.decode(""));
        long secondCarried = installLegacy.getLong(StringFog.decode(""), 0L);
        PrefsCache.putLong(StringFog.decode(""), secondCarried);
        migratedKeys.add(StringFog.decode(""));
        String snapshot = installLegacy.getString(StringFog.decode(""), "");
        if (!TextUtils.isEmpty(snapshot)) {
            long snapshotFirst = installLegacy.getLong(StringFog.decode(""), 0L);
            long snapshotSecond = installLegacy.getLong(StringFog.decode(""), 0L);
            long snapshotExtra = installLegacy.getLong(StringFog.decode(""), 0L);
            PrefsCache.saveSnapshot(snapshot, snapshotFirst, snapshotSecond);
            PrefsCache.putLong(StringFog.decode(""), snapshotExtra);
            migratedKeys.add(StringFog.decode(""));
            migratedKeys.add(StringFog.decode(""));
            migratedKeys.add(StringFog.decode(""));
            migratedKeys.add(StringFog.decode(""));
        }
        Set<String> accountSet = userLegacy.getStringSet(StringFog.decode(""), null);
        if (accountSet != null && !accountSet.isEmpty()) {
            ArrayList<String> list = new ArrayList<>();
            list.addAll(accountSet);
            PrefsCache.setAccounts(list);
            migratedKeys.add(StringFog.decode(""));
        }
        String installId = userLegacy.getString(StringFog.decode(""), null);
        if (!TextUtils.isEmpty(installId)) {
            PrefsCache.setInstallId(installId);
            migratedKeys.add(StringFog.decode(""));
        }
        String storedString = userLegacy.getString(StringFog.decode(""), null);
        if (!TextUtils.isEmpty(storedString)) {
            int storedInt = userLegacy.getInt(StringFog.decode(""), 0);
            PrefsCache.putString(StringFog.decode(""), storedString);
            PrefsCache.putLong(StringFog.decode(""), storedInt);
            migratedKeys.add(StringFog.decode(""));
            migratedKeys.add(StringFog.decode(""));
        }
    }
}
