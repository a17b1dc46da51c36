package ralritro;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

/** Loads an app icon that was saved as an image file. */
public final class AppIconHelper {
    private AppIconHelper() {
    }

    /** The icon at the path, or null when there is none. */
    public static Drawable loadIcon(String path) {
        if (TextUtils.isEmpty(path)) return null;
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        return bitmap == null ? null : new BitmapDrawable(AppFacade.getContext().getResources(), bitmap);
    }
}
