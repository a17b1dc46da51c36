package ralritro;

import android.text.TextUtils;

import com.miletix.guard.StringFog;

import java.net.URI;

public class UrlUtils {

    public static int parsePort(String url) {
        int port = -1;
        if (!TextUtils.isEmpty(url)) {
            try {
                port = new URI(url).getPort();
            } catch (Exception e) {
            }
        }
        return port;
    }

    public static final String resolveUrl(String url, String script) {
        boolean hasScriptName = (!TextUtils.isEmpty(url) && !TextUtils.isEmpty(script));
        if (hasScriptName && !script.startsWith(StringFog.decode(""))) {
            String scheme = getScheme2(url);
            StringBuilder stringBuilder;
            if (script.startsWith(StringFog.decode(""))) {
                stringBuilder = new StringBuilder();
                stringBuilder.append(StringFog.decode(""));
                stringBuilder.append(script);
                script = stringBuilder.toString();
            } else if (script.startsWith(StringFog.decode(""))) {
                String host = getHost(url);
                int port = parsePort(url);
                if (port > 0) {
                    host = host + StringFog.decode("") + port;
                }
                stringBuilder = new StringBuilder();
                stringBuilder.append(scheme);
                stringBuilder.append(StringFog.decode(""));
                stringBuilder.append(host);
                stringBuilder.append(script);
                script = stringBuilder.toString();
            } else {

                int qp = url.indexOf(StringFog.decode(""));
                if (qp > 0) {
                    url = url.substring(0, qp);
                }
                if (url.endsWith(StringFog.decode("")) && url.length() > 1) {
                    url = url.substring(0, url.length() - 1);
                }
                int lp = url.lastIndexOf(StringFog.decode(""));
                if (lp > 0) {
                    script = url.substring(0, lp + 1) + script;
                }
            }
        }
        return script;
    }

    /** Extracts the host from a URL */
    public static String getHost(String url) {
        if (url == null)
            return "";
        int slash = url.indexOf('/', 8);
        if (slash != -1)
            url = url.substring(0, slash);
        String host = null;
        URI uri = null;
        try {
            uri = new URI(url);
        } catch (Exception e) {
        }
        if (uri != null)
            host = uri.getHost();
        if (host == null)
            host = stripPrefix(url);
        return host;
    }

    /** Checks whether a non-empty string contains a fixed marker */
    public static boolean containsMarker(String str) {
        if (TextUtils.isEmpty(str))
            return false;
        return str.contains(StringFog.decode(""));
    }

    /** Removes one of two known prefixes from the trimmed string */
    public static String stripPrefix(String url) {
        if (url == null)
            return null;
        url = url.trim();
        int len = 0;
        if (url.startsWith(StringFog.decode("")))
            len = StringFog.decode("").length();
        else if (url.startsWith(StringFog.decode("")))
            len = StringFog.decode("").length();
        try {
            url = url.substring(len);
        } catch (Exception e) {
        }
        return url;
    }

    public static final String getScheme2(String url) {
        String scheme = StringFog.decode("");
        if (!TextUtils.isEmpty(url)) {
            try {
                scheme = new URI(url).getScheme();
            } catch (Exception e) {
            }
        }
        return scheme;
    }
}
