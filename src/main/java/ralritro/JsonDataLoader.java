/*
 * Turns a server reply into a UserInfo. parseBody ignores its string argument, reads the json
 * field held by JsonResponseHandler and passes the object stored under one fixed key to
 * UserInfo.fromJson.
 */
package ralritro;

import android.content.Context;

import com.miletix.guard.StringFog;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonDataLoader extends JsonResponseHandler<UserInfo> {
    public JsonDataLoader(Context context) {
        super(context);
    }

    @Override
    public UserInfo parseBody(String string) throws ApiException {
        JSONObject json = this.json;
        if (json == null) {
            return null;
        }
        try {
            // A missing json object and a JSONException both give null rather than an
            // ApiException.
            return UserInfo.fromJson(json.getJSONObject(StringFog.decrypt("UgJNUA==")));
        } catch (JSONException e) {
            return null;
        }
    }
}
