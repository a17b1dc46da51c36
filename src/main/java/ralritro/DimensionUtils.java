package ralritro;

import android.content.res.Resources;
import android.util.DisplayMetrics;

import com.miletix.guard.StringFog;

public final class DimensionUtils {

    public static final float dpToPx(int dp) {
        Resources resources = AppHolder.INSTANCE.getResources();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        float px = 0.5F + (float) dp * displayMetrics.density;
        return px;
    }

    public static final double spToPx(int dp) {
        Resources res = AppHolder.INSTANCE.getResources();
        DisplayMetrics dm = res.getDisplayMetrics();
        double density = dp * dm.scaledDensity + (double) 0.5F;
        return density;
    }

    public static final int getResourceDimensionPx() {
        Resources resources = AppHolder.INSTANCE.getResources();
        int resourceId = resources.getIdentifier(StringFog.brteqbvgw(""),
                StringFog.brteqbvgw(""), StringFog.brteqbvgw(""));
        int dimensionPixelSize;
        if (resourceId > 0) {
            resources = AppHolder.INSTANCE.getResources();
            dimensionPixelSize = resources.getDimensionPixelSize(resourceId);
        } else {
            dimensionPixelSize = 0;
        }

        return dimensionPixelSize <= 0 ? (int) dpToPx(24) : dimensionPixelSize;
    }
}
