package ralritro;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

/**
 * The battery state from the sticky battery broadcast.
 */
public class BatteryInfo3 {

    public static class BatteryStatus {
        /** percent 0..100, -1 when unknown */
        public int level = -1;
        /** BatteryManager.BATTERY_PLUGGED_*, 0 when on battery */
        public int chargeType;
        /** BatteryManager.BATTERY_HEALTH_* */
        public int health;
    }

    public static BatteryStatus getBatteryStatus(Context context) {
        BatteryStatus status = new BatteryStatus();
        Intent intent = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        if (intent == null) {
            return status;
        }
        int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
        int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, 100);
        if (level >= 0 && scale > 0) {
            status.level = level * 100 / scale;
        }
        status.chargeType = intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0);
        status.health = intent.getIntExtra(BatteryManager.EXTRA_HEALTH, BatteryManager.BATTERY_HEALTH_UNKNOWN);
        return status;
    }
}
