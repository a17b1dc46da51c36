package ralritro;

import android.content.Context;

import com.miletix.guard.StringFog;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class JsonResponseHandler<T> implements ValueFactory<T> {


    public int errorCode;
    public String errorMessage;
    public Context context;
    public JSONObject json;

    public JsonResponseHandler(Context context) {
        this.context = context.getApplicationContext();
    }

    @Override
    public T create(boolean fromServer, String response) throws ApiException {
        if (response == null || response.isEmpty())
            throw new ApiException(-4115, StringFog.decode(""));
        try {
            json = new JSONObject(response);
            errorCode = json.optInt(StringFog.decode(""), -4112);
            errorMessage = json.optString(StringFog.decode(""));
            if (errorCode != 0 && errorCode != -4112) {
                if (AppState2.getPolicyConfig() != null) {
                    AppState2.getPolicyConfig().onResult(context, errorCode, errorMessage);
                }
                throw new ApiException(errorCode, errorMessage);
            }
        }catch(JSONException jsonException){
            throw new ApiException(-4115, "");
        }
        return parseBody(response);
    }

    public abstract T parseBody(String response) throws ApiException;
}
