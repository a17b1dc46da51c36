package ralritro;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/* Base of the OkHttp interceptor that carries the device's details for the device-info reports
   (DeviceInfoInterceptor): keeps the context and the server tag it was made for, and passes the request on. */
public abstract class BaseDeviceInterceptor implements Interceptor {
    public final Context baseContext;
    public final String serverTag;

    public BaseDeviceInterceptor(Context context, String serverTag) {
        this.baseContext = context;
        this.serverTag = serverTag;
    }

    public Context getContext() {
        return baseContext;
    }

    /** Which device facts the report may carry; a device-info interceptor that makes no policy allows them all. */
    public RequestPolicy getPolicy() {
        return RequestPolicy.DEFAULT;
    }

    /** Report language; null: DeviceInfoFactory takes the default locale. */
    public String getLanguage() {
        return null;
    }

    /** Network type name; null: DeviceInfoFactory asks the ConnectivityManager. */
    public String getNetworkTypeName() {
        return null;
    }

    public String getAppKey(Context context) {
        return AppFacade.getAppKey();
    }

    public String getChannel(Context context) {
        return AppFacade.getChannel();
    }

    public String getAppName() {
        return AppLabels.getAppName();
    }

    /** "debug" for a debuggable build, else "release". */
    public String getBuildType() {
        return (getContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0 ? "debug" : "release";
    }

    /** Extra text of the report; none unless a subclass adds it. */
    public String getExtra(Context context) {
        return null;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }
}
