package ralritro;

import android.content.Context;
import android.os.Bundle;

import com.miletix.guard.StringFog;

import org.json.JSONObject;

public abstract class ContextJsonCallback extends BaseApiClient {

    public ContextJsonCallback(Context context) {
        super(context);
    }

    @Override
    public void onResult(boolean success, ConfigException2 exception, JSONObject data, Bundle extras) {
        if (!success) {
            onError(exception);
        } else {
            try {
                int what = data.getInt(StringFog.decode(""));
                String errorMsg = data.getString(StringFog.decode(""));
                onJsonRequest(what, errorMsg, data, extras);
            } catch (Exception e) {
                onError(e);
            }
        }
    }

    public Context getContext() {
        return context;
    }

    public abstract void onJsonRequest(int what, String errorMsg, JSONObject data, Bundle extras);

}
