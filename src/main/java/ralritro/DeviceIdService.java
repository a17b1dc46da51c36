/*
 * Binder interface for reading a device ID string from a system service, in the usual
 * generated-stub shape: asInterface turns an IBinder into a DeviceIdService, and Proxy2 sends each
 * getDeviceId call across the process boundary.
 */
package ralritro;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * DeviceIdService - 设备ID服务接口
 */
public interface DeviceIdService extends IInterface {

    public static abstract class Stub extends Binder implements DeviceIdService {

        public static DeviceIdService asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            // A same-process object registered under this descriptor is returned directly;
            // anything else, including an object of the wrong type, is wrapped in Proxy2.
            IInterface queryLocalInterface = obj.queryLocalInterface("com.samsung.android.deviceidservice.IDeviceIdService");
            if (queryLocalInterface == null || !(queryLocalInterface instanceof DeviceIdService)) {
                return new Proxy2(obj);
            }
            return (DeviceIdService) queryLocalInterface;
        }

        public static class Proxy2 implements DeviceIdService {

            public IBinder remote;

            public Proxy2(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public String getDeviceId() throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    // The token must match the descriptor the service checks. Transaction code 1
                    // selects getDeviceId, and readException rethrows any error the service wrote
                    // before the string is read.
                    obtain.writeInterfaceToken("com.samsung.android.deviceidservice.IDeviceIdService");
                    remote.transact(1, obtain, obtain2, 0);
                    obtain2.readException();
                    return obtain2.readString();
                } finally {
                    // Both parcels go back to the pool even when transact or readException throws.
                    obtain2.recycle();
                    obtain.recycle();
                }
            }
        }
    }

    String getDeviceId() throws RemoteException;
}
