package ralritro;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.miletix.guard.StringFog;

public class SignatureBuilder {
    /** The client's base info (ClientInfoBuilder's JSON) that the VIP/pay requests carry; set by VipViewModel. */
    public static kotlin.jvm.functions.Function0<org.json.JSONObject> baseInfoProvider;

    public static void setBaseInfoProvider(kotlin.jvm.functions.Function0<org.json.JSONObject> provider) {
        baseInfoProvider = provider;
    }

    public static String buildSignature(Context context,String params) {
        long versionCode = DeviceChecker.getVersionCode(context, context.getPackageName());
        long updateTime = DeviceChecker.getUpdateTime(context, context.getPackageName());

        StringBuilder signatureBuilder = new StringBuilder();
        signatureBuilder.append(StringFog.brteqbvgw("")).append(versionCode)
                .append(StringFog.brteqbvgw("")).append(updateTime);


        Bundle extras = PhoneReportManager.getInstance().getCachedBundle();
        if (extras != null && extras.size() > 0) {
            for (String key : extras.keySet()) {
                signatureBuilder.append(StringFog.brteqbvgw("")).append(key).append(StringFog.brteqbvgw("")).append(extras.get(key));
            }
        }

        signatureBuilder.append(StringFog.brteqbvgw("")).append(RequestSigner2.getInstance().sign(context, null, AppFacade.getAppKey(), params));

        // 添加deviceId
        if (!TextUtils.isEmpty(AppFacade.getDeviceId())) {
            signatureBuilder.append(StringFog.brteqbvgw("")).append(AppFacade.getDeviceId());
        }
        signatureBuilder.append(StringFog.brteqbvgw(""));

        return signatureBuilder.toString();
    }

}
