package ralritro;

import android.content.Context;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.util.List;

import okhttp3.Connection;
import okhttp3.Interceptor;
import okhttp3.Response;

public abstract class DeviceInfoInterceptor extends BaseDeviceInterceptor {

    public Context context;

    public String localIp;

    public int networkType = 0;

    public abstract String getMacAddress();

    public abstract String getImei(Context ctx);

    public abstract String getSerialNumber();

    public abstract String getCarrierName(Context ctx);

    public abstract String getOsVersion();

    public abstract String getWifiSsid(Context ctx);

    public abstract String getBluetoothAddress();

    public abstract List<String> getInstalledPackages(Context ctx);

    public abstract byte[] getSignatureBytes();

    /**
     * @param context Context对象
     * */
    @Deprecated
    public DeviceInfoInterceptor(Context context) {
        super(context, "");
        this.context = context;
    }

    @Override
    public final Context getContext() {
        return context;
    }

    public final String getLocalIp() {
        return localIp;
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        // 记录当前连接的本地地址信息
        String ip = null;
        int connectionType = 0;
        try {
            Connection connection = chain.connection();
            if (connection != null) {
                Socket socket = connection.socket();
                if (socket != null) {
                    InetAddress localAddress = socket.getLocalAddress();
                    if (localAddress != null) {
                        ip = DeviceUtils.getInterfaceName(localAddress);
                        connectionType = NetworkUtils2.getConnectionTypeForAddress(context, localAddress);
                    }
                }
            }

        } catch (Exception e) {

        }
        localIp = ip;
        networkType = connectionType;
        return super.intercept(chain);
    }

    public final int getNetworkType() {
        return networkType;
    }
}
