package ralritro;

import android.graphics.drawable.Drawable;
import android.util.LruCache;

/** The app icons loaded so far, by package name (the icon loaders put each icon they read). */
public class IconCache {
    public static final LruCache<String, Drawable> icons = new LruCache<>(64);

    public static void put(String packageName, Drawable icon) {
        if (packageName != null && icon != null) {
            icons.put(packageName, icon);
        }
    }

    public static Drawable get(String packageName) {
        return packageName == null ? null : icons.get(packageName);
    }
}
