// Stand-in for com.chaos.library.CallbackContext (the maker's "chaos" WebView JS bridge, not
// published): the pending page call a result is sent back to; the page receives it through
// window.chaosCallback(callbackId, status, message).
package com.chaos.library;

import android.webkit.WebView;

import org.json.JSONObject;

public class CallbackContext {

    private final String callbackId;
    private final WebView webView;

    public CallbackContext(String callbackId, WebView webView) {
        this.callbackId = callbackId;
        this.webView = webView;
    }

    public void sendPluginResult(PluginResult result) {
        final String script = "window.chaosCallback && window.chaosCallback(" + JSONObject.quote(callbackId) + ","
                + JSONObject.quote(result.status.name()) + "," + JSONObject.quote(result.message) + ")";
        webView.post(() -> webView.evaluateJavascript(script, null));
    }
}
