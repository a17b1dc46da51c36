package ralritro;

import android.widget.ImageView;

/**
 * Listener for ImageView transform changes
 */

public interface ImageTransformListener2 {
    void onViewTransform(ImageView v, float scale, float angle);
}
