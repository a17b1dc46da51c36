package ralritro;

import android.view.View;

import com.miletix.guard.ui.ui.GalleryLayoutManager;

/** Carousel look: the centred icon full size and opaque, the others smaller and faded. */
public class GalleryTransformer implements GalleryLayoutManager.ItemTransformer {
    @Override
    public void transformItem(GalleryLayoutManager layoutManager, View item, float fraction) {
        float scale = 1f - 0.3f * Math.abs(fraction);
        item.setScaleX(scale);
        item.setScaleY(scale);
        item.setAlpha(1f - 0.5f * Math.abs(fraction));
    }
}
