/*
 * Adapts the callbacks of ContextJsonCallback into two abstract hooks. onJsonRequest forwards its
 * arguments unchanged to handleResponse, and onError forwards to handleError, so subclasses
 * implement only those two.
 */
package ralritro;

import android.content.Context;
import android.os.Bundle;

import org.json.JSONObject;

public abstract class BaseJsonCallback extends ContextJsonCallback {
    public BaseJsonCallback(Context context) {
        super(context);
    }

    public abstract void handleResponse(int i, String str, JSONObject json, Bundle bundle);

    public abstract void handleError(Exception e);

    @Override
    public void onJsonRequest(int i, String str, JSONObject json, Bundle bundle) {
        handleResponse(i, str, json, bundle);
    }

    @Override
    public void onError(Exception e) {
        handleError(e);
    }
}
