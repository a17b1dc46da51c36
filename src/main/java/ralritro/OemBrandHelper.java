/*
 * Decides from the device brand whether to request an exemption, with a per-config count limiting
 * how often some brands are asked.
 */
package ralritro;

import android.content.Context;
import android.os.Build;

import java.util.HashSet;

public class OemBrandHelper {

    public static final HashSet<String> oemBrands = new HashSet<>();
    public static final HashSet<String> flaggedBrands = new HashSet<>();

    static {
        oemBrands.add("xiaomi");
        oemBrands.add("redmi");
        oemBrands.add("vivo");
        flaggedBrands.add("realme");
        flaggedBrands.add("oneplus");
    }

    public static boolean shouldRequestExemption(Context context, DialogConfig cfg) {
        // Brands are lowercased first, so "Xiaomi" or "REDMI" match the sets.
        if (flaggedBrands.contains(Build.BRAND.toLowerCase())) {
            return true;
        }
        if (!oemBrands.contains(Build.BRAND.toLowerCase())) {
            return false;
        }
        // For xiaomi, redmi and vivo this is true only while the count is 0 or 1; each
        // applyExemption raises it, so after two calls it turns false. Flagged brands skip the
        // count, and any other brand gets false.
        return CallRateLimiter.readCount(context, cfg) < 2;
    }

    public static void applyExemption(Context context, DialogConfig cfg) {
        CallRateLimiter.incrementCount(context, cfg);
    }
}
