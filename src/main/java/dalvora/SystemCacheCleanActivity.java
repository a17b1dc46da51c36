package dalvora;

import android.app.Activity;
import android.app.usage.StorageStats;
import android.app.usage.StorageStatsManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Process;
import android.os.storage.StorageManager;
import android.provider.Settings;

import ralritro.UsageSnapshot;

/**
 * Cache clean of one app from the usage clear list: another app's cache can only be cleared in its
 * system app page, so this opens it; back here, the app's cache size is read again into the row
 * (UsageClearActivity drops rows that reached 0).
 */
public class SystemCacheCleanActivity extends Activity {
    public static UsageSnapshot currentRule;
    private static final int REQUEST_DETAILS = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (currentRule == null || currentRule.label == null) {
            finish();
            return;
        }
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + currentRule.label));
        try {
            startActivityForResult(intent, REQUEST_DETAILS);
        } catch (Exception e) {
            finish();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_DETAILS && currentRule != null) {
            try {
                StorageStatsManager stats = (StorageStatsManager) getSystemService(STORAGE_STATS_SERVICE);
                StorageStats s = stats.queryStatsForPackage(StorageManager.UUID_DEFAULT, currentRule.label, Process.myUserHandle());
                currentRule.durationMillis = s.getCacheBytes();
            } catch (Exception e) {
                // no usage access: the row keeps its size
            }
            setResult(RESULT_OK);
        }
        finish();
    }
}
