/*
 * Shows one image that flashes each drawable it is given: the drawable becomes the image's
 * background at full opacity, then fades to zero over 500 ms.
 */
package dalvora;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ScanIconView extends FrameLayout {

    public ImageView iconImage;

    public ScanIconView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScanIconView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    public final void initViews(Context context) {
        // Inflating without a parent ignores the layout root's own layout attributes; addView then
        // attaches it with this frame's default parameters.
        View view = View.inflate(context, R.layout.view_dalvora_scan_icon, null);
        iconImage = view.findViewById(R.id.icon_image);
        addView(view);
    }

    public void setImageBackground(Drawable imageResource) {
        // A null drawable is ignored, leaving the current image and its alpha as they were.
        if (imageResource != null) {
            // Alpha must be restored because the previous fadeOut left it at 0, which would keep
            // the new drawable invisible.
            iconImage.setAlpha(1f);
            iconImage.setBackground(imageResource);
            fadeOut();
        }
    }

    public final void fadeOut() {
        iconImage.animate()
                .alpha(0)
                .setDuration(500)
                .start();
    }
}
