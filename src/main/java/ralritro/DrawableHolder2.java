package ralritro;

import android.graphics.drawable.Drawable;

public class DrawableHolder2 {
    public Drawable drawable;

    public void setSubtitle(String text) {
    }

    public void setDrawableResource(int resId) {
    }

    public void setHint(String text) {
    }

    public void setTitle(String text) {
    }

    public Drawable getDrawable() {
        return this.drawable;
    }

    public void setDrawable(Drawable drawable) {
        this.drawable = drawable;
    }
}
