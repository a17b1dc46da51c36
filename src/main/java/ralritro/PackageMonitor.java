package ralritro;

import android.content.Context;
import android.content.IntentFilter;

import com.miletix.guard.StringFog;

import java.util.concurrent.CopyOnWriteArraySet;

public final class PackageMonitor
{
    public static boolean registered;
    public static final PackageMonitor INSTANCE = new PackageMonitor();
    public static final CopyOnWriteArraySet<PackageListener> listeners = new CopyOnWriteArraySet<>();

    public static final CopyOnWriteArraySet<PackageListener> getListeners() {
        return listeners;
    }

    public final void register()
    {
        if (registered)
        {
            return;
        }
        registered = true;
        Context context = AppFacade.getContext();
        PackageChangeReceiver receiver = new PackageChangeReceiver();
        IntentFilter filter = new IntentFilter();
        filter.setPriority(1000);
        filter.addAction(StringFog.decode(""));
        filter.addAction(StringFog.decode(""));
        filter.addDataScheme(StringFog.decode(""));
        ReceiverHelper helper = ReceiverHelper.INSTANCE;
        context.registerReceiver(receiver, filter);
    }


    public final void addListener(PackageListener listener) {
        StringFog.decode("");
        listeners.add(listener);
    }


    public interface PackageListener
    {
        void onPackageChanged(String appPkg, boolean installed);
    }
}
