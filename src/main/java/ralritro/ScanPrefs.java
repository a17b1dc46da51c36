/*
 * Writes scan-related values to preferences through PrefsUtil, each under its own fixed key and
 * always through the application context.
 */
package ralritro;

import android.content.Context;

public class ScanPrefs {
    public static void setScanResultState(Context context, int result) {
        PrefsUtil.put(context.getApplicationContext(), "sp_key_rubbish_scan_result_state", result);
    }
    
    /**
     * 标记已使用过垃圾大小
     *
     * @param context 上下文
     */
     public static void markJunkSizeUsed(Context context) {
        PrefsUtil.put(context.getApplicationContext(), "sp_key_has_used_junk_size", true);
    }
    
    /**
     * 保存最后一次主页扫描垃圾时间
     */
    public static void saveLastHomeScanTime(Context context) {
        // Stores the current wall-clock time in milliseconds.
        PrefsUtil.put(context.getApplicationContext(), "sp_key_last_home_scan_junk", System.currentTimeMillis());
    }
}
