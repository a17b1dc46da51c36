package ralritro;

import android.content.Context;

import com.miletix.guard.StringFog;

import java.util.HashMap;
import java.util.Map;

/* ReportTask's request: the pushed key/value config, asked with the device's parameters and the ad status ids. */
public final class DeviceInfoRequest extends QueryParamsRequest {
    public final Context context;
    public final AdStatusProvider provider;

    public DeviceInfoRequest(Context context, AdStatusProvider provider) {
        this.context = context;
        this.provider = provider;
    }

    @Override
    public Map<String, String> getQueryParams() {
        Map<String, String> params = new HashMap<>(DeviceInfoCollector2.getInstance().buildParams(context));
        if (provider != null) {
            putIfSet(params, StringFog.decode(""), provider.getRequestId());
            putIfSet(params, StringFog.decode(""), provider.getSlotId());
            putIfSet(params, StringFog.decode(""), provider.getSourceName());
        }
        return params;
    }

    private static void putIfSet(Map<String, String> params, String key, String value) {
        if (value != null) {
            params.put(key, value);
        }
    }

    @Override
    public String getUrl() {
        return StringFog.decode("");
    }
}
