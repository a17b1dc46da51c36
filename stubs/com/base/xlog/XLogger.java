// Stand-in for com.base.xlog.XLogger (the maker's unpublished logging module, an xlog wrapper): a
// logger; it accepts init and writes nothing visible.
package com.base.xlog;

import android.content.Context;

public final class XLogger {

    private XLogger() {
    }

    public static void init(Context context) {
    }
}
