package ralritro;

import android.content.Context;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/** Registers the app id with the WeChat SDK. */
public final class WxRegistrar {
    private static IWXAPI api;

    private WxRegistrar() {
    }

    public static void init(Context context, String appId) {
        api = WXAPIFactory.createWXAPI(context, appId, true);
        api.registerApp(appId);
    }

    public static IWXAPI getApi() {
        return api;
    }
}
