/*
 * Runs a looping animation of four app icon views around a center circle, using icons of installed
 * non-system apps. initViews inflates the layout, collects the icons once and installs a layout
 * listener that records the icon and center positions. startIconAnimations uses those positions
 * and the view width to build one AnimatorSet per icon view, and each set loops forever with its
 * own duration. Indexes 0–3 of the icon list fill the first frame, and on each repeat a view gets
 * a random icon from index 4 on. cancelAnimations stops and drops the sets, and
 * startIconAnimations calls it first, so a restart replaces the running sets rather than stacking
 * new ones on them.
 */
package dalvora;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.miletix.guard.StringFog;

import java.util.ArrayList;
import java.util.List;

import ralritro.AppFacade;
import ralritro.DrawableHolder;
import ralritro.RandomUtil;

public class AppIconCarousel extends FrameLayout {

    public AppIconCarousel(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ImageView centerImageView;
    public SingleImageView icon1View;
    public SingleImageView icon2View;
    public SingleImageView icon3View;
    public SingleImageView icon4View;
    /**
     * Positions of each icon view in parent coordinates, copied from getX and getY by the layout
     * listener; each approach animator subtracts its icon's Y from centerY.
     */
    public float icon1X;
    public float icon1Y;
    public float icon2X;
    public float icon2Y;
    public float icon3X;
    public float icon3Y;
    public float icon4X;
    public float icon4Y;
    public float centerX;
    public float centerY;
    /**
     * Becomes true on the first layout pass where the center view's X and Y are both positive;
     * after that the layout listener stops overwriting the position fields.
     */
    public boolean positionsReady = false;
    /**
     * Filled once in initViews; startIconAnimations indexes into it directly, so it must hold more
     * than four entries for anything to animate.
     */
    public ArrayList<DrawableHolder> appIcons;
    /**
     * One set per icon view, null when nothing is running; cancelAnimations relies on that null
     * check.
     */
    public AnimatorSet animSet1;
    public AnimatorSet animSet2;
    public AnimatorSet animSet3;
    public AnimatorSet animSet4;

    static {
        StringFog.brteqbvgw("cgxNZ1hVFCJEDExB");
    }

    public AppIconCarousel(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    /**
     * Keeps every installed package whose application flags lack FLAG_SYSTEM, loading each icon
     * eagerly and wrapping it in a DrawableHolder. The list follows the order that
     * getInstalledPackages returns.
     */
    private ArrayList<DrawableHolder> getAppIconList() {
        PackageManager packageManager = AppFacade.getApplication().getPackageManager();
        List<PackageInfo> packages = packageManager.getInstalledPackages(0);
        ArrayList<DrawableHolder> result = new ArrayList<>();
        for (PackageInfo packageInfo : packages) {
            // only apps that are not part of the system image
            if ((packageInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 0) {
                Drawable icon = packageInfo.applicationInfo.loadIcon(AppFacade.getApplication().getPackageManager());
                result.add(new DrawableHolder(icon));
            }
        }
        return result;
    }

    public final void initViews(Context context) {
        View view = View.inflate(context, R.layout.ch_phone_cleaner_main_art_carousel_view, this);
        icon1View = (SingleImageView) view.findViewById(R.id.icon_1);
        icon2View = (SingleImageView) view.findViewById(R.id.icon_2);
        icon3View = (SingleImageView) view.findViewById(R.id.icon_3);
        icon4View = (SingleImageView) view.findViewById(R.id.icon_4);
        centerImageView = (ImageView) view.findViewById(R.id.art_circle);

        // The listener is never removed, so it runs on every global layout, but once
        // positionsReady is set it does nothing.
        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // record the laid-out positions until the center view has a real position
                if (!positionsReady) {
                    centerX = centerImageView.getX();
                    centerY = centerImageView.getY();
                    // A zero on either axis is taken as not yet laid out. The icon positions below
                    // are still copied in that same pass, including the pass that sets the flag.
                    if (centerX > 0 && centerY > 0) {
                        positionsReady = true;
                    }
                    final float icon1X = icon1View.getX();
                    final float icon1Y = icon1View.getY();
                    final float icon2X = icon2View.getX();
                    final float icon2Y = icon2View.getY();
                    final float icon3X = icon3View.getX();
                    final float icon3Y = icon3View.getY();
                    final float icon4X = icon4View.getX();
                    final float icon4Y = icon4View.getY();
                    AppIconCarousel.this.icon1X = icon1X;
                    AppIconCarousel.this.icon1Y = icon1Y;
                    AppIconCarousel.this.icon2X = icon2X;
                    AppIconCarousel.this.icon2Y = icon2Y;
                    AppIconCarousel.this.icon3X = icon3X;
                    AppIconCarousel.this.icon3Y = icon3Y;
                    AppIconCarousel.this.icon4X = icon4X;
                    AppIconCarousel.this.icon4Y = icon4Y;
                }
            }
        });
        // Icons are loaded synchronously here, while the view is being constructed.
        appIcons = getAppIconList();
    }

    /**
     * Builds and starts the four loops. It reads the recorded positions and getWidth, so if it
     * runs before the first layout, every target is computed from zeros.
     */
    public void startIconAnimations() {
        cancelAnimations();
        // Horizontal spread target: in a 600 px wide view, half is 300, so icons 1 and 4 move from
        // 0 to -300 and icons 2 and 3 move from 0 to 300.
        int half = getWidth() / 2;
        int iconCount = appIcons.size();
        // Five icons is the minimum, because indexes 0–3 seed the first frame and the repeat
        // listeners ask RandomUtil for an index between 4 and the last one.
        if (iconCount <= 4) {
            return;
        }

        icon1View.setImageBackground(appIcons.get(0).getDrawable());
        ObjectAnimator spread1 = ObjectAnimator.ofFloat(icon1View, StringFog.brteqbvgw("QhFYX0JcAhFfDFdp"), 0, -half);
        // Vertical target is centerY minus the icon's own Y minus a fixed offset per icon (87, 42,
        // 118, 180). For example, centerY 400 and icon1Y 100 give 400 - 100 - 87 = 213.
        ObjectAnimator approach1 = ObjectAnimator.ofFloat(icon1View, StringFog.brteqbvgw("QhFYX0JcAhFfDFdo"), 0, this.centerY - this.icon1Y - 87);
        // One property runs 0 → 1 → 0 within each cycle, while the two decay animators each take
        // their property from 1 to 0.
        ObjectAnimator pulse1 = ObjectAnimator.ofFloat(icon1View, StringFog.brteqbvgw("Vw9JWVA="), 0.0f, 1.0f, 0.0f);
        ObjectAnimator firstDecay1 = ObjectAnimator.ofFloat(icon1View, StringFog.brteqbvgw("RQBYXVRo"), 1.0f, 0.0f);
        ObjectAnimator secondDecay1 = ObjectAnimator.ofFloat(icon1View, StringFog.brteqbvgw("RQBYXVRp"), 1.0f, 0.0f);
        spread1.setRepeatCount(ValueAnimator.INFINITE);
        approach1.setRepeatCount(ValueAnimator.INFINITE);
        firstDecay1.setRepeatCount(ValueAnimator.INFINITE);
        secondDecay1.setRepeatCount(ValueAnimator.INFINITE);
        pulse1.setRepeatCount(ValueAnimator.INFINITE);
        animSet1 = new AnimatorSet();
        // All five animators start together under the set's duration and accelerating
        // interpolator. Each one repeats infinitely by itself, so the set never ends on its own.
        animSet1.play(spread1).with(approach1).with(pulse1).with(firstDecay1).with(secondDecay1);
        animSet1.setInterpolator(new AccelerateInterpolator());
        // Durations differ per icon (900, 600, 800 and 1000 ms), so the four loops run out of
        // phase with each other.
        animSet1.setDuration(900);
        animSet1.start();
        // Attached after start; each time the spread animator begins a new cycle, the view is
        // given a random icon from index 4 up to the last index.
        spread1.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationRepeat(Animator animation) {
                icon1View.setImageBackground(appIcons.get(RandomUtil.randomInRange(4, appIcons.size() - 1)).getDrawable());
            }
        });

        icon2View.setImageBackground(appIcons.get(1).getDrawable());
        ObjectAnimator spread2 = ObjectAnimator.ofFloat(icon2View, StringFog.brteqbvgw("QhFYX0JcAhFfDFdp"), 0, half);
        ObjectAnimator approach2 = ObjectAnimator.ofFloat(icon2View, StringFog.brteqbvgw("QhFYX0JcAhFfDFdo"), 0, this.centerY - this.icon2Y - 42);
        ObjectAnimator pulse2 = ObjectAnimator.ofFloat(icon2View, StringFog.brteqbvgw("Vw9JWVA="), 0.0f, 1.0f, 0.0f);
        ObjectAnimator firstDecay2 = ObjectAnimator.ofFloat(icon2View, StringFog.brteqbvgw("RQBYXVRo"), 1.0f, 0.0f);
        ObjectAnimator secondDecay2 = ObjectAnimator.ofFloat(icon2View, StringFog.brteqbvgw("RQBYXVRp"), 1.0f, 0.0f);
        firstDecay2.setRepeatCount(ValueAnimator.INFINITE);
        secondDecay2.setRepeatCount(ValueAnimator.INFINITE);
        spread2.setRepeatCount(ValueAnimator.INFINITE);
        approach2.setRepeatCount(ValueAnimator.INFINITE);
        pulse2.setRepeatCount(ValueAnimator.INFINITE);

        animSet2 = new AnimatorSet();
        animSet2.play(spread2).with(approach2).with(pulse2).with(firstDecay2).with(secondDecay2);
        animSet2.setInterpolator(new AccelerateInterpolator());
        animSet2.setDuration(600);
        animSet2.start();
        spread2.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationRepeat(Animator animation) {
                icon2View.setImageBackground(appIcons.get(RandomUtil.randomInRange(4, appIcons.size() - 1)).getDrawable());
            }
        });

        icon3View.setImageBackground(appIcons.get(2).getDrawable());
        ObjectAnimator spread3 = ObjectAnimator.ofFloat(icon3View, StringFog.brteqbvgw("QhFYX0JcAhFfDFdp"), 0, half);
        ObjectAnimator approach3 = ObjectAnimator.ofFloat(icon3View, StringFog.brteqbvgw("QhFYX0JcAhFfDFdo"), 0, this.centerY - this.icon3Y - 118);
        ObjectAnimator pulse3 = ObjectAnimator.ofFloat(icon3View, StringFog.brteqbvgw("Vw9JWVA="), 0.0f, 1.0f, 0.0f);
        ObjectAnimator firstDecay3 = ObjectAnimator.ofFloat(icon3View, StringFog.brteqbvgw("RQBYXVRo"), 1.0f, 0.0f);
        ObjectAnimator secondDecay3 = ObjectAnimator.ofFloat(icon3View, StringFog.brteqbvgw("RQBYXVRp"), 1.0f, 0.0f);
        firstDecay3.setRepeatCount(ValueAnimator.INFINITE);
        secondDecay3.setRepeatCount(ValueAnimator.INFINITE);
        spread3.setRepeatCount(ValueAnimator.INFINITE);
        approach3.setRepeatCount(ValueAnimator.INFINITE);
        pulse3.setRepeatCount(ValueAnimator.INFINITE);

        animSet3 = new AnimatorSet();
        animSet3.play(spread3).with(approach3).with(pulse3).with(firstDecay3).with(secondDecay3);
        animSet3.setInterpolator(new AccelerateInterpolator());
        animSet3.setDuration(800);
        animSet3.start();
        spread3.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationRepeat(Animator animation) {
                icon3View.setImageBackground(appIcons.get(RandomUtil.randomInRange(4, appIcons.size() - 1)).getDrawable());
            }
        });

        icon4View.setImageBackground(appIcons.get(3).getDrawable());
        ObjectAnimator spread4 = ObjectAnimator.ofFloat(icon4View, StringFog.brteqbvgw("QhFYX0JcAhFfDFdp"), 0, -half);
        ObjectAnimator approach4 = ObjectAnimator.ofFloat(icon4View, StringFog.brteqbvgw("QhFYX0JcAhFfDFdo"), 0,  this.centerY - this.icon4Y - 180);
        ObjectAnimator pulse4 = ObjectAnimator.ofFloat(icon4View, StringFog.brteqbvgw("Vw9JWVA="), 0.0f, 1.0f, 0.0f);
        ObjectAnimator firstDecay4 = ObjectAnimator.ofFloat(icon4View, StringFog.brteqbvgw("RQBYXVRo"), 1.0f, 0.0f);
        ObjectAnimator secondDecay4 = ObjectAnimator.ofFloat(icon4View, StringFog.brteqbvgw("RQBYXVRp"), 1.0f, 0.0f);
        firstDecay4.setRepeatCount(ValueAnimator.INFINITE);
        secondDecay4.setRepeatCount(ValueAnimator.INFINITE);
        spread4.setRepeatCount(ValueAnimator.INFINITE);
        approach4.setRepeatCount(ValueAnimator.INFINITE);
        pulse4.setRepeatCount(ValueAnimator.INFINITE);

        animSet4 = new AnimatorSet();
        animSet4.play(spread4).with(approach4).with(pulse4).with(firstDecay4).with(secondDecay4);
        animSet4.setInterpolator(new AccelerateInterpolator());
        animSet4.setDuration(1000);
        animSet4.start();
        spread4.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationRepeat(Animator animation) {
                icon4View.setImageBackground(appIcons.get(RandomUtil.randomInRange(4, appIcons.size() - 1)).getDrawable());
            }
        });
    }

    /**
     * Cancels and clears each set that exists, so a repeated call does nothing. So does the call
     * at the start of startIconAnimations when nothing was running.
     */
    public void cancelAnimations() {
        if (animSet1 != null) {
            animSet1.cancel();
            animSet1 = null;
        }
        if (animSet2 != null) {
            animSet2.cancel();
            animSet2 = null;
        }
        if (animSet3 != null) {
            animSet3.cancel();
            animSet3 = null;
        }
        if (animSet4 != null) {
            animSet4.cancel();
            animSet4 = null;
        }
    }
}
