package ralritro;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.airbnb.lottie.LottieAnimationView;
import com.miletix.guard.StringFog;

import dalvora.ScanResultActivity;

public final class ActionCardView extends LinearLayout implements ActionButtonHost, View.OnClickListener {
    public View rootView;
    public TextView titleView;
    public TextView actionButton;
    public LottieAnimationView animationView;

    public final ValueProvider cpuSpeedDrawable = LazyKt.lazy(CpuSpeedSupplier.instance);
    public ValueAnimator pulseAnimator;

    private Drawable getCpuSpeedDrawable() {
        return (Drawable) this.cpuSpeedDrawable.getValue();
    }

    public ActionCardView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes, int mask, Constants marker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr, (mask & 8) != 0 ? 0 : defStyleRes);
    }

    public ActionCardView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        View view = LayoutInflater.from(getContext()).inflate(2131493156, this);
        StringFog.decode("");
        rootView = view;
        titleView = rootView.findViewById(2131299317);
        TextView descView = rootView.findViewById(2131299076);
        actionButton = rootView.findViewById(2131299258);
        animationView = rootView.findViewById(2131297104);
        if (animationView != null) {
            animationView.setOnClickListener(this);
        }
        if (actionButton != null) {
            actionButton.setOnClickListener(this);
        }
        if (actionButton != null) {
            actionButton.setTextColor(getCurBgColor());
        }
    }

    @Override
    public void refreshButton() {
        if (!NightModeChecker.isNightMode(getContext())) {
            if (titleView != null) {
                titleView.setText(getContext().getString(2131820575));
            }
        } else {
            if (titleView != null) {
                titleView.setText(getContext().getString(2131821306));
            }
        }
    }

    @Override
    public TextView getCurActionButton() {
        return actionButton;
    }

    @Override
    public int getCurBgColor() {
        int colorResId = NightModeChecker.isNightMode(getContext()) ? 2131099996 : 2131099998;
        return ContextCompat.getColor(AppFacade.getContext(), colorResId);
    }

    public final void startPulseAnimation() {
        if (this.pulseAnimator == null) {
            this.pulseAnimator = ValueAnimator.ofFloat(1.0F, 1.1F);
            if (this.pulseAnimator != null) {
                this.pulseAnimator.addUpdateListener(animation -> applyPulseScale(this, animation));
            }
            if (this.pulseAnimator != null) {
                this.pulseAnimator.setDuration((long) 1500);
            }
            if (this.pulseAnimator != null) {
                this.pulseAnimator.setInterpolator(new PulseInterpolator());
            }
            if (this.pulseAnimator != null) {
                this.pulseAnimator.setRepeatCount(ValueAnimator.INFINITE);
            }
        }
        if (this.pulseAnimator != null && !this.pulseAnimator.isRunning()) {
            this.pulseAnimator.start();
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        this.startPulseAnimation();
    }

    @Override
    public void onClick(View v) {
        if (ProcFileReader.isRapidRepeat()) {
            return;
        } else {
            boolean isAvailableClick = v != null && v.getId() == 2131299258 || v != null && v.getId() == 2131297104;
            if (isAvailableClick) {
                EventLogger2.sendEvent(StringFog.decode(""), StringFog.decode("")).send();
                Intent intent = new Intent(this.getContext(), ScanResultActivity.class);
                intent.putExtra(StringFog.decode(""), StringFog.decode(""));
                this.getContext().startActivity(intent);
                if (rootView != null) {
                    rootView.postDelayed(() -> EventBus2.getInstance().post(new RefreshEvent2(2)), 800L);
                }
            }
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        this.stopPulseAnimation();
    }

    public final void stopPulseAnimation() {
        if (this.pulseAnimator != null && this.pulseAnimator.isRunning()) {
            ValueAnimator animator = this.pulseAnimator;
            ObjectUtils.checkNotNull(this.pulseAnimator);
            animator.cancel();
        }
    }

    public static final void applyPulseScale(ActionCardView view, ValueAnimator value) {
        StringFog.decode("");
        Object animatedValue = value.getAnimatedValue();
        if (animatedValue == null) {
            throw new NullPointerException(StringFog.decode(""));
        } else {
            float scale = (Float) animatedValue;
            if (view.actionButton != null) {
                view.actionButton.setScaleX(scale);
            }

            if (view.actionButton != null) {
                view.actionButton.setScaleY(scale);
            }
        }
    }

    public static final void postRefreshEvent() {
        EventBus2.getInstance().post(new RefreshEvent2(2));
    }
}
