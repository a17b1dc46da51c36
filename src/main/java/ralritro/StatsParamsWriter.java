package ralritro;

import com.miletix.guard.StringFog;

import org.json.JSONException;
import org.json.JSONObject;

public final class StatsParamsWriter implements ApiClient.ParamsFiller {

    public final String firstValue;

    public final String secondValue;

    public final long duration;

    public StatsParamsWriter(String first, String second, long dur) {
        this.firstValue = first;
        this.secondValue = second;
        this.duration = dur;
    }

    @Override
    public void fill(JSONObject paramsBuilder) throws JSONException {
        StringFog.decode("");

        paramsBuilder
                .put(StringFog.decode(""), firstValue)
                .put(StringFog.decode(""), secondValue)
                .put(StringFog.decode(""), duration);
    }
}
