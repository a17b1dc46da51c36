/*
 * Lays out children like a ConstraintLayout while building, for each child whose XML layout params
 * describe keyframes, an AnimatorSet that plays translation, scale, rotation and alpha keyframes
 * together. AnimLayoutParams reads the duration, play count, interpolator, pivot fractions and
 * keyframe lists from the AnimItemLayout styleable when the child is inflated. addView then
 * measures the child, sets its pivot, builds the set and stores it under the child's id. Lifecycle
 * callbacks of each set go to an optional ItemAnimatorListener along with that id. cancelAnimation
 * cancels one stored set, and detaching from the window cancels all of them, drops the listener
 * and empties the map.
 */
package dalvora;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import androidx.annotation.IdRes;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.miletix.guard.StringFog;

import ralritro.ViewIdAnimatorAdapter;
import ralritro.AntivirusStrings;
import ralritro.Styleables;
import ralritro.AppFacade;

public class AnimLayout extends ConstraintLayout implements ValueAnimator.AnimatorUpdateListener {
    /**
     * Animator sets keyed by child view id; a later child with the same id replaces the earlier
     * entry, and children without an id all share the key View.NO_ID.
     */
    public final SparseArray<AnimatorSet> animatorSets;
    /**
     * Optional receiver of per-child animation events; when null, the adapter callbacks skip
     * forwarding.
     */
    public ItemAnimatorListener itemAnimatorListener;

    public AnimLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.animatorSets = new SparseArray<>();
    }

    @Override
    public void addView(final View child, final int index, final ViewGroup.LayoutParams params) {
        // The cast requires params built by generateLayoutParams; any other LayoutParams type
        // throws ClassCastException before the child is added.
        final AnimLayoutParams animLayoutParams = (AnimLayoutParams) params;
        // Children without a usable animation are added normally and get no entry in animatorSets.
        if (this.hasAnimation(animLayoutParams)) {
            final AnimatorSet animatorSet = new AnimatorSet();
            // The first animator created goes through play() and later ones attach with with(), so
            // every property present starts at the same moment.
            AnimatorSet.Builder animatorSetBuilder = null;
            // Measures with UNSPECIFIED specs of size 0 so the child reports its natural size
            // before layout; the pivot is that size times the pivot fraction, e.g. width 200 and
            // pivotX 0.5 give a pivot of 100 px.
            child.measure(View.MeasureSpec.makeMeasureSpec(0, 0), View.MeasureSpec.makeMeasureSpec(0, 0));
            final int measuredHeight = child.getMeasuredHeight();
            child.setPivotX(child.getMeasuredWidth() * AnimLayoutParams.getPivotX(animLayoutParams));
            child.setPivotY(measuredHeight * AnimLayoutParams.getPivotY(animLayoutParams));
            if (this.hasTranslationX(animLayoutParams)) {
                // The keyframe array becomes the varargs of ofFloat, so the property moves through
                // every listed value in order during one play.
                final ObjectAnimator ofFloat = ObjectAnimator.ofFloat(child, StringFog.brteqbvgw("QhFYX0JcAhFfDFdp"), AnimLayoutParams.getTranslationX(animLayoutParams));
                // animCount counts total plays while setRepeatCount counts extra plays: 3 becomes
                // 2, 1 becomes 0, and -1 stays -1, which ValueAnimator treats as INFINITE. The
                // same mapping is used for each property below.
                ofFloat.setRepeatCount((AnimLayoutParams.getAnimCount(animLayoutParams) > 0) ? (AnimLayoutParams.getAnimCount(animLayoutParams) - 1) : AnimLayoutParams.getAnimCount(animLayoutParams));
                animatorSetBuilder = animatorSet.play(ofFloat);
            }
            if (this.hasTranslationY(animLayoutParams)) {
                final ObjectAnimator ofFloat2 = ObjectAnimator.ofFloat(child, StringFog.brteqbvgw("QhFYX0JcAhFfDFdo"), AnimLayoutParams.getTranslationY(animLayoutParams));
                ofFloat2.setRepeatCount((AnimLayoutParams.getAnimCount(animLayoutParams) > 0) ? (AnimLayoutParams.getAnimCount(animLayoutParams) - 1) : AnimLayoutParams.getAnimCount(animLayoutParams));
                if (animatorSetBuilder == null) {
                    animatorSetBuilder = animatorSet.play(ofFloat2);
                } else {
                    animatorSetBuilder.with(ofFloat2);
                }
            }
            if (this.hasScaleX(animLayoutParams)) {
                final ObjectAnimator ofFloat3 = ObjectAnimator.ofFloat(child, StringFog.brteqbvgw("RQBYXVRo"), AnimLayoutParams.getScaleX(animLayoutParams));
                ofFloat3.setRepeatCount((AnimLayoutParams.getAnimCount(animLayoutParams) > 0) ? (AnimLayoutParams.getAnimCount(animLayoutParams) - 1) : AnimLayoutParams.getAnimCount(animLayoutParams));
                if (animatorSetBuilder == null) {
                    animatorSetBuilder = animatorSet.play(ofFloat3);
                } else {
                    animatorSetBuilder.with(ofFloat3);
                }
            }
            if (this.hasScaleY(animLayoutParams)) {
                final ObjectAnimator ofFloat4 = ObjectAnimator.ofFloat(child, StringFog.brteqbvgw("RQBYXVRp"), AnimLayoutParams.getScaleY(animLayoutParams));
                ofFloat4.setRepeatCount((AnimLayoutParams.getAnimCount(animLayoutParams) > 0) ? (AnimLayoutParams.getAnimCount(animLayoutParams) - 1) : AnimLayoutParams.getAnimCount(animLayoutParams));
                if (animatorSetBuilder == null) {
                    animatorSetBuilder = animatorSet.play(ofFloat4);
                } else {
                    animatorSetBuilder.with(ofFloat4);
                }
            }
            if (this.hasRotation(animLayoutParams)) {
                final ObjectAnimator ofFloat5 = ObjectAnimator.ofFloat(child, StringFog.brteqbvgw("RAxNUEVZDAs="), AnimLayoutParams.getRotation(animLayoutParams));
                ofFloat5.setRepeatCount((AnimLayoutParams.getAnimCount(animLayoutParams) > 0) ? (AnimLayoutParams.getAnimCount(animLayoutParams) - 1) : AnimLayoutParams.getAnimCount(animLayoutParams));
                if (animatorSetBuilder == null) {
                    animatorSetBuilder = animatorSet.play(ofFloat5);
                } else {
                    animatorSetBuilder.with(ofFloat5);
                }
            }
            if (this.hasAlpha(animLayoutParams)) {
                final ObjectAnimator ofFloat6 = ObjectAnimator.ofFloat(child, StringFog.brteqbvgw("Vw9JWVA="), AnimLayoutParams.getAlpha(animLayoutParams));
                ofFloat6.setRepeatCount((AnimLayoutParams.getAnimCount(animLayoutParams) > 0) ? (AnimLayoutParams.getAnimCount(animLayoutParams) - 1) : AnimLayoutParams.getAnimCount(animLayoutParams));
                if (animatorSetBuilder == null) {
                    animatorSet.play(ofFloat6);
                } else {
                    animatorSetBuilder.with(ofFloat6);
                }
            }
            // Duration and interpolator are set on the set, which applies them to each child
            // animator added above.
            animatorSet.setDuration(AnimLayoutParams.getDuration(animLayoutParams));
            animatorSet.setInterpolator(AnimLayoutParams.getInterpolator(animLayoutParams));
            // Each callback first runs the adapter's own handling, then forwards the id passed in
            // here and the animator to itemAnimatorListener; the field is read at callback time,
            // so a listener set after addView still receives events.
            animatorSet.addListener(new ViewIdAnimatorAdapter(child.getId()) {
                @Override
                public void onAnimationCancel(final Animator animator) {
                    super.onAnimationCancel(animator);
                    if (AnimLayout.this.itemAnimatorListener != null) {
                        AnimLayout.this.itemAnimatorListener.onAnimationCancel2(this.getViewId(), animator);
                        throw null;
                    }
                }

                @Override
                public void onAnimationEnd(final Animator animator) {
                    super.onAnimationEnd(animator);
                    if (AnimLayout.this.itemAnimatorListener != null) {
                        AnimLayout.this.itemAnimatorListener.onAnimationEnd2(this.getViewId(), animator);
                        throw null;
                    }
                }

                @Override
                public void onAnimationPause(final Animator animator) {
                    super.onAnimationPause(animator);
                    if (AnimLayout.this.itemAnimatorListener != null) {
                        AnimLayout.this.itemAnimatorListener.onAnimationPause2(this.getViewId(), animator);
                        throw null;
                    }
                }

                @Override
                public void onAnimationResume(final Animator animator) {
                    super.onAnimationResume(animator);
                    if (AnimLayout.this.itemAnimatorListener != null) {
                        AnimLayout.this.itemAnimatorListener.onAnimationResume2(this.getViewId(), animator);
                        throw null;
                    }
                }

                @Override
                public void onAnimationStart(final Animator animator) {
                    super.onAnimationStart(animator);
                    if (AnimLayout.this.itemAnimatorListener != null) {
                        AnimLayout.this.itemAnimatorListener.onAnimationStart2(this.getViewId(), animator);
                        throw null;
                    }
                }
            });
            // Stored so cancelAnimation and onDetachedFromWindow can reach the set later by the
            // child's id.
            this.animatorSets.put(child.getId(), animatorSet);
        }
        // Every child, animated or not, is finally added through ConstraintLayout with the same
        // params.
        super.addView(child, index, params);
    }

    @Override
    public LayoutParams generateLayoutParams(final AttributeSet set) {
        return new AnimLayoutParams(this.getContext(), set);
    }

    @Override
    public void onAnimationUpdate(final ValueAnimator valueAnimator) {
    }

    /**
     * Needs a positive duration, an animCount of -1 or at least 1 (0 and values below -1 are
     * rejected), and at least one non-empty keyframe array; for example duration 1000, animCount 1
     * and only alpha set gives true.
     */
    public final boolean hasAnimation(final AnimLayoutParams animLayoutParams) {
        return AnimLayoutParams.getDuration(animLayoutParams) > 0 && AnimLayoutParams.getAnimCount(animLayoutParams) != 0 && AnimLayoutParams.getAnimCount(animLayoutParams) >= -1 && (this.hasTranslationX(animLayoutParams) || this.hasTranslationY(animLayoutParams) || this.hasScaleX(animLayoutParams) || this.hasScaleY(animLayoutParams) || this.hasRotation(animLayoutParams) || this.hasAlpha(animLayoutParams));
    }

    /**
     * Each of these checks treats a null or empty array as absent; parseFloats yields null when
     * the attribute is empty.
     */
    public final boolean hasTranslationX(final AnimLayoutParams animLayoutParams) {
        return AnimLayoutParams.getTranslationX(animLayoutParams) != null && AnimLayoutParams.getTranslationX(animLayoutParams).length > 0;
    }

    public final boolean hasTranslationY(final AnimLayoutParams animLayoutParams) {
        return AnimLayoutParams.getTranslationY(animLayoutParams) != null && AnimLayoutParams.getTranslationY(animLayoutParams).length > 0;
    }

    public final boolean hasScaleX(final AnimLayoutParams animLayoutParams) {
        return AnimLayoutParams.getScaleX(animLayoutParams) != null && AnimLayoutParams.getScaleX(animLayoutParams).length > 0;
    }

    public final boolean hasScaleY(final AnimLayoutParams animLayoutParams) {
        return AnimLayoutParams.getScaleY(animLayoutParams) != null && AnimLayoutParams.getScaleY(animLayoutParams).length > 0;
    }

    public final boolean hasAlpha(final AnimLayoutParams animLayoutParams) {
        return AnimLayoutParams.getAlpha(animLayoutParams) != null && AnimLayoutParams.getAlpha(animLayoutParams).length > 0;
    }

    public final boolean hasRotation(final AnimLayoutParams animLayoutParams) {
        return AnimLayoutParams.getRotation(animLayoutParams) != null && AnimLayoutParams.getRotation(animLayoutParams).length > 0;
    }

    public ItemAnimatorListener getItemAnimatorListener() {
        return this.itemAnimatorListener;
    }

    public void setItemAnimatorListener(final ItemAnimatorListener itemAnimatorListener) {
        this.itemAnimatorListener = itemAnimatorListener;
    }

    /**
     * Returns true whenever a set is stored under the id, whether or not it was running, and false
     * for an unknown id.
     */
    public boolean cancelAnimation(@IdRes final int n) {
        final AnimatorSet set = this.animatorSets.get(n);
        if (set != null) {
            set.cancel();
            return true;
        }
        return false;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancels each stored set before removing its listeners, so cancel and end callbacks
        // raised by the cancel still reach itemAnimatorListener; only after the loop is the
        // listener cleared and the map emptied.
        for (int i = 0; i < this.animatorSets.size(); ++i) {
            if (this.cancelAnimation(this.animatorSets.keyAt(i))) {
                this.animatorSets.get(this.animatorSets.keyAt(i)).removeAllListeners();
            }
        }
        this.itemAnimatorListener = null;
        this.animatorSets.clear();
    }

    /**
     * Layout params carrying per-child animation settings, parsed once from XML attributes.
     */
    public static class AnimLayoutParams extends LayoutParams {
        public float[] alpha;
        /**
         * Total number of plays; -1 means repeat forever, as mapped in addView.
         */
        public int animCount;
        public int duration;
        public Interpolator interpolator;
        /**
         * Pivot as a fraction of the child's measured size; 0.5 by default, which is the centre.
         */
        public float pivotX;
        public float pivotY;
        public float[] rotation;
        public float[] scaleX;
        public float[] scaleY;
        public float[] translationX;
        public float[] translationY;

        /**
         * Defaults when attributes are absent: 1000 ms duration, one play, linear interpolator,
         * centred pivot, and null keyframe arrays. A malformed keyframe attribute throws from
         * parseFloats, so creating the params for that child fails.
         */
        public AnimLayoutParams(final Context context, final AttributeSet set) {
            super(context, set);
            final TypedArray obtainStyledAttributes = context.obtainStyledAttributes(set, Styleables.AnimItemLayout);
            this.duration = obtainStyledAttributes.getInt(Styleables.AnimItemLayout_duration, 1000);
            this.animCount = obtainStyledAttributes.getInt(Styleables.AnimItemLayout_animCount, 1);
            this.interpolator = this.createInterpolator(obtainStyledAttributes.getInt(Styleables.AnimItemLayout_interpolator, 0));
            this.translationX = this.parseFloats(obtainStyledAttributes.getString(Styleables.AnimItemLayout_translationX));
            this.translationY = this.parseFloats(obtainStyledAttributes.getString(Styleables.AnimItemLayout_translationY));
            this.scaleX = this.parseFloats(obtainStyledAttributes.getString(Styleables.AnimItemLayout_scaleX));
            this.scaleY = this.parseFloats(obtainStyledAttributes.getString(Styleables.AnimItemLayout_scaleY));
            // getFraction with base and pbase both 1 turns both "50%" and "50%p" into 0.5.
            this.pivotX = obtainStyledAttributes.getFraction(Styleables.AnimItemLayout_pivotX, 1, 1, 0.5f);
            this.pivotY = obtainStyledAttributes.getFraction(Styleables.AnimItemLayout_pivotY, 1, 1, 0.5f);
            this.rotation = this.parseFloats(obtainStyledAttributes.getString(Styleables.AnimItemLayout_rotation));
            this.alpha = this.parseFloats(obtainStyledAttributes.getString(Styleables.AnimItemLayout_anim_alpha));
            // Recycled only after every attribute has been read from the TypedArray.
            obtainStyledAttributes.recycle();
        }

        /**
         * Maps the interpolator enum value: 1 accelerate-decelerate, 2 accelerate, 3 decelerate,
         * and 0 or any other value linear.
         */
        public final Interpolator createInterpolator(final int n) {
            if (n != 1) {
                if (n != 2) {
                    if (n != 3) {
                        return new LinearInterpolator();
                    }
                    return new DecelerateInterpolator();
                } else {
                    return new AccelerateInterpolator();
                }
            } else {
                return new AccelerateDecelerateInterpolator();
            }
        }

        // Splits the attribute value into at least two float keyframes; null when the attribute is empty.
        public final float[] parseFloats(final String s) {
            // The separator is decoded by StringFog at runtime; each piece is trimmed before
            // parsing, so spaces around values are accepted, and three separated numbers give a
            // float[3] in the same order.
            float[] values = null;
            if (!TextUtils.isEmpty(s)) {
                final String[] split = s.split(StringFog.brteqbvgw("Gg=="));
                // A single token, meaning a non-empty string with no separator, throws
                // IllegalArgumentException with the anim_param_error message.
                if (split.length > 1) {
                    values = new float[split.length];
                    for (int i = 0; i < split.length; ++i) {
                        try {
                            values[i] = Float.valueOf(split[i].trim());
                        } catch (NumberFormatException e) {
                            // Any unparsable piece rejects the whole attribute with the
                            // parse_anim_param_fail message, read through the context from
                            // AppFacade rather than the inflating one.
                            throw new IllegalArgumentException(AppFacade.getContext().getString(AntivirusStrings.parse_anim_param_fail));
                        }
                    }
                } else {
                    throw new IllegalArgumentException(AppFacade.getContext().getString(AntivirusStrings.anim_param_error));
                }
            }
            return values;
        }

        /**
         * These static accessors read the fields directly; a null argument throws
         * NullPointerException.
         */
        public static float[] getAlpha(final AnimLayoutParams animLayoutParams) {
            return animLayoutParams.alpha;
        }

        public static int getAnimCount(final AnimLayoutParams animLayoutParams) {
            return animLayoutParams.animCount;
        }

        public static int getDuration(final AnimLayoutParams animLayoutParams) {
            return animLayoutParams.duration;
        }

        public static Interpolator getInterpolator(final AnimLayoutParams animLayoutParams) {
            return animLayoutParams.interpolator;
        }

        public static float getPivotX(final AnimLayoutParams animLayoutParams) {
            return animLayoutParams.pivotX;
        }

        public static float getPivotY(final AnimLayoutParams animLayoutParams) {
            return animLayoutParams.pivotY;
        }

        public static float[] getRotation(final AnimLayoutParams animLayoutParams) {
            return animLayoutParams.rotation;
        }

        public static float[] getScaleX(final AnimLayoutParams animLayoutParams) {
            return animLayoutParams.scaleX;
        }

        public static float[] getScaleY(final AnimLayoutParams animLayoutParams) {
            return animLayoutParams.scaleY;
        }

        public static float[] getTranslationX(final AnimLayoutParams animLayoutParams) {
            return animLayoutParams.translationX;
        }

        public static float[] getTranslationY(final AnimLayoutParams animLayoutParams) {
            return animLayoutParams.translationY;
        }
    }

    /**
     * Callback target set through setItemAnimatorListener; each method receives the id of the
     * child whose set raised the event and the animator passed to the adapter.
     */
    public static class ItemAnimatorListener {
        public void onAnimationCancel2(@IdRes final int n, final Animator animator) {
            throw null;
        }

        public void onAnimationEnd2(@IdRes final int n, final Animator animator) {
            throw null;
        }

        public void onAnimationPause2(@IdRes final int n, final Animator animator) {
            throw null;
        }

        public void onAnimationResume2(@IdRes final int n, final Animator animator) {
            throw null;
        }

        public void onAnimationStart2(@IdRes final int n, final Animator animator) {
            throw null;
        }
    }
}
