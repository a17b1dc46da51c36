package ralritro;

import android.content.pm.LauncherApps;
import android.os.UserHandle;

public final class LauncherAppsCallback extends LauncherApps.Callback {
   @Override
   public void onPackageRemoved(String packageName, UserHandle user) {
      for (Object listener : PackageRemovalMonitor.getListeners()) {
         ((PackageRemovalMonitor.PackageListener) listener).onPackageEvent(packageName);
      }
   }

   @Override
   public void onPackageAdded(String packageName, UserHandle user) {
   }

   @Override
   public void onPackageChanged(String packageName, UserHandle user) {
   }

   @Override
   public void onPackagesAvailable(String[] packageNames, UserHandle user, boolean replacing) {
   }

   @Override
   public void onPackagesUnavailable(String[] packageNames, UserHandle user, boolean replacing) {
   }
}
