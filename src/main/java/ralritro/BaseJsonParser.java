package ralritro;

import android.content.Context;

import androidx.annotation.CallSuper;

import com.miletix.guard.StringFog;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Parses a JSON response, turning a reported error code into an ApiException.
 */
public class BaseJsonParser implements ValueFactory<String> {
    public JSONObject json;
    public Context appContext;
    public int errorCode;
    public String errorMessage;

    public BaseJsonParser(Context context) {
        appContext = context.getApplicationContext();
    }

    public String extractValue(String json) throws ApiException {
        if (this.json != null) return this.json.optString(StringFog.decode(""));
        return json;
    }

    @CallSuper
    @Override
    public String create(boolean isFromCache, String json) throws ApiException {
        if (json == null || json.isEmpty())
            throw new ApiException(-4115, StringFog.decode(""));

        try {
            this.json = new JSONObject(json);
            errorCode = this.json.optInt(StringFog.decode(""), -4112);
            errorMessage = this.json.optString(StringFog.decode(""));
            if (errorCode != 0 && errorCode != -4112) {
                if (AppState2.getPolicyConfig() != null)
                    AppState2.getPolicyConfig().onResult(appContext, errorCode, errorMessage);
                throw new ApiException(errorCode, errorMessage);
            }
        } catch (JSONException e) {
            throw new ApiException(-4115, "");
        }

        return extractValue(json);
    }
}
