package ralritro;

import android.content.Context;
import android.content.IntentFilter;
import android.content.pm.LauncherApps;
import android.os.UserManager;

import com.miletix.guard.StringFog;

import java.util.concurrent.CopyOnWriteArraySet;
import kotlin.Unit;

public final class PackageRemovalMonitor {
   public static final CopyOnWriteArraySet<PackageListener> listeners = new CopyOnWriteArraySet<>();
   public static boolean registered;
   public static final PackageRemovalMonitor INSTANCE = new PackageRemovalMonitor();

   public static final CopyOnWriteArraySet getListeners() {
      return listeners;
   }

   public final void register() {
      if (!registered) {
         registered = true;
         if (CoroutineSingletons2.exceptionOrNull(registerLauncherCallback()) != null) {
            INSTANCE.registerReceiver();
         }

      }
   }

   public final Object registerLauncherCallback() {
      Object result;
      try {
         Object systemService = AppContext.getContext().getSystemService(StringFog.brteqbvgw(""));
         if (systemService == null) {
            throw new NullPointerException(StringFog.brteqbvgw(""));
         }

         if (((UserManager)systemService).getUserProfiles() == null) {
            throw (new IllegalStateException(StringFog.brteqbvgw("").toString()));
         }

         Object systemService2 = AppContext.getContext().getSystemService(StringFog.brteqbvgw(""));
         if (systemService2 == null) {
            throw new NullPointerException(StringFog.brteqbvgw(""));
         }

         ((LauncherApps)systemService2).registerCallback(new LauncherAppsCallback());
         result = Unit.INSTANCE;
         CoroutineSingletons2.success(result);
      } catch (Throwable e) {
         CoroutineSingletons2.Companion companion = CoroutineSingletons2.Companion;
         result = FailureWrapper.createFailure(e);
         CoroutineSingletons2.success(result);
      }

      return result;
   }

   public final void registerReceiver() {
      Context context = AppContext.getContext();
      PackageDataReceiver receiver = new PackageDataReceiver();
      IntentFilter filter = new IntentFilter();
      filter.addAction(StringFog.brteqbvgw(""));
      filter.addDataScheme(StringFog.brteqbvgw(""));
      filter.setPriority(1000);
      Unit unit = Unit.INSTANCE;
      context.registerReceiver(receiver, filter);
   }

   public final void addListener(PackageListener l) {
      StringFog.brteqbvgw("");
      listeners.add(l);
   }

   public interface PackageListener {
      void onPackageEvent(String packageName);
   }
}
