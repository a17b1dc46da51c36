package ralritro;

import android.content.Context;
import android.text.TextUtils;

import com.miletix.guard.StringFog;

import okhttp3.Request;

public class AuthInterceptor extends ResponseBodyReader {
    public Context appContext;

    public AuthInterceptor(Context context) {
        appContext = context.getApplicationContext();
    }

    @Override
    public String parseBody(String json) {
        return null;
    }

    @Override
    public Request inverse(Request request) {
        Request.Builder compose = request.newBuilder();
        LoginResponse entity = ConfigDao.queryConfig(appContext);
        String accessToken = ResponseHelper.getToken(entity);
        String uid = ResponseHelper.getUserId(entity);
        String user = ResponseHelper.getDisplayName(entity);

        if (TextUtils.isEmpty(accessToken) || TextUtils.isEmpty(uid) || TextUtils.isEmpty(user)) {
            return null;
        }

        String cookies = null;
        if (request.body() == null) {
            cookies = StringFog.decode("") + accessToken;
        } else {
            try {
                String key = request.url().toString();
                String data = SessionStore.getInstance().getString(key);
                if (!TextUtils.isEmpty(data)) {
                    cookies = CookieBuilder.build(appContext, uid, accessToken, user, data, true);
                    try {
                        SessionStore.getInstance().removeKey(request.url().toString());
                    } catch (Exception e) {
                    }
                }
            } catch (Exception e) {

            }
        }

        if (TextUtils.isEmpty(cookies)) {
            return null;
        }

        compose.header(StringFog.decode(""), cookies);
        String requestId = RequestIdGenerator.generate();
        compose.header(StringFog.decode(""), requestId);

        return compose.build();
    }
}
