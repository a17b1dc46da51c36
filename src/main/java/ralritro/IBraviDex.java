package ralritro;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

/**
 * Binder interface of the scan engine service (bravidex.service.BraviDexService); the client side
 * (AntiVirusManager, AutoScanConnection) and the service share the descriptor and codes below.
 */
public interface IBraviDex extends IInterface {
    long scheduleTasks(List<AppInfo> apps, int timestamp, IScanCallback callback) throws RemoteException;

    void restartService() throws RemoteException;

    int getState() throws RemoteException;

    boolean removeTask(long scanId) throws RemoteException;

    void shutdown() throws RemoteException;

    void setConfig(String lgi, String lgt) throws RemoteException;

    TimedLabel getReport() throws RemoteException;

    long registerListener(String pkg, IScanCallback callback) throws RemoteException;

    long startScan(String path, IScanCallback callback) throws RemoteException;

    boolean isPackageWhitelisted(String lgi, String lgt) throws RemoteException;

    long attachListener(IScanCallback callback) throws RemoteException;

    abstract class IBraviDexStub extends Binder implements IBraviDex {
        private static final String DESCRIPTOR = "bravidex.service.IBraviDex";
        static final int TRANSACTION_scheduleTasks = 1;
        static final int TRANSACTION_restartService = 2;
        static final int TRANSACTION_getState = 3;
        static final int TRANSACTION_removeTask = 4;
        static final int TRANSACTION_shutdown = 5;
        static final int TRANSACTION_setConfig = 6;
        static final int TRANSACTION_getReport = 7;
        static final int TRANSACTION_registerListener = 8;
        static final int TRANSACTION_startScan = 9;
        static final int TRANSACTION_isPackageWhitelisted = 10;
        static final int TRANSACTION_attachListener = 11;

        public IBraviDexStub() {
            attachInterface(this, DESCRIPTOR);
        }

        /** The local object in the same process, otherwise a proxy; null gives null. */
        public static IBraviDex asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin instanceof IBraviDex) {
                return (IBraviDex) iin;
            }
            return new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code == INTERFACE_TRANSACTION) {
                reply.writeString(DESCRIPTOR);
                return true;
            }
            if (code < TRANSACTION_scheduleTasks || code > TRANSACTION_attachListener) {
                return super.onTransact(code, data, reply, flags);
            }
            data.enforceInterface(DESCRIPTOR);
            switch (code) {
                case TRANSACTION_scheduleTasks: {
                    List<AppInfo> apps = data.createTypedArrayList(AppInfo.CREATOR);
                    int timestamp = data.readInt();
                    IScanCallback callback = IScanCallback.ScanCallbackStub.asInterface(data.readStrongBinder());
                    long result = scheduleTasks(apps, timestamp, callback);
                    reply.writeNoException();
                    reply.writeLong(result);
                    return true;
                }
                case TRANSACTION_restartService:
                    restartService();
                    reply.writeNoException();
                    return true;
                case TRANSACTION_getState: {
                    int result = getState();
                    reply.writeNoException();
                    reply.writeInt(result);
                    return true;
                }
                case TRANSACTION_removeTask: {
                    boolean result = removeTask(data.readLong());
                    reply.writeNoException();
                    reply.writeInt(result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_shutdown:
                    shutdown();
                    reply.writeNoException();
                    return true;
                case TRANSACTION_setConfig:
                    setConfig(data.readString(), data.readString());
                    reply.writeNoException();
                    return true;
                case TRANSACTION_getReport: {
                    TimedLabel result = getReport();
                    reply.writeNoException();
                    if (result != null) {
                        reply.writeInt(1);
                        result.writeToParcel(reply, 1);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                case TRANSACTION_registerListener: {
                    String pkg = data.readString();
                    long result = registerListener(pkg, IScanCallback.ScanCallbackStub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    reply.writeLong(result);
                    return true;
                }
                case TRANSACTION_startScan: {
                    String path = data.readString();
                    long result = startScan(path, IScanCallback.ScanCallbackStub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    reply.writeLong(result);
                    return true;
                }
                case TRANSACTION_isPackageWhitelisted: {
                    boolean result = isPackageWhitelisted(data.readString(), data.readString());
                    reply.writeNoException();
                    reply.writeInt(result ? 1 : 0);
                    return true;
                }
                default: {
                    long result = attachListener(IScanCallback.ScanCallbackStub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    reply.writeLong(result);
                    return true;
                }
            }
        }

        public static class Proxy implements IBraviDex {
            public final IBinder remote;

            public Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            // Writes the token, lets fill add the arguments, makes a blocking call and returns
            // the reply positioned after the exception header; the caller recycles it.
            private Parcel call(int code, Parcel data) throws RemoteException {
                Parcel reply = Parcel.obtain();
                try {
                    remote.transact(code, data, reply, 0);
                    reply.readException();
                } catch (RemoteException | RuntimeException e) {
                    reply.recycle();
                    throw e;
                } finally {
                    data.recycle();
                }
                return reply;
            }

            private static Parcel start() {
                Parcel data = Parcel.obtain();
                data.writeInterfaceToken(DESCRIPTOR);
                return data;
            }

            private static IBinder binderOf(IScanCallback callback) {
                return callback != null ? callback.asBinder() : null;
            }

            private long callLong(int code, Parcel data) throws RemoteException {
                Parcel reply = call(code, data);
                try {
                    return reply.readLong();
                } finally {
                    reply.recycle();
                }
            }

            private int callInt(int code, Parcel data) throws RemoteException {
                Parcel reply = call(code, data);
                try {
                    return reply.readInt();
                } finally {
                    reply.recycle();
                }
            }

            @Override
            public long scheduleTasks(List<AppInfo> apps, int timestamp, IScanCallback callback) throws RemoteException {
                Parcel data = start();
                data.writeTypedList(apps);
                data.writeInt(timestamp);
                data.writeStrongBinder(binderOf(callback));
                return callLong(TRANSACTION_scheduleTasks, data);
            }

            @Override
            public void restartService() throws RemoteException {
                call(TRANSACTION_restartService, start()).recycle();
            }

            @Override
            public int getState() throws RemoteException {
                return callInt(TRANSACTION_getState, start());
            }

            @Override
            public boolean removeTask(long scanId) throws RemoteException {
                Parcel data = start();
                data.writeLong(scanId);
                return callInt(TRANSACTION_removeTask, data) != 0;
            }

            @Override
            public void shutdown() throws RemoteException {
                call(TRANSACTION_shutdown, start()).recycle();
            }

            @Override
            public void setConfig(String lgi, String lgt) throws RemoteException {
                Parcel data = start();
                data.writeString(lgi);
                data.writeString(lgt);
                call(TRANSACTION_setConfig, data).recycle();
            }

            @Override
            public TimedLabel getReport() throws RemoteException {
                Parcel reply = call(TRANSACTION_getReport, start());
                try {
                    return reply.readInt() != 0 ? (TimedLabel) TimedLabel.CREATOR.createFromParcel(reply) : null;
                } finally {
                    reply.recycle();
                }
            }

            @Override
            public long registerListener(String pkg, IScanCallback callback) throws RemoteException {
                Parcel data = start();
                data.writeString(pkg);
                data.writeStrongBinder(binderOf(callback));
                return callLong(TRANSACTION_registerListener, data);
            }

            @Override
            public long startScan(String path, IScanCallback callback) throws RemoteException {
                Parcel data = start();
                data.writeString(path);
                data.writeStrongBinder(binderOf(callback));
                return callLong(TRANSACTION_startScan, data);
            }

            @Override
            public boolean isPackageWhitelisted(String lgi, String lgt) throws RemoteException {
                Parcel data = start();
                data.writeString(lgi);
                data.writeString(lgt);
                return callInt(TRANSACTION_isPackageWhitelisted, data) != 0;
            }

            @Override
            public long attachListener(IScanCallback callback) throws RemoteException {
                Parcel data = start();
                data.writeStrongBinder(binderOf(callback));
                return callLong(TRANSACTION_attachListener, data);
            }
        }
    }
}
