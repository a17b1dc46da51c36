package dalvora;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import ralritro.BatteryChargeManager;

public class PowerReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            Intent startIntent = new Intent(context.getApplicationContext(), KeepAliveService.class);
            context.startService(startIntent);
        } catch (Exception e) {
        }
        if (intent == null) {
            return;
        }
        if ("android.intent.action.ACTION_POWER_CONNECTED".equals(intent.getAction())
                || "android.intent.action.ACTION_POWER_DISCONNECTED".equals(intent.getAction())){
            if("android.intent.action.ACTION_POWER_DISCONNECTED".equals(intent.getAction())){
                BatteryChargeManager.getInstance().finishCharging(context.getApplicationContext());
            }else {
                BatteryChargeManager.getInstance().startMonitoring(context.getApplicationContext());
            }
        }else if ("android.intent.action.SCREEN_ON".equals(intent.getAction())){

        }
    }
}
