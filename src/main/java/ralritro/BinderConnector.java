package ralritro;

import android.os.IBinder;
import android.os.IInterface;

/** Connects to a service's binder; an InterfaceConverter turns the raw binder into its interface. */
public final class BinderConnector {
    private BinderConnector() {
    }

    public interface InterfaceConverter {
        IInterface asInterface(IBinder binder);
    }
}
