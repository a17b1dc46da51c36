/*
 * Inflates a layout holding a center icon and four surrounding icons, and loops each surrounding
 * icon in its own repeating animation set. A global layout listener records every icon's x and y
 * after each layout pass. The start methods read those positions and the view width when they
 * build their animators, so startAnimations only gives real travel once the view has been laid
 * out. startAnimations cancels any running sets before creating four new ones, and
 * cancelAnimations stops and drops them.
 */
package dalvora;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.miletix.guard.StringFog;

public class FloatingIconsView extends FrameLayout {
    public ImageView centerIcon;
    public float centerIconX;
    /**
     * The center icon's y is the reference that each surrounding icon's vertical travel is
     * measured against.
     */
    public float centerIconY;

    public float iconOneY;
    public float iconOneX;
    public ImageView iconOne;

    public float iconTwoY;
    public float iconTwoX;
    public ImageView iconTwo;

    public float iconThreeY;
    public float iconThreeX;
    public ImageView iconThree;

    public float iconFourY;
    public float iconFourX;
    public ImageView iconFour;

    /**
     * These are kept so cancelAnimations can stop them; each is null when not running.
     */
    public AnimatorSet iconOneAnim;
    public AnimatorSet iconTwoAnim;
    public AnimatorSet iconThreeAnim;
    public AnimatorSet iconFourAnim;

    static {
        // Calls StringFog.brteqbvgw once when the class loads; the returned value is not kept.
        StringFog.brteqbvgw("cgxNZ1hVFCJEDExB");
    }

    public FloatingIconsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FloatingIconsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    public final void initViews(Context context) {
        // Inflating with this view as parent attaches the layout's views here, so root is this
        // FrameLayout itself.
        View root = inflate(context, 2131493121, this);
        iconOne = root.findViewById(2131297127);
        iconTwo = root.findViewById(2131297128);
        iconThree = root.findViewById(2131297129);
        iconFour = root.findViewById(2131297130);
        centerIcon = root.findViewById(2131298898);

        // The listener is never removed, so the stored positions are refreshed on every global
        // layout, including after later size changes.
        this.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                centerIconX = centerIcon.getX();
                centerIconY = centerIcon.getY();
                iconOneX = iconOne.getX();
                iconOneY = iconOne.getY();
                iconTwoX = iconTwo.getX();
                iconTwoY = iconTwo.getY();
                iconThreeX = iconThree.getX();
                iconThreeY = iconThree.getY();
                iconFourX = iconFour.getX();
                iconFourY = iconFour.getY();
            }
        });
    }

    public void startAnimations() {
        // Cancelling first stops earlier infinite sets from running alongside the new ones when
        // this is called again.
        cancelAnimations();
        startIconOneAnimation();
        startIconTwoAnimation();
        startIconThreeAnimation();
        startIconFourAnimation();
    }

    /**
     * Builds five animators on iconOne, with property names taken from StringFog.brteqbvgw
     * strings. The animator named translateX goes from 0 to minus half the width, and translateY
     * goes from 0 to an offset relative to the center icon. alpha goes 0 to 1 to 0, and both scale
     * animators go 1 to 0.
     */
    private void startIconOneAnimation() {
        // -getWidth() / 2 negates the width, then divides as integers, so a width of 301 gives
        // -150.
        ObjectAnimator translateX = ObjectAnimator.ofFloat(iconOne, StringFog.brteqbvgw("QhFYX0JcAhFfDFdp"), 0, -getWidth() / 2);
        // Vertical end offset is centerIconY - iconOneY - 87, so a center at 400 and an icon at
        // 100 give 213. Both positions stay zero until the first layout has run.
        ObjectAnimator translateY = ObjectAnimator.ofFloat(iconOne, StringFog.brteqbvgw("QhFYX0JcAhFfDFdo"), 0, centerIconY - iconOneY - 87);
        ObjectAnimator alpha = ObjectAnimator.ofFloat(iconOne, StringFog.brteqbvgw("Vw9JWVA="), 0f, 1f, 0f);
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(iconOne, StringFog.brteqbvgw("RQBYXVRo"), 1f, 0f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(iconOne, StringFog.brteqbvgw("RQBYXVRp"), 1f, 0f);

        // Repeat is set on each child because the set itself does not repeat. With these infinite
        // children the set never finishes on its own.
        translateX.setRepeatCount(ObjectAnimator.INFINITE);
        translateY.setRepeatCount(ObjectAnimator.INFINITE);
        scaleX.setRepeatCount(ObjectAnimator.INFINITE);
        scaleY.setRepeatCount(ObjectAnimator.INFINITE);
        alpha.setRepeatCount(ObjectAnimator.INFINITE);

        iconOneAnim = new AnimatorSet();
        iconOneAnim
                .play(translateX)
                .with(translateY)
                .with(alpha)
                .with(scaleX)
                .with(scaleY);
        // The set's interpolator and duration are pushed to every child, overriding their own, so
        // one cycle of all five animators takes 500 ms.
        iconOneAnim.setInterpolator(new AccelerateInterpolator());
        iconOneAnim.setDuration(500);
        iconOneAnim.start();

        // Adding this after start() still works, since onAnimationRepeat first fires at the end of
        // the first cycle. Each later repeat sets the icon's background resource again.
        translateX.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationRepeat(Animator animation) {
                iconOne.setBackgroundResource(2131231541);
            }
        });
    }

    /**
     * Same structure as startIconOneAnimation, but x travels to plus half the width, the vertical
     * offset subtracts 42, and one cycle lasts 600 ms.
     */
    private void startIconTwoAnimation() {
        ObjectAnimator translateX = ObjectAnimator.ofFloat(iconTwo, StringFog.brteqbvgw("QhFYX0JcAhFfDFdp"), 0, getWidth() / 2);
        ObjectAnimator translateY = ObjectAnimator.ofFloat(iconTwo, StringFog.brteqbvgw("QhFYX0JcAhFfDFdo"), 0, centerIconY - iconTwoY - 42);
        ObjectAnimator alpha = ObjectAnimator.ofFloat(iconTwo, StringFog.brteqbvgw("Vw9JWVA="), 0f, 1f, 0f);
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(iconTwo, StringFog.brteqbvgw("RQBYXVRo"), 1f, 0f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(iconTwo, StringFog.brteqbvgw("RQBYXVRp"), 1f, 0f);

        scaleX.setRepeatCount(ObjectAnimator.INFINITE);
        scaleY.setRepeatCount(ObjectAnimator.INFINITE);

        translateX.setRepeatCount(ObjectAnimator.INFINITE);
        translateY.setRepeatCount(ObjectAnimator.INFINITE);
        alpha.setRepeatCount(ObjectAnimator.INFINITE);

        iconTwoAnim = new AnimatorSet();
        iconTwoAnim
                .play(translateX)
                .with(translateY)
                .with(alpha)
                .with(scaleX)
                .with(scaleY);
        iconTwoAnim.setInterpolator(new AccelerateInterpolator());
        iconTwoAnim.setDuration(600);
        iconTwoAnim.start();

        translateX.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationRepeat(Animator animation) {
                iconTwo.setBackgroundResource(2131231695);
            }
        });
    }

    /**
     * Like startIconTwoAnimation, with x going to plus half the width, a vertical offset reduced
     * by 118, and an 800 ms cycle.
     */
    private void startIconThreeAnimation() {
        ObjectAnimator translateX = ObjectAnimator.ofFloat(iconThree, StringFog.brteqbvgw("QhFYX0JcAhFfDFdp"), 0, getWidth() / 2);
        ObjectAnimator translateY = ObjectAnimator.ofFloat(iconThree, StringFog.brteqbvgw("QhFYX0JcAhFfDFdo"), 0, centerIconY - iconThreeY - 118);
        ObjectAnimator alpha = ObjectAnimator.ofFloat(iconThree, StringFog.brteqbvgw("Vw9JWVA="), 0f, 1f, 0f);
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(iconThree, StringFog.brteqbvgw("RQBYXVRo"), 1f, 0f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(iconThree, StringFog.brteqbvgw("RQBYXVRp"), 1f, 0f);

        scaleX.setRepeatCount(ObjectAnimator.INFINITE);
        scaleY.setRepeatCount(ObjectAnimator.INFINITE);

        translateX.setRepeatCount(ObjectAnimator.INFINITE);
        translateY.setRepeatCount(ObjectAnimator.INFINITE);
        alpha.setRepeatCount(ObjectAnimator.INFINITE);

        iconThreeAnim = new AnimatorSet();
        iconThreeAnim
                .play(translateX)
                .with(translateY)
                .with(alpha)
                .with(scaleX)
                .with(scaleY);
        iconThreeAnim.setInterpolator(new AccelerateInterpolator());
        iconThreeAnim.setDuration(800);
        iconThreeAnim.start();

        translateX.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationRepeat(Animator animation) {
                iconThree.setBackgroundResource(2131231553);
            }
        });
    }

    /**
     * Like startIconOneAnimation, with x going to minus half the width, a vertical offset reduced
     * by 180, and a 450 ms cycle.
     */
    private void startIconFourAnimation() {
        ObjectAnimator translateX = ObjectAnimator.ofFloat(iconFour, StringFog.brteqbvgw("QhFYX0JcAhFfDFdp"), 0, -getWidth() / 2);
        ObjectAnimator translateY = ObjectAnimator.ofFloat(iconFour, StringFog.brteqbvgw("QhFYX0JcAhFfDFdo"), 0, centerIconY - iconFourY - 180);
        ObjectAnimator alpha = ObjectAnimator.ofFloat(iconFour, StringFog.brteqbvgw("Vw9JWVA="), 0f, 1f, 0f);
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(iconFour, StringFog.brteqbvgw("RQBYXVRo"), 1f, 0f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(iconFour, StringFog.brteqbvgw("RQBYXVRp"), 1f, 0f);

        scaleX.setRepeatCount(ObjectAnimator.INFINITE);
        scaleY.setRepeatCount(ObjectAnimator.INFINITE);

        translateX.setRepeatCount(ObjectAnimator.INFINITE);
        translateY.setRepeatCount(ObjectAnimator.INFINITE);
        alpha.setRepeatCount(ObjectAnimator.INFINITE);

        iconFourAnim = new AnimatorSet();
        iconFourAnim
                .play(translateX)
                .with(translateY)
                .with(alpha)
                .with(scaleX)
                .with(scaleY);
        iconFourAnim.setInterpolator(new AccelerateInterpolator());
        iconFourAnim.setDuration(450);
        iconFourAnim.start();

        translateX.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationRepeat(Animator animation) {
                iconFour.setBackgroundResource(2131231649);
            }
        });
    }

    /**
     * Cancel leaves each property at its current value. Clearing the fields means a second call,
     * or a call before any start, does nothing.
     */
    public void cancelAnimations() {
        if (iconOneAnim != null) {
            iconOneAnim.cancel();
            iconOneAnim = null;
        }
        if (iconTwoAnim != null) {
            iconTwoAnim.cancel();
            iconTwoAnim = null;
        }
        if (iconThreeAnim != null) {
            iconThreeAnim.cancel();
            iconThreeAnim = null;
        }
        if (iconFourAnim != null) {
            iconFourAnim.cancel();
            iconFourAnim = null;
        }
    }
}
