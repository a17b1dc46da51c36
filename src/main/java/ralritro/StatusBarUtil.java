package ralritro;

import android.app.Activity;
import android.os.Build;
import android.view.Window;

import androidx.annotation.ColorInt;
import androidx.core.graphics.ColorUtils;

import com.miletix.guard.StringFog;

public final class StatusBarUtil {
    public static final StatusBarUtil INSTANCE = new StatusBarUtil();

    /**
     * The StringFog results are discarded; only the window lookup affects the outcome.
     */
    public static final void setStatusBarColor(Activity activity, @ColorInt int color, float alpha) {
        StringFog.brteqbvgw("VwBNWEdZFxw=");
        Window window = activity.getWindow();
        StringFog.brteqbvgw("VwBNWEdZFxwYFFBfVV8U");
        applyToWindow(window, color, alpha);
    }

    public static final void applyToWindow(Window window, @ColorInt int color, float alpha) {
        StringFog.brteqbvgw("QQpXVV5H");
        // Below API 21 nothing changes.
        if (Build.VERSION.SDK_INT >= 21) {
            window.clearFlags(67108864);
            window.addFlags(Integer.MIN_VALUE);
            int adjusted = INSTANCE.adjustAlpha(color, alpha);
            window.setStatusBarColor(adjusted);
            int visibility = window.getDecorView().getSystemUiVisibility();
            // 1024 and 256 let content draw under the status bar while keeping layout stable.
            visibility |= 1024;
            visibility |= 256;
            if (Build.VERSION.SDK_INT >= 23) {
                // Dark icons flag 8192 is set for light colours so they stay readable; this is
                // available from API 23.
                visibility = INSTANCE.isLightColor(color) ? 8192 | visibility : visibility & ~8192;
            }
            window.getDecorView().setSystemUiVisibility(visibility);
        }
    }

    public final boolean isLightColor(@ColorInt int color) {
        double luminance = ColorUtils.calculateLuminance(color);
        return luminance >= 0.5;
    }

    /**
     * A colour with alpha 0 is treated as opaque before scaling; for example 0x00FF0000 with alpha
     * 0.5 gives 0x7FFF0000.
     */
    public final int adjustAlpha(int color, float alpha) {
        int alphaVal = 255;
        if ((color & 0xFF000000) == 0) {
        } else {
            alphaVal = color >>> 24;
        }
        alphaVal = (int) (alphaVal * alpha);
        return (color & 0x00FFFFFF) | (alphaVal << 24);
    }
};
