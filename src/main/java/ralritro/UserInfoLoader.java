package ralritro;

import android.content.Context;
import android.text.TextUtils;

import com.miletix.guard.StringFog;

public class UserInfoLoader extends JsonResponseHandler<LoginResponse> {

    public int pageIndex;

    public UserInfoLoader(Context context,int pageIndex) {
        super(context);
        this.pageIndex = pageIndex;
    }

    @Override
    public LoginResponse parseBody(String body) throws ApiException {
        LoginResponse config = ConfigDao.parseConfig(context, json, SessionStore.getInstance().getParams(),pageIndex);
        String token = SessionStore.getInstance().getToken();
        String nickName = SessionStore.getInstance().getUserName();
        if (!ResponseHelper.isTokenValid(config)) {
            throw new ApiException(-4115, StringFog.decode(""));
        }

        if (!TextUtils.isEmpty(token)) {
            config.source = token;
        }
        if (nickName == null) {
            LoginResponse record = ConfigDao.queryConfig(context);
            if (record != null && record.detail != null) {
                nickName = record.detail;
            }
        }
        config.detail = nickName;

        if (SessionStore.getInstance().isEnabled()) {
            ErrorLogger.log(context, StringFog.decode(""));
        } else {
            ErrorLogger.log(context, StringFog.decode(""));
        }

        return config;
    }
}
