// Stand-in for com.reyun.tracking.oaid.PrefsHelper (Reyun tracking SDK, not served): reads a stored
// value from one of the SDK's preference files ("" when absent).
package com.reyun.tracking.oaid;

import android.content.Context;

public final class PrefsHelper {

    private PrefsHelper() {
    }

    public static String getString(Context context, String name, String key) {
        return context.getSharedPreferences(name, Context.MODE_PRIVATE).getString(key, "");
    }
}
