package ralritro;

import android.content.Context;
import android.content.IntentFilter;

import com.miletix.guard.StringFog;

import java.util.concurrent.CopyOnWriteArraySet;
import kotlin.Unit;

public final class BroadcastHub2 {

   public static final CopyOnWriteArraySet<Listener2> listeners;

   public static final BroadcastHub2 instance;

   public final void addListener(Listener2 listener) {
      StringFog.decode("");
      listeners.add(listener);
   }

   public final void register() {
      if (registered) {
         return;
      }
      registered = true;
      Context context = AppFacade.getContext();
      HubReceiver receiver = new HubReceiver();
      IntentFilter filter = new IntentFilter();
      filter.addAction(StringFog.decode(""));
      filter.setPriority(1000);
      Unit unit = Unit.INSTANCE;
      context.registerReceiver(receiver, filter);
   }

   static {
      StringFog.decode("");
      StringFog.decode("");
      StringFog.decode("");
      StringFog.decode("");
      instance = new BroadcastHub2();
      listeners = new CopyOnWriteArraySet<>();
   }

   public static boolean registered;

   public static final CopyOnWriteArraySet getListeners() {
      return listeners;
   }

   public final void removeListener(Listener2 listener) {
      StringFog.decode("");
      listeners.remove(listener);
   }

   public interface Listener2 {
      void onEvent();
   }
}
