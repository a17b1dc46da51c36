package dalvora;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.miletix.guard.R;
import com.miletix.guard.StringFog;

import java.util.LinkedHashMap;
import java.util.Map;

import ralritro.AdCountdownEvent;
import ralritro.EventBus2;
import ralritro.BaseActivity;
import ralritro.ComponentLocator;
import ralritro.ExternalIntents;
import kotlin.jvm.internal.Lambda;
import ralritro.OverlayHost;
import ralritro.ProtectionSettings;
import ralritro.ResultSupplier;
import ralritro.TickTimer;
import ralritro.UnaryFunction;
import kotlin.Unit;

public final class AdCountdownActivity extends BaseActivity {
    public TickTimer countDownTimer;
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    public static final void closeAd(AdCountdownActivity activity, View view) {
        StringFog.brteqbvgw("");
        CountDownTimer timer = activity.countDownTimer;
        if (timer != null) {
            timer.cancel();
        }
        activity.countDownTimer = null;
        ExternalIntents.openPage(activity, StringFog.brteqbvgw(""), StringFog.brteqbvgw(""));
        activity.finish();
    }

    public final void loadAd() {
        FrameLayout adContainer = (FrameLayout) findCachedView(R.id.adContainer);
        if (adContainer == null) {
            return;
        }
        ComponentLocator.INSTANCE.getComponent(OverlayHost.class).showNewComerFeedInGroup(adContainer, null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setFullScreen(true);
        setContentView(R.layout.activity_ad_countdown_screen);
        overridePendingTransition(0, R.anim.bottom_up);
        startCountdown();
        TextView btn = (TextView) findCachedView(R.id.tv_btn);
        if (btn != null) {
            btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    closeAd(AdCountdownActivity.this, view);
                }
            });
        }
        ProtectionSettings.instance.markPrompted();
        loadAd();
        EventBus2.getInstance().post(new AdCountdownEvent());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ComponentLocator.INSTANCE.getComponent(OverlayHost.class).pauseDisplay();
    }

    public final void startCountdown() {
        // Updates the remaining seconds on every tick.
        final class CountdownTick extends Lambda implements UnaryFunction {
            public final void onTick(long j) {
                TextView textView = (TextView) AdCountdownActivity.this.findCachedView(R.id.tv_countdown);
                if (textView != null) {
                    textView.setText(j + StringFog.brteqbvgw(""));
                }
            }

            @Override
            public Object invoke(Object obj) {
                onTick(((Number) obj).longValue());
                return Unit.INSTANCE;
            }

            public CountdownTick() {
                super(1);
            }
        }
        // Hides the countdown and leaves the page once the timer runs out.
        final class CountdownFinish extends Lambda implements ResultSupplier {
            @Override
            public Object invoke() {
                onFinish();
                return Unit.INSTANCE;
            }

            public final void onFinish() {
                TextView textView = (TextView) AdCountdownActivity.this.findCachedView(R.id.tv_countdown);
                if (textView != null) {
                    textView.setVisibility(8);
                }
                ExternalIntents.openPage(AdCountdownActivity.this, StringFog.brteqbvgw(""), StringFog.brteqbvgw(""));
                AdCountdownActivity.this.finish();
            }

            public CountdownFinish() {
                super(0);
            }
        }
        TickTimer timer = new TickTimer(6000L, 1000L, new CountdownTick(), new CountdownFinish());
        this.countDownTimer = timer;
        if (timer == null) {
            return;
        }
        timer.start();
    }

    public View findCachedView(int id) {
        Map<Integer, View> map = this.viewCache;
        View cached = map.get(Integer.valueOf(id));
        if (cached == null && (cached = findViewById(id)) != null) {
            map.put(Integer.valueOf(id), cached);
            return cached;
        }
        return cached;
    }
}
