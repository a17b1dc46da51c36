package ralritro;

import android.graphics.drawable.Drawable;

/** One app icon of the cooling carousel. */
public class DrawableHolder {
    private final Drawable drawable;

    public DrawableHolder(Drawable drawable) {
        this.drawable = drawable;
    }

    public Drawable getDrawable() {
        return drawable;
    }
}
