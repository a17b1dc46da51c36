package ralritro;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

/**
 * The automatic cool-down: stops the background apps that keep the CPU busy and records the run
 * (type 4) with the number of apps stopped and the battery temperature (degrees Celsius) in extra.
 */
public class CoolDownTask {

    public CoolDownTask() {
    }

    public void run(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am == null) return;
        StringBuilder stopped = SpeedUpTask.stopBackgroundApps(context, am);
        AutoTaskEntity task = new AutoTaskEntity();
        task.type = TaskManager2.TYPE_COOLER;
        task.subType = 1;
        task.packageNames = stopped.toString();
        task.size = task.getPackageList().size();
        task.extra = String.valueOf(batteryTemperature(context));
        TaskManager2.getInstance().addTask(task);
    }

    /** Battery temperature in whole degrees Celsius (the sticky battery broadcast gives tenths). */
    static int batteryTemperature(Context context) {
        Intent battery = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        if (battery == null) return 0;
        return battery.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0) / 10;
    }
}
