package ralritro;

import android.content.Context;

import com.miletix.guard.StringFog;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class MapResponseParser extends JsonResponseHandler<Map<String, String>> {
    public MapResponseParser(Context context) {
        super(context);
    }

    @Override
    public Map<String, String> parseBody(String str) throws ApiException {
        JSONObject payload;
        JSONObject root = this.json;
        if (root == null || (payload = root.optJSONObject(StringFog.decode(""))) == null) {
            return null;
        }
        HashMap<String, String> result = new HashMap<>();
        String firstKey = StringFog.decode("");
        result.put(firstKey, payload.optString(firstKey));
        String secondKey = StringFog.decode("");
        result.put(secondKey, payload.optString(secondKey));
        return result;
    }
}
