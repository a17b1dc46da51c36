package ralritro;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.miletix.guard.StringFog;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Random;

import dalvora.CpuCoolingActivity;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * 动画横幅视图
 */
public final class AnimatedBannerView extends LinearLayout implements ActionButtonHost, View.OnClickListener {

    public View rootView;

    public TextView actionButton;

    public View closeButton;

    public View bannerView;

    public ValueAnimator pulseAnimator;

    public AnimatorSet sequenceAnimator;

    @Override
    public void refreshButton() {
    }

    @Override
    public TextView getCurActionButton() {
        return this.actionButton;
    }

    @Override
    public int getCurBgColor() {
        Context context = AppFacade.getContext();
        return ContextCompat.getColor(context, 2131100000);
    }

    public AnimatedBannerView(Context context, AttributeSet attributeSet, int i, int i2) {
        super(context, attributeSet, i, i2);
        StringFog.decode("");
        new LinkedHashMap<>();
        LayoutInflater instance = LayoutInflater.from(getContext());
        View view = instance.inflate(2131493155, this);
        StringFog.decode("");
        this.rootView = view;
        this.actionButton = view.findViewById(2131296567);
        this.bannerView = this.rootView.findViewById(2131299442);
        this.closeButton = rootView.findViewById(2131297098);

        if(closeButton != null) closeButton.setOnClickListener(this);
        if(actionButton != null) actionButton.setOnClickListener(this);
        if (bannerView != null) {
            bannerView.post(()->slideBannerUp(this));
            startSequence();
        }
        if (actionButton != null) actionButton.setTextColor(getCurBgColor());
    }

    // mask 的位标记哪些参数取默认值
    public AnimatedBannerView(Context context, AttributeSet attributeSet, int i, int i4, int i5, DefaultConstructorMarker marker) {
        this(context, (i5 & 2) != 0 ? null : attributeSet, (i5 & 4) != 0 ? 0 : i, (i5 & 8) != 0 ? 0 : i4);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        startPulse();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopPulse();
    }

    public final void startPulse() {
        if (this.pulseAnimator == null) {
            this.pulseAnimator = ValueAnimator.ofFloat(1.0f, 1.1f);
            ValueAnimator valueAnimator = this.pulseAnimator;
            if (valueAnimator != null) {
                valueAnimator.addUpdateListener(animator -> applyScale(this, animator));
            }
            valueAnimator = this.pulseAnimator;
            if (valueAnimator != null) {
                valueAnimator.setDuration(1500);
            }
            valueAnimator = this.pulseAnimator;
            if (valueAnimator != null) {
                valueAnimator.setInterpolator(new PulseInterpolator());
            }
            valueAnimator = this.pulseAnimator;
            if (valueAnimator != null) {
                valueAnimator.setRepeatCount(-1);
            }
        }
        ValueAnimator valueAnimator2 = this.pulseAnimator;
        if (valueAnimator2 == null) {
            return;
        }
        if (!valueAnimator2.isRunning()) {
            valueAnimator2.start();
        }
    }

    public final void stopPulse() {
        ValueAnimator valueAnimator = this.pulseAnimator;
        if (valueAnimator != null) {
            ObjectUtils.requireNonNull(valueAnimator);
            if (valueAnimator.isRunning()) {
                ValueAnimator valueAnimator2 = this.pulseAnimator;
                ObjectUtils.requireNonNull(valueAnimator2);
                valueAnimator2.cancel();
            }
        }
    }

    public final void startSequence() {
        ValueAnimator.AnimatorUpdateListener aniListener = valueAnimator -> applyTranslation(this, valueAnimator);
        List<Animator> arrayList = new ArrayList<>();
        long createMillis = 3000L;
        float startValue = 0.9f;
        // 在总时长内随机生成若干段上下浮动的动画
        while (createMillis > 0L) {
            float range = ((startValue - 0.9f >= 0.0f ? -1 : 1) > 0 ? 1.0f : 0.8f) - startValue;
            float endValue = new Random().nextInt(50) * range / 100.0f + range / 2.0f + startValue;
            int duration = new Random().nextInt(250) + 250;
            ValueAnimator stepAnimator = ValueAnimator.ofFloat(startValue, endValue);
            StringFog.decode("");
            stepAnimator.addUpdateListener(aniListener);
            long stepMillis = duration;
            stepAnimator.setDuration(stepMillis);
            arrayList.add(stepAnimator);
            createMillis -= stepMillis;
            startValue = endValue;
        }
        ValueAnimator settleAnimator = ValueAnimator.ofFloat(startValue, 0.9f);
        settleAnimator.addUpdateListener(aniListener);
        settleAnimator.setDuration(200L);
        StringFog.decode("");
        arrayList.add(settleAnimator);
        if (this.sequenceAnimator == null) {
            AnimatorSet animatorSet = new AnimatorSet();
            this.sequenceAnimator = animatorSet;
            ObjectUtils.requireNonNull(animatorSet);
            animatorSet.playSequentially(arrayList);
            AnimatorSet sequence = this.sequenceAnimator;
            ObjectUtils.requireNonNull(sequence);
            sequence.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    StringFog.decode("");
                    AnimatorSet animatorset = getSequenceAnimator(AnimatedBannerView.this);
                    ObjectUtils.requireNonNull(animatorset);
                    animatorset.start();
                }
            });
        }
        AnimatorSet sequenceAnimate = this.sequenceAnimator;
        ObjectUtils.requireNonNull(sequenceAnimate);
        sequenceAnimate.start();
    }

    public static final AnimatorSet getSequenceAnimator(AnimatedBannerView animatedBannerView)
    {
        return animatedBannerView.sequenceAnimator;
    }

    public static final void applyTranslation(AnimatedBannerView animatedBannerView, ValueAnimator valueAnimator) {
        StringFog.decode("");
        if (animatedBannerView.bannerView != null) {
            Object animatedValue = valueAnimator.getAnimatedValue();
            if (animatedValue == null) {
                throw new NullPointerException(StringFog.decode(""));
            }
            float floatValue = (Float) animatedValue;
            View banner = animatedBannerView.bannerView;
            ObjectUtils.requireNonNull(banner);
            View banner1 = animatedBannerView.bannerView;
            ObjectUtils.requireNonNull(banner1);
            banner.setTranslationY(floatValue * banner1.getHeight() * -1.0f);
        }
    }

    public final static void slideBannerUp(AnimatedBannerView this_) {
        StringFog.decode("");
        View banner = this_.bannerView;
        ObjectUtils.requireNonNull(banner);
        View banner1 = this_.bannerView;
        ObjectUtils.requireNonNull(banner1);
        banner.setTranslationY(-banner1.getHeight() * 0.9f);
    }

    @Override
    public void onClick(View onClick) {
        if (ProcFileReader.isRapidRepeat()) {
            return;
        }
        boolean z = false;
        Integer valueOf = onClick == null ? null : Integer.valueOf(onClick.getId());
        if (valueOf != null && valueOf.intValue() == 2131296567) {
            z = true;
        }
        if (valueOf != null && valueOf.intValue() == 2131297098) {
            z = true;
        }
        if (z) {
            EventLogger2.sendEvent(StringFog.decode(""), StringFog.decode(""))
                    .send();
            Intent intent = new Intent(getContext(), CpuCoolingActivity.class);
            intent.putExtra(StringFog.decode(""), StringFog.decode(""));
            Context context = getContext();
            if (context != null) {
                context.startActivity(intent);
            }
            View rootView = this.rootView;
            if (rootView != null) {
                rootView.postDelayed(AnimatedBannerView::postDismissEvent, 800L);
            }
        }
    }

    public static final void postDismissEvent() {
        EventBus2.getInstance().post(new RefreshEvent2(2));
    }

    public static final void applyScale(AnimatedBannerView this$0, ValueAnimator animator) {
        StringFog.decode("");
        Object animatedValue = animator.getAnimatedValue();
        if (animatedValue == null) {
            throw new NullPointerException(StringFog.decode(""));
        }
        float floatValue = (Float) animatedValue;
        TextView button = this$0.actionButton;
        if (button != null) {
            button.setScaleX(floatValue);
        }
        TextView button1 = this$0.actionButton;
        if (button1 != null) {
            button1.setScaleY(floatValue);
        }
    }
}
