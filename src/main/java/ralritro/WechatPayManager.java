package ralritro;

import android.content.Context;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;

/**
 * Pays an order through the WeChat app (WeChat SDK): builds and signs the pay request and hands it
 * to WeChat; WeChat's answer comes back through onPayResult (from the app's pay-entry activity) and
 * goes to the listener: completed only for WeChat's success code 0.
 */
public final class WechatPayManager {
    private static OnCompleteListener listener;

    private WechatPayManager() {
    }

    public static void setListener(OnCompleteListener completeListener) {
        listener = completeListener;
    }

    public static void pay(Context context, PayOrder order, ActionListener actionListener) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, order.appId, true);
        if (!api.isWXAppInstalled()) {
            actionListener.onFirstAction();
            return;
        }
        api.registerApp(order.appId);
        PayReq request = new PayReq();
        request.appId = order.appId;
        request.partnerId = order.partnerId;
        request.prepayId = order.orderInfo;
        request.packageValue = "Sign=WXPay";
        request.nonceStr = UUID.randomUUID().toString().replace("-", "");
        request.timeStamp = String.valueOf(System.currentTimeMillis() / 1000);
        TreeMap<String, String> params = new TreeMap<>();
        params.put("appid", request.appId);
        params.put("partnerid", request.partnerId);
        params.put("prepayid", request.prepayId);
        params.put("package", request.packageValue);
        params.put("noncestr", request.nonceStr);
        params.put("timestamp", request.timeStamp);
        request.sign = sign(params, order.apiKey);
        api.sendReq(request);
        actionListener.onSecondAction();
    }

    // WeChat's pay signature: MD5 of the sorted parameters and the API key, in upper case.
    static String sign(TreeMap<String, String> params, String apiKey) {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            sb.append(entry.getKey()).append('=').append(entry.getValue()).append('&');
        }
        sb.append("key=").append(apiKey);
        try {
            return Md5Util.md5(sb.toString()).toUpperCase();
        } catch (Exception e) {
            return "";
        }
    }

    // WeChat's answer to the pay request: errCode 0 is paid, anything else is not.
    public static void onPayResult(int errCode, String errStr) {
        OnCompleteListener current = listener;
        if (current == null) {
            return;
        }
        if (errCode == 0) {
            current.onComplete();
        } else {
            current.onComplete(errStr);
        }
    }
}
