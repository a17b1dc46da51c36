/*
 * Lays out five icons from a layout resource, records their coordinates after layout, and on each
 * startFloatAnimation call animates one randomly picked icon. Two animators take it to the offset
 * between its own position and the center icon's position, and a third runs 0 to 1 to 0. The
 * layout listener writes the coordinate fields that startFloatAnimation reads. They stay 0 before
 * any layout pass, which gives zero offsets. Every start first cancels whatever sets the four
 * animator fields hold, so the newest call wins.
 */
package dalvora;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;

import com.miletix.guard.StringFog;

import ralritro.RandomUtil;

public class FloatingIconView extends FrameLayout {
    public ImageView movingIcon, topIcon, bottomIcon, leftIcon, centerIcon;
    /**
     * Coordinates read with getX/getY in the layout listener; startFloatAnimation turns them into
     * offsets toward the center icon.
     */
    public float centerX, centerY, topX, topY,bottomX,bottomY,leftX,leftY,iconX,iconY;
    /**
     * Set once the center icon is seen at positive x and y; after that the layout listener stops
     * overwriting the coordinates.
     */
    public boolean positioned = false;
    /**
     * The set started by startFloatAnimation; in this file the other three fields are only read
     * and cleared by cancelAnimations.
     */
    public AnimatorSet currentAnimator;
    public AnimatorSet secondAnimator;
    public AnimatorSet thirdAnimator;
    public AnimatorSet fourthAnimator;

    static {
        // Decoded once when the class loads; the result is not used.
        StringFog.brteqbvgw("cgxNZ1hVFCJEDExB");
    }

    public FloatingIconView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FloatingIconView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews(context);
    }

    public final void initViews(Context context) {
        // Inflating with this view as parent attaches the layout's children directly to it and
        // returns this view, so the lookups below search those children.
        View root = View.inflate(context, R.layout.view_dalvora_floating_icon, this);

        movingIcon = root.findViewById(R.id.ui_moving_icon);
        topIcon = root.findViewById(R.id.ui_top_icon);
        bottomIcon = root.findViewById(R.id.ui_bottom_icon);
        leftIcon = root.findViewById(R.id.ui_left_icon);
        centerIcon = root.findViewById(R.id.ui_center_icon);


        // The listener is never removed and runs on every layout pass, but its body does nothing
        // once positioned is true.
        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (!positioned) {
                    centerX = centerIcon.getX();
                    centerY = centerIcon.getY();
                    // Both coordinates must be strictly positive; a center icon sitting at x or y
                    // of 0 keeps the listener re-reading every position on each pass.
                    if (centerX > 0 && centerY > 0) {
                        positioned = true;
                    }
                    // These are refreshed on each pass until positioned flips, so the kept values
                    // come from the same pass that first saw a positive center.
                    iconX = movingIcon.getX();
                    iconY = movingIcon.getY();
                    topX = topIcon.getX();
                    topY = topIcon.getY();
                    bottomX = bottomIcon.getX();
                    bottomY = bottomIcon.getY();
                    leftX = leftIcon.getX();
                    leftY = leftIcon.getY();
                }
            }
        });
    }

    public void startFloatAnimation(@DrawableRes int resId) {

        ImageView targetView = movingIcon;
        // Any result outside 1 to 4 matches no case and leaves movingIcon as the target with
        // offsets of 0.
        int randomDirection = RandomUtil.randomInRange(1, 4);

        float translationX = 0f;
        float translationY = 0f;

        // Every case computes the center position minus the chosen icon's position, only written
        // differently; for example iconX 300 and centerX 100 give (300 - 100) * -1 = -200.
        switch (randomDirection) {
            case 1:
                targetView = movingIcon;
                translationX = (iconX - centerX) * -1;
                translationY = (iconY - centerY) * -1;
                break;
            case 2:
                targetView = topIcon;
                translationX = centerX - topX;
                translationY = (centerY - topY);
                break;
            case 3:
                targetView = bottomIcon;
                translationX = centerX - bottomX;
                translationY = (bottomY - centerY) * -1;
                break;
            case 4:
                targetView = leftIcon;
                translationX = (leftX - centerX) * -1;
                translationY = (centerY - leftY);
                break;
        }

        // resId must name a drawable resource; it becomes the chosen icon's background before its
        // animation starts.
        targetView.setBackgroundResource(resId);
        // Cancelling first stops an earlier set from still driving a view; a cancelled animator
        // leaves its view at the values it had reached.
        cancelAnimations();

        // Both offset animators start from 0 and end at the values computed above, while the third
        // goes from 0 up to 1 and back to 0.
        ObjectAnimator translationXAnimator = ObjectAnimator.ofFloat(targetView, StringFog.brteqbvgw("QhFYX0JcAhFfDFdp"), 0, translationX);
        ObjectAnimator translationYAnimator = ObjectAnimator.ofFloat(targetView, StringFog.brteqbvgw("QhFYX0JcAhFfDFdo"), 0, translationY);
        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(targetView, StringFog.brteqbvgw("Vw9JWVA="), 0f, 1f, 0f);
        
        // Storing the set lets the next call or cancelAnimations stop it.
        currentAnimator = new AnimatorSet();
        currentAnimator.play(translationXAnimator)
                .with(translationYAnimator)
                .with(alphaAnimator);

        currentAnimator.setInterpolator(new LinearInterpolator());
        // A duration on the set is applied to all three child animators, so they finish together
        // after one second.
        currentAnimator.setDuration(1000);
        currentAnimator.start();
    }

    /**
     * Each held set is cancelled and its field cleared, so calling this again, or with nothing
     * running, does nothing.
     */
    public void cancelAnimations() {
        if (currentAnimator != null) {
            currentAnimator.cancel();
            currentAnimator = null;
        }
        if (secondAnimator != null) {
            secondAnimator.cancel();
            secondAnimator = null;
        }
        if (thirdAnimator != null) {
            thirdAnimator.cancel();
            thirdAnimator = null;
        }
        if (fourthAnimator != null) {
            fourthAnimator.cancel();
            fourthAnimator = null;
        }
    }
}
