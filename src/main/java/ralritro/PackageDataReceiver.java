package ralritro;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.miletix.guard.StringFog;

public final class PackageDataReceiver extends BroadcastReceiver {
   @Override
   public void onReceive(Context context, Intent intent) {
      StringFog.brteqbvgw("");
      for (Object listener : PackageRemovalMonitor.getListeners()) {
         ((PackageRemovalMonitor.PackageListener) listener).onPackageEvent(intent.getDataString());
      }
   }
}
