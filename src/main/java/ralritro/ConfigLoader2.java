package ralritro;

import android.content.Context;

import com.miletix.guard.StringFog;

import java.util.Map;

public class ConfigLoader2 extends JsonResponseHandler<LoginResponse> {

    public ConfigLoader2(Context state) {
        super(state);
    }

    @Override
    public LoginResponse parseBody(String binarySink) throws ApiException {
        LoginResponse _config = ConfigDao.queryConfig(context);
        Map<String, String> session2 = SessionStore.getInstance()
                .getParams();
        if (session2 != null)
            _config.label = session2.get(StringFog.brteqbvgw("RhBf"));
        return _config;
    }


}
