package ralritro;

import android.content.Context;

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

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }
}
