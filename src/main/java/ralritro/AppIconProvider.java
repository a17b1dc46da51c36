/*
 * Turns an installed package's launcher icon into compressed bytes for the ByteLoader interface.
 * load asks loadAppIcon for a Drawable, which looks the package up through the PackageManager and
 * falls back to the bundled default icon when the lookup fails or yields nothing. Only a
 * BitmapDrawable result is passed to BitmapCompressor. Every failure along the path is swallowed,
 * so callers see either bytes or null and never an exception.
 */
package ralritro;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

public class AppIconProvider implements ByteLoader {
    @Override
    public byte[] load(Context context, String packageName) {
        // May be the default icon rather than the package's own, and is null when context is null
        // or both lookups failed.
        Drawable icon = loadAppIcon(context,packageName);
        // only bitmap-backed icons can be compressed
        if (icon instanceof BitmapDrawable){
            BitmapDrawable iconDrawable = (BitmapDrawable) icon;
            // Any exception from the compressor falls through to the null return, so a caller
            // cannot tell a compression error from a non-bitmap icon.
            try {
                return BitmapCompressor.compress(iconDrawable.getBitmap());
            }catch (Exception E){
            }
        }
        return null;
    }


    /**
     * Never throws: a null context skips straight to returning null, and a missing package
     * (getPackageInfo throws for an unknown name) is caught and leads to the default icon.
     */
    public static Drawable loadAppIcon(Context context, String packageName){
        Drawable icon = null;
        if (context != null){
            try {
                PackageManager pm = context.getPackageManager();
                PackageInfo packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
                if (packageInfo != null && packageInfo.applicationInfo != null){
                    icon = packageInfo.applicationInfo.loadIcon(pm);
                }
            }catch (Exception e){
            }
            // Also covers a package whose ApplicationInfo is missing, not only the exception path.
            if (icon == null){
                try {
                    icon = getDefaultIcon(context);
                }catch (Exception E){
                }
            }
        }
        return icon;
    }
    /**
     * Returns null instead of throwing if the resource lookup fails.
     */
    public static Drawable getDefaultIcon(Context context){
        Drawable icon = null;
        try {
            icon = context.getResources().getDrawable(DrawableIds2.default_apk_icon);
        } catch (Exception E){
        }
        return icon;
    }

}
