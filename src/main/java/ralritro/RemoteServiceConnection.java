package ralritro;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.os.IBinder;
import android.os.Parcel;
import android.text.TextUtils;

import com.miletix.guard.StringFog;

public class RemoteServiceConnection implements ServiceConnection {
    public static String serviceStatus;
    public static boolean serviceEnabled;
    public volatile IBinder binder;
    public final Context context;

    public RemoteServiceConnection(Context context) {
        this.context = context;
    }

    public final boolean isPackageEnabled(Context context, String str) {
        PackageManager pm = context.getPackageManager();
        try {
            return pm.getApplicationInfo(str, 0).enabled;
        } catch (Exception ignored) {
            return false;
        }
    }

    public boolean fetchBooleanFlag() {
        if (binder != null) {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                data.writeInterfaceToken(StringFog.decode(""));
                data.writeInt(1);
                binder.transact(2, data, reply, 0);
                reply.readException();
                return reply.readInt() != 0;
            } catch (Exception ignored) {
            } finally {
                reply.recycle();
                data.recycle();
            }
        }
        return false;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        this.binder = service;
        serviceStatus = fetchRemoteString();
        serviceEnabled = fetchBooleanFlag();
        unbindRemoteService();
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        this.binder = null;
    }

    public void loadState() {
        if (TextUtils.isEmpty(serviceStatus)) {
            final AdvertisingIdProbe advertisingIdHelper = new AdvertisingIdProbe();
            if (advertisingIdHelper.loadIdentifier(context)) {
                serviceStatus = advertisingIdHelper.advertisingId;
                serviceEnabled = advertisingIdHelper.limitTracking;
                if (TextUtils.isEmpty(serviceStatus)) bindRemoteService();
            } else {
                bindRemoteService();
            }
        }
    }

    public final void bindRemoteService() {
        if (!DeviceChecker.hasPermission(context, StringFog.decode(""))
                || !isPackageEnabled(context, StringFog.decode(""))) {
            serviceStatus = StringFog.decode("");
            return;
        }
        Intent intent = new Intent(StringFog.decode(
                ""));
        intent.setPackage(StringFog.decode(""));
        try {
            context.getApplicationContext().bindService(intent, this, Context.BIND_AUTO_CREATE);
        } catch (Exception ignored) {
            serviceStatus = StringFog.decode("");
        }
    }

    public final void unbindRemoteService() {
        try {
            context.getApplicationContext().unbindService(this);
        } catch (Exception ignored) {
        }
    }

    public String fetchRemoteString() {
        if (binder != null) {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                data.writeInterfaceToken(StringFog.decode(""));
                binder.transact(1, data, reply, 0);
                reply.readException();
                return reply.readString();
            } catch (Exception ignored) {
            } finally {
                try {
                    reply.recycle();
                    data.recycle();
                } catch (Exception ignored) {
                }
            }
        }
        return null;
    }
}
