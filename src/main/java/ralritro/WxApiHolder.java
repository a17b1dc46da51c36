package ralritro;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.miletix.guard.StringFog;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WxApiHolder
{
	public static IWXAPI api;
	public static final String appId;
	
	static {
		appId = StringFog.decode("");
		StringFog.decode("");
		StringFog.decode("");
	}
	
	public static IWXAPI getApi() {
		return WxApiHolder.api;
	}
	
	public static IWXAPI getOrInitApi() {
		if (WxApiHolder.api == null) {
			synchronized (WxApiHolder.class) {
				if (WxApiHolder.api == null) {
					initApi(AppFacade.getApplication());
				}
			}
		}
		return WxApiHolder.api;
	}
	
	public static void initApi(final Context context) {
		WxApiHolder.api = WXAPIFactory.createWXAPI(context, WxApiHolder.appId, true);
		WxApiHolder.api.registerApp(WxApiHolder.appId);
		context.registerReceiver(new BroadcastReceiver() {
			@Override
			public void onReceive(final Context context, final Intent intent) {
				WxApiHolder.getApi().registerApp(StringFog.decode(""));
			}
		}, new IntentFilter(StringFog.decode("")));
	}
}
