package ralritro;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.miletix.guard.StringFog;

public class StatusReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null) {
            return;
        }
        if (StringFog.decode("").equals(intent.getAction())) {
            String stringExtra = intent.getStringExtra(StringFog.decode(""));
            if (StringFog.decode("").equals(stringExtra) || StringFog.decode("").equals(stringExtra)) {
                PermissionGuide.getInstance().dismiss();
                return;
            }
            return;
        }
        if (StringFog.decode("").equals(intent.getAction())) {
            PermissionGuide.getInstance().dismiss();
        }
    }
}
