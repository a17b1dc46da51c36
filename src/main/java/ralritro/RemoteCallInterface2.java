/*
 * Binder interface with a single remote call taking a NamedBundle.
 */
package ralritro;

import android.os.IInterface;
import android.os.RemoteException;

public interface RemoteCallInterface2 extends IInterface {
    void call(NamedBundle descriptor) throws RemoteException;
}
