package ralritro;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.miletix.guard.StringFog;

public interface ILogService extends IInterface {

    void reportEvent(String category, String name) throws RemoteException;


    abstract class Stub extends Binder implements ILogService {
        public static final String DESCRIPTOR = StringFog.brteqbvgw("");

        public static ILogService asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin != null && iin instanceof ILogService) {
                return (ILogService) iin;
            }
            return new Proxy2(obj);
        }

        public static class Proxy2 implements ILogService {
            public IBinder remote;
            public static ILogService sDefaultImpl;


            public Proxy2(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public void reportEvent(String category, String name) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(StringFog.brteqbvgw(""));
                    _data.writeString(category);
                    _data.writeString(name);
                    boolean _status = remote.transact(1, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().reportEvent(category, name);
                        return;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }

        public static ILogService getDefaultImpl() {
            return Proxy2.sDefaultImpl;
        }
    }
}
