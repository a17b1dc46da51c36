package ralritro;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

public class VisibilityImageView extends ImageView {
    public boolean attached;

    protected VisibilityImageView() {
        super(null);
    }

    @Override
    public boolean hasOverlappingRendering() {
        return false;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        this.attached = true;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        this.attached = false;
    }

    @Override
    public void onWindowVisibilityChanged(int i) {
        super.onWindowVisibilityChanged(i);
        Drawable drawable = getDrawable();
        if (drawable != null) {
            if (!this.attached || i != View.GONE) {
                if (!drawable.isVisible()) {
                    drawable.setVisible(true, false);
                    return;
                }
                return;
            }
            if (drawable.isVisible()) {
                drawable.setVisible(false, false);
            }
        }
    }
}
