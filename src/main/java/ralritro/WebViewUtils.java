package ralritro;

import android.webkit.WebSettings;
import android.webkit.WebView;

/** Sets up a WebView for the app's H5 pages: JavaScript and DOM storage on, pages fit the screen, no file access. */
public final class WebViewUtils {
    private WebViewUtils() {
    }

    public static void configure(WebView webView) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setAllowFileAccess(false);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
    }
}
