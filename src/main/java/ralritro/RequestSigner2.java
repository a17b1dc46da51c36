package ralritro;

import android.content.Context;

import java.nio.charset.StandardCharsets;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Signs request parameters for the app's servers: HMAC-SHA256 with the app key over the product
 * ids given at start, the optional nonce and the parameters, in hex.
 */
public final class RequestSigner2 {
    private static final RequestSigner2 INSTANCE = new RequestSigner2();
    private static String[] productIds = new String[0];

    private RequestSigner2() {
    }

    public static void init(String[] ids) {
        productIds = ids == null ? new String[0] : ids.clone();
    }

    public static RequestSigner2 getInstance() {
        return INSTANCE;
    }

    public String sign(Context context, String nonce, String appKey, String params) {
        StringBuilder message = new StringBuilder();
        for (String id : productIds) {
            message.append(id).append('|');
        }
        if (nonce != null) message.append(nonce).append('|');
        if (params != null) message.append(params);
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            byte[] key = (appKey == null || appKey.isEmpty() ? context.getPackageName() : appKey).getBytes(StandardCharsets.UTF_8);
            mac.init(new SecretKeySpec(key, "HmacSHA256"));
            byte[] digest = mac.doFinal(message.toString().getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) hex.append(String.format("%02x", b));
            return hex.toString();
        } catch (Exception e) {
            return "";
        }
    }
}
