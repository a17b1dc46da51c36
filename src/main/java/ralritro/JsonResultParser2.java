package ralritro;

import android.content.Context;

import com.miletix.guard.StringFog;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonResultParser2 extends JsonResponseHandler<CloudRecord> {
    @Override
    public CloudRecord parseBody(String str) throws ApiException {
        JSONObject jSONObject = this.json;
        if (jSONObject == null) {
            return null;
        }
        try {
            return CloudRecord.fromJson(jSONObject.getJSONObject(StringFog.decode("")));
        } catch (JSONException unused) {
            return null;
        }
    }

    public JsonResultParser2(Context context) {
        super(context);
    }
}
