package ralritro;

import android.content.Context;

import com.miletix.guard.StringFog;

import java.util.HashMap;
import java.util.Map;

/* ConfigFetchTask's request: the config of one scene, asked with the device's parameters. */
public final class DeviceInfoRequest2 extends QueryParamsRequest {
    public final Context context;
    public final String scene;

    public DeviceInfoRequest2(Context context, String scene) {
        this.context = context;
        this.scene = scene;
    }

    @Override
    public Map<String, String> getQueryParams() {
        Map<String, String> params = new HashMap<>(DeviceInfoCollector2.getInstance().buildParams(context));
        params.put(StringFog.decode(""), scene);
        return params;
    }

    @Override
    public String getUrl() {
        return StringFog.decode("");
    }
}
