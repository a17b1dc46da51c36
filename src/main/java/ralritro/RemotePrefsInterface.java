package ralritro;

import android.database.CursorWindow;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;
import java.util.Map;

/**
 * The cross-process preferences interface (an AIDL interface): values kept per module key, read and
 * written from any process over a binder, with listeners told of changes. RemotePrefsStub is the
 * service side (MmkvPreferences implements it over MMKV), its Proxy the caller side.
 */
public interface RemotePrefsInterface extends IInterface {
    CursorWindow getCursorWindow(String moduleKey) throws RemoteException;

    void putBundle(String moduleKey, Bundle bundle) throws RemoteException;

    void putMap(String moduleKey, Map map) throws RemoteException;

    void putString(String moduleKey, String key, String value) throws RemoteException;

    void putInt(String moduleKey, String key, int value) throws RemoteException;

    void putLong(String moduleKey, String key, long value) throws RemoteException;

    void putFloat(String moduleKey, String key, float value) throws RemoteException;

    void putBoolean(String moduleKey, String key, boolean value) throws RemoteException;

    void putStringList(String moduleKey, String key, List<String> value) throws RemoteException;

    String getString(String moduleKey, String key, String defValue) throws RemoteException;

    int getInt(String moduleKey, String key, int defValue) throws RemoteException;

    long getLong(String moduleKey, String key, long defValue) throws RemoteException;

    float getFloat(String moduleKey, String key, float defValue) throws RemoteException;

    boolean getBoolean(String moduleKey, String key, boolean defValue) throws RemoteException;

    List<String> getStringList(String moduleKey, String key) throws RemoteException;

    boolean contains(String moduleKey, String key) throws RemoteException;

    void remove(String moduleKey, String key) throws RemoteException;

    void clearAll(String moduleKey) throws RemoteException;

    void registerListener(String moduleKey, ILogService listener) throws RemoteException;

    void unregisterListener(String moduleKey, ILogService listener) throws RemoteException;

    void registerKeyListener(String moduleKey, String key, ILogService listener) throws RemoteException;

    void unregisterKeyListener(String moduleKey, String key, ILogService listener) throws RemoteException;

    abstract class RemotePrefsStub extends Binder implements RemotePrefsInterface {
        public static final String DESCRIPTOR = "ralritro.RemotePrefsInterface";

        static final int TRANSACTION_getCursorWindow = IBinder.FIRST_CALL_TRANSACTION + 0;
        static final int TRANSACTION_putBundle = IBinder.FIRST_CALL_TRANSACTION + 1;
        static final int TRANSACTION_putMap = IBinder.FIRST_CALL_TRANSACTION + 2;
        static final int TRANSACTION_putString = IBinder.FIRST_CALL_TRANSACTION + 3;
        static final int TRANSACTION_putInt = IBinder.FIRST_CALL_TRANSACTION + 4;
        static final int TRANSACTION_putLong = IBinder.FIRST_CALL_TRANSACTION + 5;
        static final int TRANSACTION_putFloat = IBinder.FIRST_CALL_TRANSACTION + 6;
        static final int TRANSACTION_putBoolean = IBinder.FIRST_CALL_TRANSACTION + 7;
        static final int TRANSACTION_putStringList = IBinder.FIRST_CALL_TRANSACTION + 8;
        static final int TRANSACTION_getString = IBinder.FIRST_CALL_TRANSACTION + 9;
        static final int TRANSACTION_getInt = IBinder.FIRST_CALL_TRANSACTION + 10;
        static final int TRANSACTION_getLong = IBinder.FIRST_CALL_TRANSACTION + 11;
        static final int TRANSACTION_getFloat = IBinder.FIRST_CALL_TRANSACTION + 12;
        static final int TRANSACTION_getBoolean = IBinder.FIRST_CALL_TRANSACTION + 13;
        static final int TRANSACTION_getStringList = IBinder.FIRST_CALL_TRANSACTION + 14;
        static final int TRANSACTION_contains = IBinder.FIRST_CALL_TRANSACTION + 15;
        static final int TRANSACTION_remove = IBinder.FIRST_CALL_TRANSACTION + 16;
        static final int TRANSACTION_clearAll = IBinder.FIRST_CALL_TRANSACTION + 17;
        static final int TRANSACTION_registerListener = IBinder.FIRST_CALL_TRANSACTION + 18;
        static final int TRANSACTION_unregisterListener = IBinder.FIRST_CALL_TRANSACTION + 19;
        static final int TRANSACTION_registerKeyListener = IBinder.FIRST_CALL_TRANSACTION + 20;
        static final int TRANSACTION_unregisterKeyListener = IBinder.FIRST_CALL_TRANSACTION + 21;

        public RemotePrefsStub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static RemotePrefsInterface asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin instanceof RemotePrefsInterface) {
                return (RemotePrefsInterface) iin;
            }
            return new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code == INTERFACE_TRANSACTION) {
                reply.writeString(DESCRIPTOR);
                return true;
            }
            switch (code) {
                case TRANSACTION_getCursorWindow: {
                    data.enforceInterface(DESCRIPTOR);
                    String moduleKey = data.readString();
                    CursorWindow result = getCursorWindow(moduleKey);
                    reply.writeNoException();
                    if (result != null) { reply.writeInt(1); result.writeToParcel(reply, android.os.Parcelable.PARCELABLE_WRITE_RETURN_VALUE); } else { reply.writeInt(0); }
                    return true;
                }
                case TRANSACTION_putBundle: {
                    data.enforceInterface(DESCRIPTOR);
                    String moduleKey = data.readString();
                    Bundle bundle = data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null;
                    putBundle(moduleKey, bundle);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_putMap: {
                    data.enforceInterface(DESCRIPTOR);
                    String moduleKey = data.readString();
                    Map map = data.readHashMap(getClass().getClassLoader());
                    putMap(moduleKey, map);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_putString: {
                    data.enforceInterface(DESCRIPTOR);
                    String moduleKey = data.readString();
                    String key = data.readString();
                    String value = data.readString();
                    putString(moduleKey, key, value);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_putInt: {
                    data.enforceInterface(DESCRIPTOR);
                    String moduleKey = data.readString();
                    String key = data.readString();
                    int value = data.readInt();
                    putInt(moduleKey, key, value);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_putLong: {
                    data.enforceInterface(DESCRIPTOR);
                    String moduleKey = data.readString();
                    String key = data.readString();
                    long value = data.readLong();
                    putLong(moduleKey, key, value);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_putFloat: {
                    data.enforceInterface(DESCRIPTOR);
                    String moduleKey = data.readString();
                    String key = data.readString();
                    float value = data.readFloat();
                    putFloat(moduleKey, key, value);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_putBoolean: {
                    data.enforceInterface(DESCRIPTOR);
                    String moduleKey = data.readString();
                    String key = data.readString();
                    boolean value = data.readInt() != 0;
                    putBoolean(moduleKey, key, value);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_putStringList: {
                    data.enforceInterface(DESCRIPTOR);
                    String moduleKey = data.readString();
                    String key = data.readString();
                    List<String> value = data.createStringArrayList();
                    putStringList(moduleKey, key, value);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_getString: {
                    data.enforceInterface(DESCRIPTOR);
                    String moduleKey = data.readString();
                    String key = data.readString();
                    String defValue = data.readString();
                    String result = getString(moduleKey, key, defValue);
                    reply.writeNoException();
                    reply.writeString(result);
                    return true;
                }
                case TRANSACTION_getInt: {
                    data.enforceInterface(DESCRIPTOR);
                    String moduleKey = data.readString();
                    String key = data.readString();
                    int defValue = data.readInt();
                    int result = getInt(moduleKey, key, defValue);
                    reply.writeNoException();
                    reply.writeInt(result);
                    return true;
                }
                case TRANSACTION_getLong: {
                    data.enforceInterface(DESCRIPTOR);
                    String moduleKey = data.readString();
                    String key = data.readString();
                    long defValue = data.readLong();
                    long result = getLong(moduleKey, key, defValue);
                    reply.writeNoException();
                    reply.writeLong(result);
                    return true;
                }
                case TRANSACTION_getFloat: {
                    data.enforceInterface(DESCRIPTOR);
                    String moduleKey = data.readString();
                    String key = data.readString();
                    float defValue = data.readFloat();
                    float result = getFloat(moduleKey, key, defValue);
                    reply.writeNoException();
                    reply.writeFloat(result);
                    return true;
                }
                case TRANSACTION_getBoolean: {
                    data.enforceInterface(DESCRIPTOR);
                    String moduleKey = data.readString();
                    String key = data.readString();
                    boolean defValue = data.readInt() != 0;
                    boolean result = getBoolean(moduleKey, key, defValue);
                    reply.writeNoException();
                    reply.writeInt(result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_getStringList: {
                    data.enforceInterface(DESCRIPTOR);
                    String moduleKey = data.readString();
                    String key = data.readString();
                    List<String> result = getStringList(moduleKey, key);
                    reply.writeNoException();
                    reply.writeStringList(result);
                    return true;
                }
                case TRANSACTION_contains: {
                    data.enforceInterface(DESCRIPTOR);
                    String moduleKey = data.readString();
                    String key = data.readString();
                    boolean result = contains(moduleKey, key);
                    reply.writeNoException();
                    reply.writeInt(result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_remove: {
                    data.enforceInterface(DESCRIPTOR);
                    String moduleKey = data.readString();
                    String key = data.readString();
                    remove(moduleKey, key);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_clearAll: {
                    data.enforceInterface(DESCRIPTOR);
                    String moduleKey = data.readString();
                    clearAll(moduleKey);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_registerListener: {
                    data.enforceInterface(DESCRIPTOR);
                    String moduleKey = data.readString();
                    ILogService listener = ILogService.Stub.asInterface(data.readStrongBinder());
                    registerListener(moduleKey, listener);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_unregisterListener: {
                    data.enforceInterface(DESCRIPTOR);
                    String moduleKey = data.readString();
                    ILogService listener = ILogService.Stub.asInterface(data.readStrongBinder());
                    unregisterListener(moduleKey, listener);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_registerKeyListener: {
                    data.enforceInterface(DESCRIPTOR);
                    String moduleKey = data.readString();
                    String key = data.readString();
                    ILogService listener = ILogService.Stub.asInterface(data.readStrongBinder());
                    registerKeyListener(moduleKey, key, listener);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_unregisterKeyListener: {
                    data.enforceInterface(DESCRIPTOR);
                    String moduleKey = data.readString();
                    String key = data.readString();
                    ILogService listener = ILogService.Stub.asInterface(data.readStrongBinder());
                    unregisterKeyListener(moduleKey, key, listener);
                    reply.writeNoException();
                    return true;
                }
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        /** The caller side: each call is sent to the remote stub and waits for its reply. */
        public static class Proxy implements RemotePrefsInterface {
            public final IBinder remote;

            public Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            @Override
            public CursorWindow getCursorWindow(String moduleKey) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(moduleKey);
                    this.remote.transact(TRANSACTION_getCursorWindow, data, reply, 0);
                    reply.readException();
                    return reply.readInt() != 0 ? CursorWindow.CREATOR.createFromParcel(reply) : null;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void putBundle(String moduleKey, Bundle bundle) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(moduleKey);
                    if (bundle != null) { data.writeInt(1); bundle.writeToParcel(data, 0); } else { data.writeInt(0); }
                    this.remote.transact(TRANSACTION_putBundle, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void putMap(String moduleKey, Map map) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(moduleKey);
                    data.writeMap(map);
                    this.remote.transact(TRANSACTION_putMap, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void putString(String moduleKey, String key, String value) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(moduleKey);
                    data.writeString(key);
                    data.writeString(value);
                    this.remote.transact(TRANSACTION_putString, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void putInt(String moduleKey, String key, int value) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(moduleKey);
                    data.writeString(key);
                    data.writeInt(value);
                    this.remote.transact(TRANSACTION_putInt, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void putLong(String moduleKey, String key, long value) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(moduleKey);
                    data.writeString(key);
                    data.writeLong(value);
                    this.remote.transact(TRANSACTION_putLong, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void putFloat(String moduleKey, String key, float value) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(moduleKey);
                    data.writeString(key);
                    data.writeFloat(value);
                    this.remote.transact(TRANSACTION_putFloat, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void putBoolean(String moduleKey, String key, boolean value) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(moduleKey);
                    data.writeString(key);
                    data.writeInt(value ? 1 : 0);
                    this.remote.transact(TRANSACTION_putBoolean, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void putStringList(String moduleKey, String key, List<String> value) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(moduleKey);
                    data.writeString(key);
                    data.writeStringList(value);
                    this.remote.transact(TRANSACTION_putStringList, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public String getString(String moduleKey, String key, String defValue) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(moduleKey);
                    data.writeString(key);
                    data.writeString(defValue);
                    this.remote.transact(TRANSACTION_getString, data, reply, 0);
                    reply.readException();
                    return reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int getInt(String moduleKey, String key, int defValue) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(moduleKey);
                    data.writeString(key);
                    data.writeInt(defValue);
                    this.remote.transact(TRANSACTION_getInt, data, reply, 0);
                    reply.readException();
                    return reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public long getLong(String moduleKey, String key, long defValue) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(moduleKey);
                    data.writeString(key);
                    data.writeLong(defValue);
                    this.remote.transact(TRANSACTION_getLong, data, reply, 0);
                    reply.readException();
                    return reply.readLong();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public float getFloat(String moduleKey, String key, float defValue) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(moduleKey);
                    data.writeString(key);
                    data.writeFloat(defValue);
                    this.remote.transact(TRANSACTION_getFloat, data, reply, 0);
                    reply.readException();
                    return reply.readFloat();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public boolean getBoolean(String moduleKey, String key, boolean defValue) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(moduleKey);
                    data.writeString(key);
                    data.writeInt(defValue ? 1 : 0);
                    this.remote.transact(TRANSACTION_getBoolean, data, reply, 0);
                    reply.readException();
                    return reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public List<String> getStringList(String moduleKey, String key) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(moduleKey);
                    data.writeString(key);
                    this.remote.transact(TRANSACTION_getStringList, data, reply, 0);
                    reply.readException();
                    return reply.createStringArrayList();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public boolean contains(String moduleKey, String key) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(moduleKey);
                    data.writeString(key);
                    this.remote.transact(TRANSACTION_contains, data, reply, 0);
                    reply.readException();
                    return reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void remove(String moduleKey, String key) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(moduleKey);
                    data.writeString(key);
                    this.remote.transact(TRANSACTION_remove, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void clearAll(String moduleKey) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(moduleKey);
                    this.remote.transact(TRANSACTION_clearAll, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void registerListener(String moduleKey, ILogService listener) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(moduleKey);
                    data.writeStrongBinder(listener != null ? listener.asBinder() : null);
                    this.remote.transact(TRANSACTION_registerListener, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void unregisterListener(String moduleKey, ILogService listener) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(moduleKey);
                    data.writeStrongBinder(listener != null ? listener.asBinder() : null);
                    this.remote.transact(TRANSACTION_unregisterListener, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void registerKeyListener(String moduleKey, String key, ILogService listener) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(moduleKey);
                    data.writeString(key);
                    data.writeStrongBinder(listener != null ? listener.asBinder() : null);
                    this.remote.transact(TRANSACTION_registerKeyListener, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void unregisterKeyListener(String moduleKey, String key, ILogService listener) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(moduleKey);
                    data.writeString(key);
                    data.writeStrongBinder(listener != null ? listener.asBinder() : null);
                    this.remote.transact(TRANSACTION_unregisterKeyListener, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

        }
    }
}
