package ralritro;

import com.miletix.guard.StringFog;

import org.json.JSONException;
import org.json.JSONObject;

public class AppInfo3 {
    public final String appId;
    public final String packageName;
    public final String appName;
    public final String versionName;
    public final String channel;
    public final int versionCode;


    public AppInfo3(JSONObject appInfo) throws JSONException {
        appInfo.getString(StringFog.decode(""));
        this.appId = appInfo.getString(StringFog.decode(""));
        this.appName = appInfo.getString(StringFog.decode(""));
        this.packageName = appInfo.getString(StringFog.decode(""));
        this.versionName = appInfo.getString(StringFog.decode(""));
        this.channel = appInfo.getString(StringFog.decode(""));
        appInfo.optString(StringFog.decode(""));
        this.versionCode = appInfo.getInt(StringFog.decode(""));
        appInfo.optString(StringFog.decode(""));
    }

    @Override
    public String toString() {
        return super.toString();
    }
}
