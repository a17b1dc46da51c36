package ralritro;

import android.content.Context;

/**
 * 地址缓存。
 */
public class UrlCache {

    public static String getUrl(Context context, String path, String def) {
        return PrefsUtil.getString(context, "url_" + path, def);
    }

    public static void putUrl(Context context, String path, String url) {
        PrefsUtil.putString(context, "urlh_" + path.hashCode(), url);
    }

}
