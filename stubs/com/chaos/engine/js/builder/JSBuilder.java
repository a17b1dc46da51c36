// Stand-in for com.chaos.engine.js.builder.JSBuilder (the maker's "chaos" WebView JS bridge, not
// published): wires a WebView to the app. The page calls window.ChaosBridge.exec(action, paramsJson,
// callbackId), which reaches the app's custom action listener; the app calls the page with
// callJsCustomAction, which runs window.chaosCustomAction(action, params) and hands back its result.
package com.chaos.engine.js.builder;

import android.app.Activity;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.chaos.library.CallbackContext;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.LinkedHashMap;
import java.util.Map;

public class JSBuilder {

    /** The app's handler of actions the page asks for; returns the synchronous answer. */
    public interface CustomActionListener {
        String onCustomAction(String action, JSONObject params, CallbackContext context);
    }

    private WebView webView;
    private Activity activity;
    private WebViewClient webViewClient;
    private WebChromeClient webChromeClient;
    private CustomActionListener actionListener;
    private final Map<String, Class<?>> plugins = new LinkedHashMap<>();

    public JSBuilder setWebView(WebView webView) {
        this.webView = webView;
        return this;
    }

    public JSBuilder setActivity(Activity activity) {
        this.activity = activity;
        return this;
    }

    public JSBuilder setWebViewClient(WebViewClient client) {
        this.webViewClient = client;
        return this;
    }

    public JSBuilder setWebViewChrome(WebChromeClient client) {
        this.webChromeClient = client;
        return this;
    }

    public JSBuilder registerChaosPlugIn(String name, Class<?> pluginClass) {
        plugins.put(name, pluginClass);
        return this;
    }

    public JSBuilder addCustomActionListener(CustomActionListener listener) {
        this.actionListener = listener;
        return this;
    }

    /** build(): applies the clients and exposes the bridge to the page. */
    public JSBuilder buider() {
        if (webViewClient != null) {
            webView.setWebViewClient(webViewClient);
        }
        if (webChromeClient != null) {
            webView.setWebChromeClient(webChromeClient);
        }
        webView.getSettings().setJavaScriptEnabled(true);
        webView.addJavascriptInterface(new Bridge(), "ChaosBridge");
        return this;
    }

    public void callJsCustomAction(String action, JSONObject params, ValueCallback<String> callback) {
        if (webView == null) {
            return;
        }
        final String script = "window.chaosCustomAction && window.chaosCustomAction("
                + JSONObject.quote(action) + "," + params + ")";
        webView.post(() -> webView.evaluateJavascript(script, callback));
    }

    private final class Bridge {
        @JavascriptInterface
        public String exec(String action, String paramsJson, String callbackId) {
            if (actionListener == null) {
                return null;
            }
            JSONObject params;
            try {
                params = paramsJson == null ? new JSONObject() : new JSONObject(paramsJson);
            } catch (JSONException e) {
                params = new JSONObject();
            }
            return actionListener.onCustomAction(action, params, new CallbackContext(callbackId, webView));
        }
    }
}
