/*
 * Supplies the converter that turns a raw IBinder into the remote prefs interface by delegating to
 * the stub's asInterface.
 */
package ralritro;

import android.os.IBinder;
import android.os.IInterface;

public final class BinderInterfaceFactory implements BinderConnector.InterfaceConverter {
    @Override
    public IInterface asInterface(IBinder b) {
        return RemotePrefsInterface.RemotePrefsStub.asInterface(b);
    }
}
