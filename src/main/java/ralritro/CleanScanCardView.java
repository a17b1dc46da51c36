/*
 * Shows a card offering a scan-and-clean action. The constructor inflates the layout and routes
 * clicks on the action button and the Lottie view to this class. refreshButton picks the title
 * from recent-clean status and permissions, and a looping pulse scales the button while the view
 * is attached to a window. A click checks the basic permissions: if any is missing it posts an
 * ErrorEvent, otherwise it opens MeldaNexScanActivity and posts a RefreshEvent2 800 ms later.
 */
package ralritro;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.airbnb.lottie.LottieAnimationView;
import com.miletix.guard.StringFog;
import com.meldanex.activity.MeldaNexScanActivity;

import java.util.Arrays;
import java.util.LinkedHashMap;

import dalvora.MainActivity;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * 清理扫描结果卡片视图
 */
public final class CleanScanCardView extends LinearLayout implements ActionButtonHost, View.OnClickListener {
    public View itemView;
    
    public TextView titleView;
    
    public TextView actionButton;
    
    public LottieAnimationView animationView;
    
    public ValueAnimator pulseAnimator;

    public static final void notifyScanFinished() {
        // Posts RefreshEvent2 with code 2 on the shared EventBus2. It is invoked from the delayed
        // runnable in onClick.
        EventBus2.getInstance().post(new RefreshEvent2(2));
    }

    public CleanScanCardView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        new LinkedHashMap<>();
        View view = LayoutInflater.from(getContext()).inflate(2131493158, this);
        itemView = view;
        TextView labelView = (TextView) view.findViewById(2131299317);
        titleView = (TextView) itemView.findViewById(2131299076);
        this.actionButton = (TextView) itemView.findViewById(2131296567);
        this.animationView = (LottieAnimationView) itemView.findViewById(2131297103);
        TextView button = this.actionButton;
        if (button != null) {
            button.setOnClickListener(this);
        }
        ImageView lottieView = this.animationView;
        if (lottieView != null) {
            lottieView.setOnClickListener(this);
        }
        TextView button2 = this.actionButton;
        if (button2 != null) {
            // The button text takes the same colour that getCurBgColor returns.
            button2.setTextColor(getCurBgColor());
        }
    }

    @Override
    public void refreshButton() {
        // The plain title is shown when a clean ran recently or any basic permission is missing.
        // Only otherwise is calculateSizeBytes reached, so the size is never computed without
        // those permissions.
        if (MeldaNexHelper.INSTANCE.isRecentlyCleaned() || !PermissionUtils.hasAll(AppFacade.getContext(), Arrays.copyOf(MainActivity.basicPermissions, MainActivity.basicPermissions.length))) {
            if (titleView == null) {
                return;
            }
            titleView.setText(getContext().getString(2131821718));
            return;
        }
        if (titleView == null) {
            return;
        }
        // The byte count is formatted by FileSizeFormatter.formatBytes and inserted into the
        // string resource's placeholder.
        titleView.setText(getContext().getString(2131822349, FileSizeFormatter.formatBytes(MeldaNexHelper.INSTANCE.calculateSizeBytes())));
    }

    @Override
    public int getCurBgColor() {
        return ContextCompat.getColor(AppFacade.getContext(), 2131100000);
    }

    public final void startPulseAnimation() {
        // The animator is built once and reused. Later calls only restart it, so repeated attach
        // cycles don't stack extra update listeners.
        if (this.pulseAnimator == null) {
            // Scale runs from 1.0 to 1.1, so the button grows by at most 10 percent.
            this.pulseAnimator = ValueAnimator.ofFloat(1.0f, 1.1f);
            ValueAnimator valueAnimator = this.pulseAnimator;
            if (valueAnimator != null) {
                valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    public final void onAnimationUpdate(ValueAnimator valueAnimator2) {
                        scaleActionButton(CleanScanCardView.this, valueAnimator2);
                    }
                });
            }
            ValueAnimator valueAnimator2 = this.pulseAnimator;
            if (valueAnimator2 != null) {
                valueAnimator2.setDuration(1500L);
            }
            ValueAnimator valueAnimator3 = this.pulseAnimator;
            if (valueAnimator3 != null) {
                valueAnimator3.setInterpolator(new PulseInterpolator());
            }
            ValueAnimator valueAnimator4 = this.pulseAnimator;
            if (valueAnimator4 != null) {
                // A repeat count of -1 equals ValueAnimator.INFINITE, so the pulse loops until
                // stopPulseAnimation cancels it.
                valueAnimator4.setRepeatCount(-1);
            }
        }
        ValueAnimator valueAnimator5 = this.pulseAnimator;
        // A pulse that is already running isn't restarted, so a second call doesn't make it jump.
        if (valueAnimator5 == null || valueAnimator5.isRunning()) {
            return;
        }
        valueAnimator5.start();
    }

    
    /**
     * Copies the animator's current float to both axes of the action button's scale. For example,
     * 1.05 makes it 5 percent larger in width and height. Nothing happens if the button wasn't
     * found in the layout.
     */
    public static final void scaleActionButton(CleanScanCardView card, ValueAnimator animation) {
        
        Object animatedValue = animation.getAnimatedValue();
        float value = ((Float) animatedValue).floatValue();
        TextView actionButton = card.actionButton;
        if (actionButton != null) {
            actionButton.setScaleX(value);
        }
        TextView actionButton2 = card.actionButton;
        if (actionButton2 != null) {
            actionButton2.setScaleY(value);
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        startPulseAnimation();
    }

    @Override
    public void onClick(View v) {
        // Taps that ProcFileReader reports as rapid repeats are dropped.
        if (ProcFileReader.isRapidRepeat()) {
            return;
        }
        Integer id = v != null ? Integer.valueOf(v.getId()) : null;
        // Only the action button and the animation view, the two views wired in the constructor,
        // start the flow.
        if ((id != null && id.intValue() == 2131296567) || (id != null && id.intValue() == 2131297103)) {
            // The click is logged before the permission check, so it is recorded even when the
            // flow stops at the ErrorEvent.
            EventLogger2.sendEvent(StringFog.brteqbvgw("ZQtWQ0VmCgFTDHpdVFEN"), StringFog.brteqbvgw("fgxUVGFRBABiDElnWFUUNVcEXEM=")).send();
            Context appContext = AppFacade.getContext();
            String[] basicPermissions = MainActivity.basicPermissions;
            if (!PermissionUtils.hasAll(appContext, Arrays.copyOf(basicPermissions, basicPermissions.length))) {
                // ErrorEvent code 15 carries the same label string used in the log event and the
                // intent extra.
                EventBus2.getInstance().post(new ErrorEvent(15, StringFog.brteqbvgw("fgxUVGFRBABiDElnWFUUNVcEXEM=")));
                return;
            }
            final Context context = getContext();
            if (context != null) {
                Intent intent = new Intent(context, MeldaNexScanActivity.class);
                intent.putExtra(StringFog.brteqbvgw("XQZAbkJEAhFfEE1YUm8AClgQTVBfRBA6UBFWXG5DDBBEAFw="), StringFog.brteqbvgw("fgxUVGFRBABiDElnWFUUNVcEXEM="));
                context.startActivity(intent);
            }
            View view2 = this.itemView;
            if (view2 == null) {
                return;
            }
            // The refresh event fires 800 ms after the activity is started. It is skipped if
            // itemView is null.
            view2.postDelayed(new Runnable() {
                public final void run() {
                    CleanScanCardView.notifyScanFinished();
                }
            }, 800L);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the endlessly repeating pulse while off screen; onAttachedToWindow starts it
        // again.
        stopPulseAnimation();
    }

    public final void stopPulseAnimation() {
        ValueAnimator valueAnimator = this.pulseAnimator;
        if (valueAnimator != null) {
            if (valueAnimator != null && valueAnimator.isRunning()) {
                ValueAnimator valueAnimator2 = this.pulseAnimator;
                if (valueAnimator2 != null) {
                    // cancel leaves the button at its last applied scale. The next start plays
                    // again from 1.0.
                    valueAnimator2.cancel();
                }
            }
        }
    }

    @Override
    public TextView getCurActionButton() {
        return this.actionButton;
    }

    // Bits 2, 4 and 8 of defaultsMask replace attrs, defStyleAttr and defStyleRes with their defaults.
    public CleanScanCardView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes, int defaultsMask, DefaultConstructorMarker marker) {
        this(context, (defaultsMask & 2) != 0 ? null : attrs, (defaultsMask & 4) != 0 ? 0 : defStyleAttr, (defaultsMask & 8) != 0 ? 0 : defStyleRes);
    }
}
