/*
 * Wraps one inflated layout in a FrameLayout and exposes its image view, so a drawable can be set
 * as its background at full opacity.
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

public class SingleImageView extends FrameLayout {

    public ImageView iconView;

    public SingleImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SingleImageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    public final void initViews(Context context) {
        // The layout is inflated with no parent and added afterwards, so its root's own layout
        // attributes are ignored and it gets this FrameLayout's default layout parameters.
        View root = inflate(context, 2131493071, null);
        iconView = root.findViewById(2131297384);
        addView(root);
    }

    public void setImageBackground(Drawable drawable){
        iconView.setAlpha(1f);
        iconView.setBackground(drawable);
    }
}
