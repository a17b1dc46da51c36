package ralritro;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

public class ClientInfoBuilder {
    public static void populate(JSONObject object) throws JSONException {
        Context application = AppFacade.getApplication();
        String packageName = application.getPackageName();
        object.put("clientId", LegacyInfoHelper.getClientId(application) != null ? LegacyInfoHelper.getClientId(application) : "");
        object.put("pid", 23071);
        object.put("channelId", LegacyInfoHelper.getChannelId(application) != null ? LegacyInfoHelper.getChannelId(application) : "");
        object.put("versionCode", 55);
        object.put("versionName", "1.5.9");
        object.put("model", Build.MODEL);
        object.put("locale", getLocaleTag() != null ? getLocaleTag() : "");
        object.put("packageName", packageName);
        object.put("localZone", TimeZone.getDefault().getRawOffset());
    }

    public static String getLocaleTag() {
        Locale locale = LocaleProvider.getLocale();
        String language = locale.getLanguage();
        String country = locale.getCountry();
        return !TextUtils.isEmpty(country) ? language + "_" + country : language;
    }
}
