package ralritro;

import android.content.Context;
import android.graphics.Typeface;

import java.util.HashMap;
import java.util.Map;

/** Typefaces from the app's assets, read once per name; null when the asset cannot be read. */
public final class FontLoader {

    private static final Map<String, Typeface> cache = new HashMap<>();

    public static synchronized Typeface loadTypeface(Context context, String fontName) {
        Typeface typeface = cache.get(fontName);
        if (typeface == null) {
            try {
                typeface = Typeface.createFromAsset(context.getAssets(), fontName);
            } catch (RuntimeException e) {
                return null;
            }
            cache.put(fontName, typeface);
        }
        return typeface;
    }
}
