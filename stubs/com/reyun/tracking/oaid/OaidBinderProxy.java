// Stand-in for com.reyun.tracking.oaid.OaidBinderProxy (Reyun tracking SDK, not served): calls a vendor
// OAID service's binder (interface descriptor, transaction code) and reads the id it answers.
package com.reyun.tracking.oaid;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public class OaidBinderProxy {

    private final IBinder binder;
    private final String descriptor;
    private final int code;

    public OaidBinderProxy(IBinder binder, String descriptor, int code) {
        this.binder = binder;
        this.descriptor = descriptor;
        this.code = code;
    }

    public String fetch() throws RemoteException {
        return fetch(new String[0]);
    }

    public String fetch(String packageName, String extraKey, String extraValue) throws RemoteException {
        return fetch(new String[]{packageName, extraKey, extraValue});
    }

    private String fetch(String[] args) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(descriptor);
            for (String arg : args) {
                data.writeString(arg);
            }
            binder.transact(code, data, reply, 0);
            reply.readException();
            return reply.readString();
        } finally {
            data.recycle();
            reply.recycle();
        }
    }
}
