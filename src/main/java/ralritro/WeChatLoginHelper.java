package ralritro;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import com.miletix.guard.StringFog;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WeChatLoginHelper {
    public Activity activity;
    public IWXAPI wxApi;
    public boolean registered;
    public LoginCallback listener;
    public PermissionRequest loginService;

    public WeChatLoginHelper(Activity activity) {
        this.activity = activity;
    }

    public void login(LoginCallback listener) {
        this.listener = listener;
        if (!registered) {
            IntentFilter filter = new IntentFilter(StringFog.decrypt(""));
            if (Build.VERSION.SDK_INT >= 33) {
                activity.registerReceiver(authReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
            } else {
                activity.registerReceiver(authReceiver, filter);
            }
            registered = true;
        }
        if (wxApi == null) {
            wxApi = WXAPIFactory.createWXAPI(activity, Analytics.appId, false);
        }
        SendAuth.Req req = new SendAuth.Req();
        req.scope = StringFog.decrypt("");
        req.state = StringFog.decrypt("");
        wxApi.sendReq(req);
    }

    public final void handleAuthCode(String code) {
        try {
            loginService = PermissionRequest.Factory.create(activity, 9);
            Bundle args = new Bundle();
            args.putString(StringFog.decrypt(""), code);
            loginService.request(args, listener);
        } catch (CodeException e) {
            e.printStackTrace();
        }
    }

    public void unregister() {
        if (registered) {
            try {
                activity.unregisterReceiver(authReceiver);
            } catch (Exception ignored) {
            }
        }
    }

    public BroadcastReceiver authReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null && intent.getAction().equals(StringFog.decrypt(""))) {
                String authCode = intent.getStringExtra(StringFog.decrypt(""));
                if (!TextUtils.isEmpty(authCode)) {
                    handleAuthCode(authCode);
                } else if (listener != null) {
                    listener.onLoginFailed(-100, StringFog.decrypt(""));
                }
            }
        }
    };
}
