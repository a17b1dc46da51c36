/*
 * Inflates a layout holding one ImageView and runs an endless linear 0-to-360 property animation
 * on it. startRotation builds the AnimatorSet on first use and reuses it after that. stopRotation
 * cancels the set, and calling startRotation again restarts the same set.
 */
package dalvora;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.miletix.guard.StringFog;

import ralritro.AnimatorFactory;
import ralritro.LayoutIds;
import ralritro.ViewIds;

public class RotationLoadingView extends FrameLayout {

    public ImageView imageView;
    public Context context;
    public AnimatorSet animatorSet;

    public RotationLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public final void initView(Context context) {
        this.context = context;
        // bindViews has to follow the inflate, because the ImageView is looked up among the
        // inflated children.
        View.inflate(context, LayoutIds.layout_rotation_view, this);
        bindViews();
    }

    public void startRotation() {
        if (animatorSet == null) {
            animatorSet = new AnimatorSet();
            ObjectAnimator animation = AnimatorFactory.ofFloat(imageView, StringFog.decrypt("RAxNUEVZDAs="), 0, 360);
            // -1 is ValueAnimator.INFINITE, so the animation repeats until it is cancelled.
            animation.setRepeatCount(-1);
            animation.setInterpolator(new LinearInterpolator());

            // A duration set on the AnimatorSet overrides each child's duration, giving one full
            // 0-to-360 pass per second.
            animatorSet.setDuration(1000);
            animatorSet.playTogether(animation);
        }
        animatorSet.start();
    }

    public void setImageResource(int imageResource) {
        imageView.setImageResource(imageResource);
    }

    public void stopRotation() {
        if (animatorSet != null) {
            animatorSet.cancel();
        }
    }

    public final void bindViews() {
        imageView = findViewById(ViewIds.rotation_view_under);
    }

}
