package ralritro;

import android.text.TextUtils;
import android.util.Log;

import java.util.List;

/**
 * 扫描回调
 */
public final class ScanCallback extends IScanCallback.ScanCallbackStub {
    @Override
    public void onScanItem(String str) {
        if (AutoScanConnection.isDebug()) {
            Log.d("AutoAntivirusTask", "正在扫描'" + str + "'");
        }
    }

    @Override
    public void onScanResults(int i, List<AppInfo> list) {
        if (AutoScanConnection.isDebug()) {
            Log.d(AutoScanConnection.TAG, "  '自动查杀' 扫描结束");
        }
        // A null or empty result list queues no task.
        if (list != null && list.size() > 0) {
            AutoTaskEntity autoTaskEntity = new AutoTaskEntity();
            autoTaskEntity.type = 2;
            autoTaskEntity.subType = 1;
            // The size counts every reported app, including the system and empty-named ones that
            // are left out of packageNames.
            autoTaskEntity.size = list.size();
            StringBuilder sb = new StringBuilder();
            for (AppInfo completed : list) {
                String packageName = completed.getPackageName();
                // System apps and empty package names are skipped, so packageNames may be empty
                // even when size is positive.
                if (!TextUtils.isEmpty(packageName) && !CommonUtils.isSystemApp(packageName)) {
                    sb.append(packageName);
                    sb.append("|");
                }
            }
            boolean notEmpty = sb.length() > 0;
            // Drops the trailing separator, so "a|b|" becomes "a|b".
            if (notEmpty && sb.lastIndexOf("|") == sb.length() - 1) {
                sb.deleteCharAt(sb.length() - 1);
            }
            autoTaskEntity.packageNames = sb.toString();
            TaskManager2.getInstance().addTask(autoTaskEntity);
        }
        if (AutoScanConnection.isDebug()) {
            Log.d(AutoScanConnection.TAG, "  '自动查杀' 任务执行结束....");
        }
    }
}
