package ralritro;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.airbnb.lottie.LottieAnimationView;
import com.miletix.guard.StringFog;

import java.util.LinkedHashMap;

import dalvora.AnimatedIconView;
import dalvora.JunkCleanActivity4;
import dalvora.CounterTextView;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CleanTopView extends LinearLayout implements ActionButtonHost, View.OnClickListener {
    public View rootView;
    public AnimatedIconView topIconView;
    public LottieAnimationView lottieIcon;
    public View overlayView;
    public CounterTextView animatedCounter;
    public TextView sizeText;
    public TextView descText;
    public TextView actionButton;
    public TextView secondaryButton;
    public View doneView;
    public TopDescState mTopDescState;
    public TopCleanState mTopCleanState;
    public boolean forceShow;
    public long junkSize;
    public ValueAnimator pulseAnimator;

    public CleanTopView(final Context context, final AttributeSet attributeSet, final int defStyleAttr, final int defStyleRes) {
        super(context, attributeSet, defStyleAttr, defStyleRes);
        StringFog.decode("");
        new LinkedHashMap<Object, Object>();
        final View view = LayoutInflater.from(this.getContext()).inflate(2131493157, (ViewGroup)this);
        StringFog.decode("");
        this.rootView = view;
        this.mTopDescState = TopDescState.IDLE;
        this.mTopCleanState = TopCleanState.SCAN;
        this.topIconView = (AnimatedIconView)this.rootView.findViewById(R.id.top_desc_icon);
        this.lottieIcon = (LottieAnimationView)this.rootView.findViewById(R.id.lottie_bg);
        this.overlayView = this.rootView.findViewById(R.id.overlay_view);
        this.animatedCounter = (CounterTextView)this.rootView.findViewById(R.id.clean_desc_top_number_count);
        this.sizeText = (TextView)this.rootView.findViewById(R.id.size_text);
        this.descText = (TextView)this.rootView.findViewById(R.id.clean_desc_top_desc);
        this.actionButton = (TextView)this.rootView.findViewById(R.id.clean_desc_top_start_clean_now);
        this.rootView.findViewById(R.id.clean_desc_trash_button);
        this.doneView = this.rootView.findViewById(R.id.clean_view_done);
        this.secondaryButton = (TextView)this.rootView.findViewById(R.id.clean_view_done_btn);
        final TextView actionButton = this.actionButton;
        if (actionButton != null) {
            actionButton.setOnClickListener((View.OnClickListener)this);
        }
        final TextView secondaryButton = this.secondaryButton;
        if (secondaryButton != null) {
            secondaryButton.setOnClickListener((View.OnClickListener)this);
        }
        final ImageView lottieIcon = this.lottieIcon;
        if (lottieIcon != null) {
            lottieIcon.setOnClickListener((View.OnClickListener)this);
        }
        final View rootView = this.rootView;
        if (rootView != null) {
            rootView.post(() -> adjustLottieSize(this));
        }
        final TextView curActionButton = this.getCurActionButton();
        if (curActionButton != null) {
            curActionButton.setTextColor(this.getCurBgColor());
        }
    }

    public static final void adjustLottieSize(final CleanTopView cleanTopView) {
        StringFog.decode("");
        final ImageView lottieIcon = cleanTopView.lottieIcon;
        if (lottieIcon != null) {
            kotlin.jvm.internal.Intrinsics.checkNotNull((Object)lottieIcon);
            if (lottieIcon.getHeight() > 0 && cleanTopView.rootView.getHeight() > 0) {
                final ImageView lottieIcon2 = cleanTopView.lottieIcon;
                kotlin.jvm.internal.Intrinsics.checkNotNull((Object)lottieIcon2);
                if (lottieIcon2.getHeight() > cleanTopView.rootView.getHeight()) {
                    final ImageView lottieIcon3 = cleanTopView.lottieIcon;
                    kotlin.jvm.internal.Intrinsics.checkNotNull((Object)lottieIcon3);
                    final ViewGroup.LayoutParams layoutParams = ((View)lottieIcon3).getLayoutParams();
                    if (layoutParams != null) {
                        final ConstraintLayout.LayoutParams layoutParams2 = (ConstraintLayout.LayoutParams)layoutParams;
                        layoutParams2.height = (layoutParams2.width = cleanTopView.rootView.getHeight() - DensityUtils.dp2px(cleanTopView.rootView.getContext(), 10.0f));
                        final ImageView lottieIcon4 = cleanTopView.lottieIcon;
                        kotlin.jvm.internal.Intrinsics.checkNotNull((Object)lottieIcon4);
                        lottieIcon4.setLayoutParams((ViewGroup.LayoutParams)layoutParams2);
                        return;
                    }
                    throw new NullPointerException(StringFog.decode(""));
                }
            }
        }
    }

    public static final void dispatchTopEvent() {
        EventBus2.getDefault().post(new RefreshEvent2(2));
    }

    @Override
    public TextView getCurActionButton() {
        final TextView actionButton = this.actionButton;
        if (actionButton != null && actionButton.getVisibility() == 0) {
            return this.actionButton;
        }
        final TextView secondaryButton = this.secondaryButton;
        if (secondaryButton != null && secondaryButton.getVisibility() == 0) {
            return this.secondaryButton;
        }
        return null;
    }

    @Override
    public int getCurBgColor() {
        final Context context = AppFacade.getContext();
        int colorRes = 2131099972;
        if (RubbishCleanTimes.isMoreCleanDue(context) && this.junkSize > 0L) {
            colorRes = 2131099951;
        }
        return ContextCompat.getColor(AppFacade.getContext(), colorRes);
    }

    public final long getJunkSize() {
        return this.junkSize;
    }

    public final TopCleanState getMTopCleanState() {
        return this.mTopCleanState;
    }

    public final TopDescState getMTopDescState() {
        return this.mTopDescState;
    }

    public final boolean getForceShow() {
        return this.forceShow;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        this.startPulse();
    }

    @Override
    public void onClick(final View view) {
        Integer value;
        if (view == null) {
            value = null;
        }
        else {
            value = view.getId();
        }
        if (value != null) {
            final int intValue = value;
            if (intValue == R.id.clean_view_done_btn) {
                if (ErrorEvent.isMissingPermission(this.getContext())) {
                    EventBus2.getDefault().post(new ErrorEvent(1, StringFog.decode("")));
                    return;
                }
                else {
                    return;
                }
            }
        }
        int isActionClick = 0;
        checkActionClick:
        {
            if (value != null) {
                final int intValue2 = value;
                if (intValue2 == R.id.clean_desc_top_start_clean_now) {
                    isActionClick = 1;
                    break checkActionClick;
                }
            }
            if (value != null) {
                final int intValue3 = value;
                if (intValue3 == R.id.lottie_bg) {
                    isActionClick = 1;
                    break checkActionClick;
                }
            }
            isActionClick = 0;
        }
        if (isActionClick != 0) {
            if (ErrorEvent.isMissingPermission(this.getContext())) {
                EventLogger2.clickEvent(StringFog.decode(""), StringFog.decode("")).send();
                EventBus2.getDefault().post(new ErrorEvent(1, StringFog.decode("")));
                return;
            }
            if (this.mTopCleanState == TopCleanState.CLEAN) {
                EventLogger2.clickEvent(StringFog.decode(""), StringFog.decode("")).send();
                if (!CleanHomeFragment.scanFinished) {
                    ToastUtils.showToastRes(2131822267, 0, 2, (Object)null);
                    return;
                }
                else {
                    final Context context = this.getContext();
                    if (context != null) {
                        final Intent intent = new Intent(context, JunkCleanActivity4.class);
                        intent.putExtra(StringFog.decode(""), StringFog.decode(""));
                        if (context instanceof Activity) {
                            ((Activity)context).startActivityForResult(intent, 204);
                        }
                        else {
                            context.startActivity(intent);
                        }
                    }
                }
            }
            else {
                EventLogger2.clickEvent(StringFog.decode(""), StringFog.decode("")).send();
                if (this.getContext() != null) {
                    RouteHelper.open(this.getContext(), StringFog.decode(""));
                }
            }
            final View rootView = this.rootView;
            if (rootView != null) {
                rootView.postDelayed((Runnable)CleanTopView::dispatchTopEvent, 800L);
            }
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        this.cancelPulse();
    }

    public final void cancelPulse() {
        final ValueAnimator pulseAnimator = this.pulseAnimator;
        if (pulseAnimator != null) {
            kotlin.jvm.internal.Intrinsics.checkNotNull((Object)pulseAnimator);
            if (pulseAnimator.isRunning()) {
                final ValueAnimator pulseAnimator2 = this.pulseAnimator;
                kotlin.jvm.internal.Intrinsics.checkNotNull((Object)pulseAnimator2);
                pulseAnimator2.cancel();
            }
        }
    }

    public final void setForceShow(final boolean forceShow) {
        this.forceShow = forceShow;
    }

    public final void setJunkSize(final long junkSize) {
        this.junkSize = junkSize;
    }

    public final void setMTopCleanState(final TopCleanState mTopCleanState) {
        StringFog.decode("");
        this.mTopCleanState = mTopCleanState;
    }

    public final void setMTopDescState(final TopDescState mTopDescState) {
        StringFog.decode("");
        this.mTopDescState = mTopDescState;
    }

    public final void startPulse() {
        if (this.pulseAnimator == null) {
            this.pulseAnimator = ValueAnimator.ofFloat(new float[] { 1.0f, 1.1f });
            final ValueAnimator pulseAnimator = this.pulseAnimator;
            if (pulseAnimator != null) {
                pulseAnimator.addUpdateListener(animation -> applyPulseScale(this, animation));
            }
            final ValueAnimator pulseAnimator2 = this.pulseAnimator;
            if (pulseAnimator2 != null) {
                pulseAnimator2.setDuration(1500L);
            }
            final ValueAnimator pulseAnimator3 = this.pulseAnimator;
            if (pulseAnimator3 != null) {
                pulseAnimator3.setInterpolator(new PulseInterpolator());
            }
            final ValueAnimator pulseAnimator4 = this.pulseAnimator;
            if (pulseAnimator4 != null) {
                pulseAnimator4.setRepeatCount(-1);
            }
        }
        final ValueAnimator pulseAnimator5 = this.pulseAnimator;
        checkRunning: {
            if (pulseAnimator5 != null) {
                if (!pulseAnimator5.isRunning()) {
                    break checkRunning;
                }
            }
            return;
        }
        pulseAnimator5.start();
    }

    @Override
    public void refreshButton() {
        final CounterTextView animatedCounter = this.animatedCounter;
        if (animatedCounter != null) {
            final String[] formatSizeParts = FileSizeFormatter.formatSizeParts(this.getJunkSize());
            if (this.getForceShow()) {
                this.setForceShow(false);
                animatedCounter.setLastText(formatSizeParts[0]);
                final TextView sizeText = this.sizeText;
                if (sizeText != null) {
                    sizeText.setText((CharSequence)formatSizeParts[1]);
                }
            }
            else {
                final String s = formatSizeParts[0];
                StringFog.decode("");
                if (!kotlin.jvm.internal.Intrinsics.areEqual((Object)animatedCounter.formatNumber(Float.parseFloat(s)), (Object)animatedCounter.getText())) {
                    animatedCounter.setDuration(2000L);
                    final String s2 = formatSizeParts[0];
                    StringFog.decode("");
                    animatedCounter.animateTo(Float.parseFloat(s2), StringFog.decode(""));
                    final TextView sizeText2 = this.sizeText;
                    if (sizeText2 != null) {
                        sizeText2.setText((CharSequence)formatSizeParts[1]);
                    }
                }
            }
        }
        switch (this.mTopDescState) {
            default: {
                final ImageView lottieIcon = this.lottieIcon;
                if (lottieIcon != null) {
                    lottieIcon.setVisibility(0);
                }
                final View overlayView = this.overlayView;
                if (overlayView != null) {
                    overlayView.setVisibility(0);
                }
                final View doneView = this.doneView;
                if (doneView != null) {
                    doneView.setVisibility(8);
                }
                final TextView descText = this.descText;
                if (descText != null) {
                    descText.setText(2131822087);
                }
                final AnimatedIconView topIconView = this.topIconView;
                if (topIconView != null) {
                    topIconView.stop();
                    break;
                }
                break;
            }
            case CLEANING: {
                final ImageView lottieIcon2 = this.lottieIcon;
                if (lottieIcon2 != null) {
                    lottieIcon2.setVisibility(0);
                }
                final View overlayView2 = this.overlayView;
                if (overlayView2 != null) {
                    overlayView2.setVisibility(0);
                }
                final View doneView2 = this.doneView;
                if (doneView2 != null) {
                    doneView2.setVisibility(8);
                }
                final TextView descText2 = this.descText;
                if (descText2 != null) {
                    descText2.setText(2131822267);
                }
                final AnimatedIconView topIconView2 = this.topIconView;
                if (topIconView2 != null) {
                    topIconView2.start(true);
                    break;
                }
                break;
            }
            case DONE: {
                final ImageView lottieIcon3 = this.lottieIcon;
                if (lottieIcon3 != null) {
                    lottieIcon3.setVisibility(8);
                }
                final View overlayView3 = this.overlayView;
                if (overlayView3 != null) {
                    overlayView3.setVisibility(8);
                }
                final View doneView3 = this.doneView;
                if (doneView3 != null) {
                    doneView3.setVisibility(0);
                }
                final TextView actionButton = this.actionButton;
                if (actionButton != null) {
                    actionButton.setTextColor(AppFacade.getContext().getResources().getColor(2131099951));
                    break;
                }
                break;
            }
        }
        if (this.mTopCleanState == TopCleanState.CLEAN) {
            final TextView actionButton2 = this.actionButton;
            if (actionButton2 != null) {
                actionButton2.setText(2131821008);
            }
        }
        else {
            final TextView actionButton3 = this.actionButton;
            if (actionButton3 != null) {
                actionButton3.setText(2131822076);
            }
        }
    }

    // Bits of mask select default values for omitted arguments.
    public CleanTopView(final Context context, final AttributeSet set, final int defStyleAttr, final int defStyleRes, final int mask, final DefaultConstructorMarker constructorMarker) {
        this(context, ((mask & 0x2) != 0x0) ? null : set, ((mask & 0x4) != 0x0) ? 0 : defStyleAttr, ((mask & 0x8) != 0x0) ? 0 : defStyleRes);
    }

    public static final void applyPulseScale(final CleanTopView cleanTopView, final ValueAnimator animator) {
        StringFog.decode("");
        final Object animatedValue = animator.getAnimatedValue();
        if (animatedValue == null) {
            throw new NullPointerException(StringFog.decode(""));
        }
        final float scale = (Float)animatedValue;
        final TextView actionButton = cleanTopView.actionButton;
        if (actionButton != null) {
            actionButton.setScaleX(scale);
        }
        final TextView actionButton2 = cleanTopView.actionButton;
        if (actionButton2 != null) {
            actionButton2.setScaleY(scale);
        }
    }
}
