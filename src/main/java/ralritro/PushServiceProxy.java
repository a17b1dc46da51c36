/*
 * A client-side Binder proxy that forwards callService to a remote push service, writing the
 * arguments into a Parcel under a fixed interface token.
 */
package ralritro;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class PushServiceProxy implements RemoteCallInterface {

    public IBinder remote;
    public static RemoteCallInterface sInstance;

    public PushServiceProxy(IBinder iBinder) {
        this.remote = iBinder;
    }


    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    @Override
    public final void callService(NamedBundle namedBundle, RemoteCallInterface2 remoteCallInterface2) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("cn.asus.push.IAIDLInvoke");
            // A 1 or 0 flag comes before the bundle so the receiver can tell a null bundle from a
            // present one, and the callback is sent as its binder or as null.
            if (namedBundle != null) {
                parcel.writeInt(1);
                namedBundle.writeToParcel(parcel, 0);
            } else {
                parcel.writeInt(0);
            }
            parcel.writeStrongBinder(remoteCallInterface2 != null ? remoteCallInterface2.asBinder() : null);
            // one-way call; fall back to the default implementation if the transaction was not handled
            if (!this.remote.transact(2, parcel, null, 1) && PushAidlStub.getDefaultImpl() != null) {
                PushAidlStub.getDefaultImpl().callService(namedBundle, remoteCallInterface2);
            }
        } finally {
            // The request parcel is recycled even when transact throws.
            parcel.recycle();
        }
    }
}
