/*
 * Fetches the device list once and keeps locally cached records in step with it. Each returned
 * record becomes a SettingsSnapshot whose computed signature is compared with the stored one; a
 * mismatch cancels that record's download, clears its preferences and saves it again. The
 * collected snapshots then drive download broadcasts for this app's own package, after which
 * locally loaded app info, if present, goes to an asynchronous installer. An analytics event with
 * the elapsed time is dispatched after every query result, successful or not.
 */
package ralritro;

import android.content.Context;
import android.os.SystemClock;
import android.util.Pair;

import java.util.ArrayList;
import java.util.List;

public class PackageSyncHelper {

    public static void syncPackages(Context context, List<SettingsSnapshot> files, String type) {
        applyPackageSettings(context, files, type);
    }

    public static void applyPackageSettings(Context context, List<SettingsSnapshot> files, String type) {
        DownloadManagerHelper pluginManager = DownloadManagerHelper.getInstance(context);
        // With no records, this package's cached phone info is cleared and a broadcast is still
        // sent under its own name. Otherwise only entries whose recordId equals the package name
        // are broadcast, once per matching entry, so duplicate entries broadcast repeatedly.
        if (files.isEmpty()) {
            PhoneInfoCache.clearPhoneInfo(context, context.getPackageName());
            pluginManager.sendDownloadBroadcast(context.getPackageName(), type);
        } else {
            for(SettingsSnapshot file: files) {
                if (file.recordId.equals(context.getPackageName())) {
                    pluginManager.sendDownloadBroadcast(file.recordId, type);
                }
            }
        }
    }


    public static void initSync(Context context, String type) {
        // Elapsed realtime is monotonic, so the reported duration is unaffected by wall-clock
        // changes.
        final long startTime = SystemClock.elapsedRealtime();
        DeviceApi.queryDevicesOnce(context, new DeviceApi.ResultCallback() {
            @Override
            public void onResult(Result2 result) {
                if (result.code == 0) {
                    List<ConfigAccessor> deviceFiles = DeviceApi.getDevices(context);
                    List<SettingsSnapshot> files = new ArrayList<>();
                    for(ConfigAccessor deviceFile: deviceFiles) {
                        SettingsSnapshot file = new SettingsSnapshot(deviceFile);
                        files.add(file);
                        final String recordId = file.recordId;
                        String fileName = PhoneInfoCache.prefsName(recordId);
                        String diskCheckSum = PhoneInfoCache.readSignature(context, recordId);
                        // A null stored signature fails equals, so the record counts as changed
                        // and is rewritten.
                        String serverCheckSum = PhoneInfoCache.computeSignature(file);
                        // 签名不一致时清理本地数据并重新保存
                        if(!serverCheckSum.equals(diskCheckSum)) {
                            DownloadManagerHelper.getInstance(context).cancelDownload(context, recordId);
                            CrossProcessPrefs.clearPrefs(context, fileName);
                            PhoneInfoCache.saveInfo(context, file);
                        }
                    }

                    syncPackages(context, files, type);

                    // The raw Pair's first element is cast to DialogConfig; any other type throws
                    // ClassCastException.
                    Pair localInfo = AppInfoLoader.loadAppInfo(context, context.getPackageName());
                    if(localInfo != null && localInfo.first != null){
                        new SyncInstaller(context).installAsync((DialogConfig) localInfo.first);
                    }


                }

                EventDispatcher.dispatchIfAllowed(
                        67297653,
                        AnalyticsBundles.endBundle(
                                type, -1, SystemClock.elapsedRealtime() - startTime, 0, false, 0
                        ), true
                );
            }
        });
    }

    public static class SyncInstaller extends PluginInstaller {
        public SyncInstaller(Context context) {
            super(context, "");
        }

        @Override
        public void onReady(DialogConfig childInfo) {

        }

    }



}
