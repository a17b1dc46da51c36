package ralritro;

import com.miletix.guard.StringFog;

import org.json.JSONException;
import org.json.JSONObject;

public final class DoubleResponseParser implements ApiClient.ResponseParser<Double> {

    @Override
    public Double parse(Object result) throws JSONException {
        StringFog.decode("");

        return ((JSONObject) result).getDouble(StringFog.decode(""));
    }
}
