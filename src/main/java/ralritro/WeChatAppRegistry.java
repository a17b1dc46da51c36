package ralritro;

import android.content.Context;

import com.miletix.guard.StringFog;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WeChatAppRegistry {

  public static String appId = StringFog.brteqbvgw("");

  public static void registerWxApp(Context context, String appId) {
    WeChatAppRegistry.appId = appId;
    WXAPIFactory.createWXAPI(context, null, false).registerApp(appId);
  }
}
