package ralritro;

import android.os.IInterface;
import android.os.RemoteException;

/** The push service's binder interface: one one-way call carrying a bundle and a callback. */
public interface RemoteCallInterface extends IInterface {
    void callService(NamedBundle namedBundle, RemoteCallInterface2 callback) throws RemoteException;
}
