// Stand-in for com.bytedance.msdk.api.UIUtils (GroMore / Pangle mediation ad SDK, not on Maven):
// size helpers.
package com.bytedance.msdk.api;

import android.content.Context;

public final class UIUtils {

    private UIUtils() {
    }

    public static int dip2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static float getScreenWidthDp(Context context) {
        android.util.DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.widthPixels / metrics.density;
    }
}
