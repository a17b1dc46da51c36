package ralritro;

import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder interface; the transaction codes 1 to 6 and the descriptor string must match on both
 * processes, or calls fail or reach the wrong method.
 */
public interface MainService extends IInterface {
    public abstract void launchIntent(Intent intent)
            throws RemoteException;

    public abstract void pauseTask(String task)
            throws RemoteException;

    public abstract void registerCallback(NotifyCallback callback)
            throws RemoteException;

    public abstract void resumeTask(String task)
            throws RemoteException;

    public abstract void startTask(String task)
            throws RemoteException;

    public abstract void stopTask(String task)
            throws RemoteException;

    public static abstract class MainServiceStub extends Binder
            implements MainService {
        public MainServiceStub() {
            attachInterface(this, "com.ralrobex.security.pro.aidl.IMainService");
        }

        /**
         * Returns the local object when caller and service share a process, so no parceling
         * happens; otherwise it returns a proxy.
         */
        public static MainService asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface localInterface = binder.queryLocalInterface("com.ralrobex.security.pro.aidl.IMainService");
            if ((localInterface != null) && ((localInterface instanceof MainService))) {
                return (MainService) localInterface;
            }
            return new MainService.MainServiceStub.MainServiceProxy(binder);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
                throws RemoteException {
            switch (code) {
                default:
                    return super.onTransact(code, data, reply, flags);
                // 1598968902 is IBinder.INTERFACE_TRANSACTION, which answers a descriptor query.
                case 1598968902:
                    reply.writeString("com.ralrobex.security.pro.aidl.IMainService");
                    return true;
                case 1:
                    // enforceInterface throws when the caller sent a different descriptor, so
                    // mismatched clients are rejected.
                    data.enforceInterface("com.ralrobex.security.pro.aidl.IMainService");
                    startTask(data.readString());
                    reply.writeNoException();
                    return true;
                case 2:
                    data.enforceInterface("com.ralrobex.security.pro.aidl.IMainService");
                    stopTask(data.readString());
                    reply.writeNoException();
                    return true;
                case 3:
                    data.enforceInterface("com.ralrobex.security.pro.aidl.IMainService");
                    pauseTask(data.readString());
                    reply.writeNoException();
                    return true;
                case 4:
                    data.enforceInterface("com.ralrobex.security.pro.aidl.IMainService");
                    resumeTask(data.readString());
                    reply.writeNoException();
                    return true;
                case 5:
                    data.enforceInterface("com.ralrobex.security.pro.aidl.IMainService");
                    // A leading int of 0 stands for a null Intent; it must match the flag written
                    // by the proxy.
                    Intent intent = data.readInt() != 0 ? Intent.CREATOR.createFromParcel(data) : null;
                    launchIntent(intent);
                    reply.writeNoException();
                    return true;
                case 6:
                    data.enforceInterface("com.ralrobex.security.pro.aidl.IMainService");
                    // A null binder yields a null callback.
                    registerCallback(NotifyCallback.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
            }
        }

        /**
         * Client side; every method writes the token, the arguments in the order the stub reads
         * them, then a synchronous transact.
         */
        public static class MainServiceProxy
                implements MainService {
            public IBinder remote;

            public MainServiceProxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            @Override
            public void launchIntent(Intent intent)
                    throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.ralrobex.security.pro.aidl.IMainService");
                    if (intent != null) {
                        data.writeInt(1);
                        intent.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    this.remote.transact(5, data, reply, 0);
                    // readException rethrows on this side any exception the service wrote into the
                    // reply.
                    reply.readException();
                } finally {
                    // The parcels come from a pool and are returned here even when transact
                    // throws.
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void pauseTask(String task)
                    throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.ralrobex.security.pro.aidl.IMainService");
                    data.writeString(task);
                    this.remote.transact(3, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void registerCallback(NotifyCallback callback)
                    throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.ralrobex.security.pro.aidl.IMainService");
                    data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    this.remote.transact(6, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void resumeTask(String task)
                    throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.ralrobex.security.pro.aidl.IMainService");
                    data.writeString(task);
                    this.remote.transact(4, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void startTask(String task)
                    throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.ralrobex.security.pro.aidl.IMainService");
                    data.writeString(task);
                    this.remote.transact(1, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void stopTask(String task)
                    throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.ralrobex.security.pro.aidl.IMainService");
                    data.writeString(task);
                    this.remote.transact(2, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
