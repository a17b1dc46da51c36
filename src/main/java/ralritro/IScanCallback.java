/*
 * Defines a Binder callback that carries scan progress and results across processes. onScanItem
 * reports a single item string, and onScanResults delivers a result code with a list of AppInfo.
 * ScanCallbackStub is the receiving side: it decodes incoming transactions and calls the
 * implementer's methods. Proxy2 is the sending side: it packs the arguments into a Parcel under
 * the same descriptor and transaction code. For each code, both sides must write and read the
 * arguments in the same order.
 */
package ralritro;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

public interface IScanCallback extends IInterface {
    // 扫描结果
    public abstract void onScanResults(int result, List<AppInfo> entries) throws android.os.RemoteException;;
    public abstract void onScanItem(String item) throws android.os.RemoteException;

    public static abstract class ScanCallbackStub extends Binder implements IScanCallback {
        /**
         * The proxy writes this token and the stub checks it with enforceInterface, so both ends
         * must use the same string.
         */
        private static final String descriptor = "bravidex.service.IScanCallback";
        static final int TRANSACTION_onScanItem = 1;
        /**
         * Transaction codes must match between Proxy2 and onTransact. onScanResults travels under
         * TRANSACTION_onScan.
         */
        static final int TRANSACTION_onScan = 2;

        /**
         * Construct the stub and attach it to the interface.
         */
        public ScanCallbackStub() {
            this.attachInterface(ScanCallbackStub.this, descriptor);
        }

        /**
         * Returns the local object itself when the binder lives in this process, so no parceling
         * happens. Otherwise it wraps the remote binder in a Proxy2. A null binder yields null.
         */
        public static IScanCallback asInterface(IBinder obj) {
            if ((obj == null)) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(descriptor);
            if (((iin != null) && (iin instanceof IScanCallback))) {
                return ((IScanCallback)iin);
            }
            return new Proxy2(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        public static IScanCallback getDefaultImpl() {
            return Proxy2.sDefaultImpl;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws android.os.RemoteException {
            switch (code) {
                // INTERFACE_TRANSACTION is the framework's descriptor query and is answered with
                // the descriptor string.
                case INTERFACE_TRANSACTION: {
                    reply.writeString(descriptor);
                    return true;
                }
                case TRANSACTION_onScanItem: {
                    data.enforceInterface(descriptor);
                    String _arg0;
                    _arg0 = data.readString();
                    this.onScanItem(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onScan: {
                    data.enforceInterface(descriptor);
                    int _arg0;
                    _arg0 = data.readInt();
                    java.util.List<AppInfo> _arg1;
                    // The list is rebuilt with AppInfo.CREATOR, matching writeTypedList on the
                    // proxy side.
                    _arg1 = data.createTypedArrayList(AppInfo.CREATOR);
                    this.onScanResults(_arg0, _arg1);
                    reply.writeNoException();
                    return true;
                }
            }
            // Unknown codes fall through to Binder's default handling.
            return super.onTransact(code, data, reply, flags);
        }

        public static class Proxy2 implements IScanCallback {
            public IBinder remote;

            public Proxy2(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote ;
            }

            @Override
            public void onScanResults(int result, List<AppInfo> entries) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(descriptor);
                    data.writeInt(result);
                    data.writeTypedList(entries);
                    // If transact returns false and a default implementation has been set in
                    // sDefaultImpl, the call is handed to it locally instead of reading a reply.
                    boolean _status = remote.transact(TRANSACTION_onScan, data, reply, 0);
                    if ((!_status && (ScanCallbackStub.getDefaultImpl() != null))) {
                        ScanCallbackStub.getDefaultImpl().onScanResults(result, entries);
                        return;
                    }
                    // Rethrows any exception the remote side wrote into the reply.
                    reply.readException();
                } finally {
                    // Both parcels come from the shared pool via obtain and are returned in
                    // finally, even when transact throws.
                    reply.recycle();
                    data.recycle();
                }
            }

            public static IScanCallback sDefaultImpl;

            @Override
            public void onScanItem(String item) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(descriptor);
                    data.writeString(item);
                    boolean _status = remote.transact(TRANSACTION_onScanItem, data, reply, 0);
                    if ((!_status && (ScanCallbackStub.getDefaultImpl() != null))) {
                        ScanCallbackStub.getDefaultImpl().onScanItem(item);
                        return;
                    }
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
