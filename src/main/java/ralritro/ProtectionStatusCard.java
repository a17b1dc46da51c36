/*
 * Status card view that shows protection state from MemberState. The title, subtitle, button text
 * and button color all branch the same way on the member level, and for LAPSED on whether
 * daysBetween the stored timestamp and now is below one. While the card is attached to a window
 * its action button pulses in scale. A tap on the button or the animated icon logs an event,
 * launches MemberState, posts 4 on EventBus2 at once and posts a RefreshEvent2(2) 800 ms later.
 */
package ralritro;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.airbnb.lottie.LottieAnimationView;
import com.miletix.guard.StringFog;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ProtectionStatusCard extends LinearLayout implements ActionButtonHost, View.OnClickListener {
    /**
     * Created lazily by startPulse and reused across attach and detach cycles; stopPulse only
     * cancels it.
     */
    public ValueAnimator pulseAnimator;
    public View rootView;
    public TextView titleText;
    public TextView subtitleText;
    public TextView actionButton;
    public LottieAnimationView animationView;
    @Override
    public void refreshButton() {
        updateTexts();
    }
    @Override
    public TextView getCurActionButton() {
        return actionButton;
    }

    /**
     * Every view lookup is null-checked before use, so a layout missing any of these ids still
     * inflates. Button color is set only here, so refreshButton later changes texts but not color.
     */
    public ProtectionStatusCard(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_protection_status_card, this);
        rootView = view;
        titleText = view.findViewById(R.id.title_text);
        subtitleText = rootView.findViewById(R.id.subtitle_text);
        actionButton = rootView.findViewById(R.id.action_button);
        animationView = rootView.findViewById(R.id.lottie_icon);
        TextView button = this.actionButton;
        if (button != null) {
            button.setOnClickListener(this);
        }
        ImageView icon = this.animationView;
        if (icon != null) {
            icon.setOnClickListener(this);
        }
        TextView button2 = this.actionButton;
        if (button2 != null) {
            button2.setTextColor(getCurBgColor());
        }
    }

    // Bits 2, 4 and 8 of defaultsMask select the default value for the matching argument.
    public ProtectionStatusCard(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes, int defaultsMask, DefaultConstructorMarker marker) {
        // Example: with defaultsMask 6, attrs becomes null and defStyleAttr becomes 0, while
        // defStyleRes is passed through unchanged.
        this(context, (defaultsMask & 2) != 0 ? null : attrs, (defaultsMask & 4) != 0 ? 0 : defStyleAttr, (defaultsMask & 8) != 0 ? 0 : defStyleRes);
    }

    /**
     * ALERT gives the alert color and NOTICE the second alert color. LAPSED gives the accent color
     * only while daysBetween is below one, and the alert color otherwise. Any other level, null
     * included, gives the accent color. Example: with daysBetween returning 0 the LAPSED result is
     * the accent color, and with 1 it is the alert color.
     */
    @Override
    public int getCurBgColor() {
        MemberState.MemberLevel level = MemberState.getLevel();
        int color;
         if (level == MemberState.MemberLevel.ALERT) {
            color = R.color.colorProtectAlert;
        } else if (level == MemberState.MemberLevel.NOTICE) {
            color = R.color.colorProtectAlert2;
        } else if (level == MemberState.MemberLevel.LAPSED) {
             long timestamp = MemberState.getTimestamp();
             long currentTimeMillis = System.currentTimeMillis();
            if (ConfigHolder2.DayDiffCalculator.daysBetween(timestamp, currentTimeMillis) < 1) {
                color = R.color.colorAccent;
            }else{
                color = R.color.colorProtectAlert;
            }
        }else{
            color = R.color.colorAccent;
        }
        return ContextCompat.getColor(AppFacade.getContext(), color);
    }

    /**
     * Follows the same branch order as getCurBgColor, so texts and button color agree for any
     * level and timestamp.
     */
    public final void updateTexts() {
        MemberState.MemberLevel level = MemberState.getLevel();
        if (level == MemberState.MemberLevel.ALERT) {
            TextView textView = titleText;
            if (textView != null) {
                textView.setText(R.string.risk_detected);
            }

            TextView textView2 = subtitleText;
            if (textView2 != null) {
                textView2.setText(getContext().getString(R.string.security_scan_now));
            }

            TextView textView3 = actionButton;
            if (textView3 != null) {
                textView3.setText(getContext().getString(R.string.upgrade_now));
            }
        } else if (level == MemberState.MemberLevel.NOTICE) {
            // The level was read before this call, so whatever refreshLevel changes takes effect
            // only on the next update.
            MemberState.refreshLevel();

            TextView textView = titleText;
            if (textView != null) {
                textView.setText(getContext().getString(R.string.not_protectd));
            }

            TextView textView2 = subtitleText;
            if (textView2 != null) {
                textView2.setText(getContext().getString(R.string.at_risk_please_update));
            }

            TextView textView3 = actionButton;
            if (textView3 != null) {
                textView3.setText(getContext().getString(R.string.upgrade_now));
            }
        } else if (level == MemberState.MemberLevel.LAPSED) {
            long timestamp = MemberState.getTimestamp();
            long currentTimeMillis = System.currentTimeMillis();
            // With daysBetween below one, LAPSED shows the same texts as the default branch;
            // otherwise it shows the risk texts.
            if (ConfigHolder2.DayDiffCalculator.daysBetween(timestamp, currentTimeMillis) < 1) {
                TextView textView = titleText;
                if (textView != null) {
                    textView.setText(R.string.protectd);
                }

                TextView textView2 = subtitleText;
                if (textView2 != null) {
                    textView2.setText(R.string.lastet_version);
                }

                TextView textView3 = actionButton;
                if (textView3 != null) {
                    textView3.setText(getContext().getString(R.string.renewal_button));
                }
            } else {
                TextView textView = titleText;
                if (textView != null) {
                    textView.setText(R.string.risk_detected);
                }

                TextView textView2 = subtitleText;
                if (textView2 != null) {
                    textView2.setText(getContext().getString(R.string.risk_threats_were_found));
                }

                TextView textView3 = actionButton;
                if (textView3 != null) {
                    textView3.setText(getContext().getString(R.string.upgrade_now));
                }
            }
        } else {
            TextView textView = titleText;
            if (textView != null) {
                textView.setText(R.string.protectd);
            }

            TextView textView2 = subtitleText;
            if (textView2 != null) {
                textView2.setText(R.string.lastet_version);
            }

            TextView textView3 = actionButton;
            if (textView3 != null) {
                textView3.setText(getContext().getString(R.string.renewal_button));
            }
        }
    }

    /**
     * Pulse runs only while attached, so a detached card holds no running animation.
     */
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

    /**
     * Cancels the animation without releasing it; calling this when the animator was never created
     * or is already stopped does nothing.
     */
    public final void stopPulse() {
        if (pulseAnimator != null) {
            ObjectUtils.checkNotNull(pulseAnimator);
            if (pulseAnimator.isRunning()) {

                ValueAnimator animator = pulseAnimator;
                ObjectUtils.checkNotNull(animator);
                animator.cancel();
            }
        }
    }
    /**
     * The first call builds the animator, scaling from 1.0 to 1.1 over 1500 ms with
     * PulseInterpolator and infinite repeats. Every call then starts it only if it is not already
     * running, so a repeated attach never restarts a pulse already in progress.
     */
    public final void startPulse() {
        if (pulseAnimator == null) {
            pulseAnimator = ValueAnimator.ofFloat(1.0f, 1.1f);
            if (pulseAnimator != null) {
                // The listener forwards each frame to the static applyPulseScale with this card.
                pulseAnimator.addUpdateListener(animator->applyPulseScale(this,animator));
            }
            ValueAnimator animator = pulseAnimator;
            if (animator != null) {
                animator.setDuration(1500L);
            }

            ValueAnimator animator2 = pulseAnimator;
            if (animator2 != null) {
                animator2.setInterpolator(new PulseInterpolator());
            }

            if (pulseAnimator != null) {
                pulseAnimator.setRepeatCount(ValueAnimator.INFINITE);
            }
        };
        ValueAnimator animator3 = pulseAnimator;
        if (animator3 != null && !animator3.isRunning()) {
            animator3.start();
        }
    }

    /**
     * Reads the current animated Float and applies it as both X and Y scale of the action button,
     * so the button grows and shrinks evenly; a null animated value throws NullPointerException.
     */
    public static final void applyPulseScale(ProtectionStatusCard card, ValueAnimator anim) {
        Object animatedValue = anim.getAnimatedValue();
        if (animatedValue == null) {
            throw new NullPointerException(StringFog.brteqbvgw("WBZVXRFTAgtYDE0RU1VDBlcQTRFFX0MLWQ0UX0RcD0VCGklUEVsMEVoKVx93XAwEQg=="));
        }
        float floatValue = ((Float) animatedValue).floatValue();
        TextView textView = card.actionButton;
        if (textView != null) {
            textView.setScaleX(floatValue);
        }
        TextView textView2 = card.actionButton;
        if (textView2 != null) {
            textView2.setScaleY(floatValue);
        }
    }

    /**
     * Run through rootView.postDelayed, so the event is posted on the view's thread 800 ms after
     * the click.
     */
    public static final void notifyStatusChanged() {
        EventBus2.getInstance().post(new RefreshEvent2(2));
    }

    /**
     * Both the action button and the animated icon are registered with this listener in the
     * constructor, and both ids take the same path.
     */
    @Override
    public void onClick(View view) {
        // Returns early on rapid repeats, so a double tap fires no second launch or events.
        if (ProcFileReader.isRapidRepeat()) {
            return;
        }
        // A null view gives a null id, which fails both comparisons below.
        Integer id = view == null ? null : view.getId();

        boolean isActionTarget = (id != null && id.intValue() == R.id.action_button) || (id != null && id.intValue() == R.id.lottie_icon);
        if (isActionTarget) {
            EventLogger2.trackEvent(StringFog.brteqbvgw("dw1NWGdZERBF"), StringFog.brteqbvgw("fgxUVGFRBABiDElnWFUUNVcEXEM=")).send();
            // Passes the same string as both of the second and third arguments.
            MemberState.launch(getContext(), StringFog.brteqbvgw("fgxUVGFRBABiDElnWFUUNVcEXEM="), StringFog.brteqbvgw("fgxUVGFRBABiDElnWFUUNVcEXEM="));
            View view2 = rootView;
            if (view2 != null) {
                // The delayed refresh is skipped if rootView is null, but the immediate post of 4
                // below still happens.
                view2.postDelayed(ProtectionStatusCard::notifyStatusChanged, 800L);
            }
            EventBus2.getInstance().post(4);
        }
    }

}
