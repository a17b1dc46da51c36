package ralritro;

import android.content.Context;
import android.text.TextUtils;

import com.miletix.guard.StringFog;

import java.util.Map;

public class DeviceInfoLoader extends JsonResponseHandler<LoginResponse> {
    public DeviceInfoLoader(Context context) {
        super(context);
    }

    @Override
    public LoginResponse parseBody(String response) throws ApiException {
        LoginResponse result = new LoginResponse();

        Map<String, String> params = SessionStore.getInstance().getParams();
        if (params != null) {
            String extra = params.get(StringFog.decode("RhBM"));
            result.extra = extra;
        }
        String imei = SessionStore.getInstance().getToken();

        String imeiTemp = SessionStore.getInstance().getUserName();
        if(!TextUtils.isEmpty(imei)){
            result.source = imei;
        }
        if(imeiTemp == null){
            LoginResponse user =  ConfigDao.queryConfig(context);
            if(user != null && user.detail != null){
                imeiTemp = user.detail;
            }
        }
        result.detail = imeiTemp;
        return result;
    }
}
