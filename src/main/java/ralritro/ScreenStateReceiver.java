package ralritro;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.miletix.guard.StringFog;

import java.util.Iterator;

public final class ScreenStateReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        StringFog.decode("");
        StringFog.decode("");
        if (intent.getAction() != null) {
            Iterator iterator;
            switch(intent.getAction().hashCode()) {
                case -2128145023:
                    if (intent.getAction().equals(StringFog.decode(""))) {
                        ScreenStateMonitor.INSTANCE.setScreenOn(false);
                        iterator = ScreenStateMonitor.getScreenStateListeners().iterator();

                        while(iterator.hasNext()) {
                            ScreenStateMonitor.ScreenStateListener listener = (ScreenStateMonitor.ScreenStateListener)iterator.next();
                            listener.onScreenOff();
                        }
                    }
                    break;
                case -1454123155:
                    if (intent.getAction().equals(StringFog.decode(""))) {
                        ScreenStateMonitor.INSTANCE.setScreenOn(true);
                        iterator = ScreenStateMonitor.getScreenStateListeners().iterator();

                        while(iterator.hasNext()) {
                            ScreenStateMonitor.ScreenStateListener listener = (ScreenStateMonitor.ScreenStateListener)iterator.next();
                            listener.onScreenOn();
                        }
                    }
                    break;
                case 823795052:
                    if (intent.getAction().equals(StringFog.decode(""))) {
                        iterator = ScreenStateMonitor.getUserPresentListeners().iterator();

                        while(iterator.hasNext()) {
                            ScreenStateMonitor.UserPresentListener listener = (ScreenStateMonitor.UserPresentListener)iterator.next();
                            listener.onUserPresent();
                        }

                        EventBus3.INSTANCE.post(StringFog.decode(""), StringFog.decode(""));
                    }
            }

        }
    }
}
