// Stand-in for com.bytedance.msdk.adapter.util.UIUtils (GroMore / Pangle mediation ad SDK, not on Maven):
// screen size helpers.
package com.bytedance.msdk.adapter.util;

import android.content.Context;

public final class UIUtils {

    private UIUtils() {
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
