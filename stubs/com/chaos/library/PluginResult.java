// Stand-in for com.chaos.library.PluginResult (the maker's "chaos" WebView JS bridge, not published):
// the answer a bridge call sends back to the page.
package com.chaos.library;

public class PluginResult {

    public enum Status {
        OK
    }

    public final Status status;
    public final String message;

    public PluginResult(Status status, String message) {
        this.status = status;
        this.message = message;
    }
}
