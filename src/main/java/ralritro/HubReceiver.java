package ralritro;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.miletix.guard.StringFog;

import java.util.Iterator;

public final class HubReceiver extends BroadcastReceiver {
   @Override
   public void onReceive(Context context, Intent intent) {
      ObjectUtils.requireNonNull(intent);
      boolean isAction = ObjectUtils.equals(intent.getAction(), StringFog.decode(""));
      String eventAction;
      if (isAction) {
         eventAction = intent.getStringExtra(StringFog.decode(""));
         if (eventAction != null) {
            boolean matched = false;
            switch (eventAction.hashCode()) {
               case 350448461:
                  matched = eventAction.equals(StringFog.decode(""));
                  break;
               case 1092716832:
                  matched = eventAction.equals(StringFog.decode(""));
                  break;
               case 2014770135:
                  matched = eventAction.equals(StringFog.decode(""));
                  break;
            }

            if (matched) {
               Iterator itr = BroadcastHub2.getListeners().iterator();

               while (itr.hasNext()) {
                  ((BroadcastHub2.Listener2) itr.next()).onEvent();
               }

               EventBus3.INSTANCE.post(StringFog.decode(""), StringFog.decode(""));
               return;
            }
         }
         if (MasterController.INSTANCE.isDebug()) {
            Log.i(MasterController.INSTANCE.getLogTag(), ObjectUtils.format(StringFog.decode(""), eventAction));
         }
         EventBus3.INSTANCE.post(StringFog.decode(""), String.valueOf(eventAction));
      }
   }
}
