package ralritro;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.airbnb.lottie.LottieAnimationView;
import com.miletix.guard.StringFog;

import java.util.Arrays;
import java.util.LinkedHashMap;

import dalvora.MainActivity;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class BannerCardView extends LinearLayout implements ActionButtonHost, View.OnClickListener {
    public ValueAnimator pulseAnimator;
    public View rootView;
    public TextView subtitleText;
    public LottieAnimationView animationView;
    public TrialTimer countdownTimer;
    public TextView titleText;
    public TextView actionButton;

    public static final void postRefreshEvent() {
        EventBus2.getInstance().post(new RefreshEvent2(2));
    }

    @Override
    public int getCurBgColor() {
        if (!PermissionUtils.hasPermissions(AppContext.getContext(), Arrays.copyOf(MainActivity.basicPermissions, MainActivity.basicPermissions.length)) || CleanHomeFragment.cleanResult == null) {
            return ContextCompat.getColor(AppContext.getContext(), 2131100000);
        }
        if (this.countdownTimer.getRemainingMillis() > 0) {
            return ContextCompat.getColor(AppContext.getContext(), 2131100000);
        }
        return ContextCompat.getColor(AppContext.getContext(), 2131099998);
    }

    @Override
    public TextView getCurActionButton() {
        return this.actionButton;
    }

    public BannerCardView(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        super(context, attributeSet, defStyleAttr, defStyleRes);
        StringFog.decode("");
        new LinkedHashMap<>();
        View view = LayoutInflater.from(getContext()).inflate(2131493159, this);
        StringFog.decode("");
        this.rootView = view;
        this.countdownTimer = new TrialTimer();
        this.titleText = this.rootView.findViewById(2131299317);
        this.subtitleText = this.rootView.findViewById(2131299076);
        this.actionButton = this.rootView.findViewById(2131296567);
        this.animationView = this.rootView.findViewById(2131297105);
        TextView textView = this.actionButton;
        if (textView != null) {
            textView.setOnClickListener(this);
        }
        LottieAnimationView lottieAnimationView = this.animationView;
        if (lottieAnimationView != null) {
            lottieAnimationView.setOnClickListener(this);
        }
        TextView textView2 = this.actionButton;
        if (textView2 != null) {
            textView2.setTextColor(getCurBgColor());
        }
    }

    public final void startPulseAnimation() {
        if (this.pulseAnimator == null) {
            ValueAnimator ofFloat = ValueAnimator.ofFloat(new float[]{1.0f, 1.1f});
            this.pulseAnimator = ofFloat;
            if (ofFloat != null) {
                ofFloat.addUpdateListener(animation -> applyPulseScale(this, animation));
            }
            ValueAnimator valueAnimator = this.pulseAnimator;
            if (valueAnimator != null) {
                valueAnimator.setDuration(1500);
            }
            ValueAnimator valueAnimator2 = this.pulseAnimator;
            if (valueAnimator2 != null) {
                valueAnimator2.setInterpolator(new PulseInterpolator());
            }
            ValueAnimator valueAnimator3 = this.pulseAnimator;
            if (valueAnimator3 != null) {
                valueAnimator3.setRepeatCount(-1);
            }
        }
        ValueAnimator valueAnimator4 = this.pulseAnimator;
        if (valueAnimator4 != null && !valueAnimator4.isRunning()) {
            valueAnimator4.start();
        }
    }

    public static final void applyPulseScale(BannerCardView view, ValueAnimator valueAnimator) {
        String str = "QgtQQhUA";
        StringFog.decode(str);
        Object animatedValue = valueAnimator.getAnimatedValue();
        if (animatedValue != null) {
            float floatValue = ((Float) animatedValue).floatValue();
            TextView textView = view.actionButton;
            if (textView != null) {
                textView.setScaleX(floatValue);
            }
            TextView textView2 = view.actionButton;
            if (textView2 != null) {
                textView2.setScaleY(floatValue);
            }
        } else {
            throw new NullPointerException(StringFog.decode(""));
        }
    }

    @Override
    public void onClick(View view) {
        Integer num;
        if (!ProcFileReader.isRapidRepeat()) {
            if (view == null) {
                num = null;
            } else {
                num = Integer.valueOf(view.getId());
            }
            if ((num != null && num.intValue() == 2131296567) || (num != null && num.intValue() == 2131297105)) {
                if (!PermissionUtils.hasPermissions(AppContext.getContext(), Arrays.copyOf(MainActivity.basicPermissions, MainActivity.basicPermissions.length))) {
                    EventLogger2.sendEvent(StringFog.decode(""), StringFog.decode("")).send();
                    EventBus2.getInstance().post(new ErrorEvent(-1));
                    return;
                } else if (CleanHomeFragment.cleanResult == null) {
                    EventLogger2.sendEvent(StringFog.decode(""), StringFog.decode("")).send();
                    ToastUtils.showToastRes(2131822267, 0, 2, null);
                    return;
                } else {
                    if (this.countdownTimer.getRemainingMillis() > 0) {
                        EventLogger2.sendEvent(StringFog.decode(""), StringFog.decode("")).send();
                        Context context = getContext();
                        if (context != null) {
                            RouteHelper.openRoute(context, StringFog.decode(""));
                        }
                    } else {
                        EventLogger2.sendEvent(StringFog.decode(""), StringFog.decode("")).send();
                        RubbishScanner.getInstance().setLastSimpleResult(CleanHomeFragment.cleanResult);
                        Context context2 = getContext();
                        if (context2 != null) {
                            RouteHelper.openCleanRoute(context2, StringFog.decode(""));
                        }
                    }
                    View view2 = this.rootView;
                    if (view2 != null) {
                        view2.postDelayed(BannerCardView::postRefreshEvent, 800);
                    }
                }
            }
        }
    }

    @Override
    public void refreshButton() {
        if (!PermissionUtils.hasPermissions(AppContext.getContext(), Arrays.copyOf(MainActivity.basicPermissions, MainActivity.basicPermissions.length))) {
            TextView textView = this.titleText;
            if (textView != null) {
                textView.setText(getContext().getString(2131822449));
            }
            TextView textView2 = this.subtitleText;
            if (textView2 != null) {
                textView2.setText(getContext().getString(2131821719));
            }
        } else if (CleanHomeFragment.cleanResult == null) {
            TextView textView3 = this.titleText;
            if (textView3 != null) {
                textView3.setText(getContext().getString(2131822449));
            }
            TextView textView4 = this.subtitleText;
            if (textView4 != null) {
                textView4.setText(getContext().getString(2131821719));
            }
        } else {
            this.countdownTimer.update();
            long remainingMillis = this.countdownTimer.getRemainingMillis();
            if (remainingMillis <= 0) {
                TextView textView5 = this.titleText;
                if (textView5 != null) {
                    textView5.setText(getContext().getString(2131822450));
                }
                TextView textView6 = this.subtitleText;
                if (textView6 != null) {
                    textView6.setText(getContext().getString(2131821719));
                }
            } else {
                TextView textView7 = this.titleText;
                if (textView7 != null) {
                    textView7.setText(getContext().getString(2131822449));
                }
                TextView textView8 = this.subtitleText;
                if (textView8 != null) {
                    textView8.setText(getContext().getString(2131822349, new Object[]{ObjectUtils.concat(" ", FileSizeFormatter.formatBytes(remainingMillis))}));
                }
            }
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopPulseAnimation();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        startPulseAnimation();
    }

    public final void stopPulseAnimation() {
        ValueAnimator valueAnimator = this.pulseAnimator;
        if (valueAnimator != null) {
            ValueAnimator valueAnimator2 = valueAnimator;
            ObjectUtils.checkNotNull(valueAnimator2);
            if (valueAnimator2.isRunning()) {
                ValueAnimator valueAnimator3 = this.pulseAnimator;
                ObjectUtils.checkNotNull(valueAnimator3);
                valueAnimator3.cancel();
            }
        }
    }

    // Each set bit in defaultsMask replaces the matching argument with its default.
    public BannerCardView(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes, int defaultsMask, DefaultConstructorMarker marker) {
        this(context, (defaultsMask & 2) != 0 ? null : attributeSet, (defaultsMask & 4) != 0 ? 0 : defStyleAttr, (defaultsMask & 8) != 0 ? 0 : defStyleRes);
    }
}
