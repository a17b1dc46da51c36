// Stand-in for com.wasp.sdk.jpush.JPushInit (the maker's JPush wrapper, not served). A push SDK: it
// accepts the calls and does nothing visible; no push service exists here, so no message or token
// ever reaches the registered callback.
package com.wasp.sdk.jpush;

import android.app.Application;

public final class JPushInit {

    private static final JPushInit INSTANCE = new JPushInit();

    private JPushCallback callback;

    private JPushInit() {
    }

    public static JPushInit getInstance() {
        return INSTANCE;
    }

    public void init(Application application) {
    }

    public void registerJPushCallback(JPushCallback callback) {
        this.callback = callback;
    }
}
