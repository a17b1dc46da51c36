package ralritro;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class PowerEventReceiver extends BroadcastReceiver {
    @Override // android.content.BroadcastReceiver
    public void onReceive(Context context, Intent intent) {
        if (intent == null) {
            return;
        }
        String action = intent.getAction();
        if (action == null) {
            return;
        }
        if (StringConstants2.STRING_ONE.equals(action)) {
            MessageScheduler.getInstance().scheduleTrigger("screen_on");
        } else if (StringConstants2.STRING_TWO.equals(action)) {
            MessageScheduler.getInstance().scheduleTrigger("charge");
        } else if (StringConstants2.STRING_THREE.equals(action)) {
            FileNameUtils.onWifiChanged();
            MessageScheduler.getInstance().scheduleTrigger("wifi");
        }
    }
}
