package dalvora;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.miletix.guard.R;
import com.miletix.guard.StringFog;

import java.util.LinkedHashMap;
import java.util.Map;

import ralritro.BaseActivity2;
import ralritro.ComponentLocator;
import ralritro.EventBus2;
import ralritro.FinishEvent;
import ralritro.OverlayHost;
import org.greenrobot.eventbus.Subscribe;
import ralritro.TickTimer;

public final class FullScreenAdActivity extends BaseActivity2 {
    public Map<Integer, View> viewCache = new LinkedHashMap();
    public TickTimer timer;

    public View findViewByIdCached(int i) {
        View findViewById;
        View view = this.viewCache.get(Integer.valueOf(i));
        if (view == null && (findViewById = findViewById(i)) != null) {
            this.viewCache.put(Integer.valueOf(i), findViewById);
            return findViewById;
        }
        return view;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        startActivity(new Intent(this, AdCountdownActivity.class));
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        overridePendingTransition(0, 2130771981);
        setContentView(2131492958);
        setTranslucent(true);
        ImageView imageView = (ImageView) findViewByIdCached(R.id.back);
        if (imageView != null) {
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    FullScreenAdActivity.onBackClicked(FullScreenAdActivity.this, view);
                }
            });
        }
        loadBannerAd();
        EventBus2.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        releaseBannerAd();
        TickTimer tickTimer = this.timer;
        if (tickTimer != null) {
            tickTimer.cancel();
        }
        this.timer = null;
        EventBus2.getDefault().unregister(this);
    }

    @Subscribe
    public final void onEvent(FinishEvent event) {
        finish();
    }

    public final void loadBannerAd() {
        FrameLayout frameLayout = (FrameLayout) findViewByIdCached(R.id.adContainer);
        if (frameLayout != null) {
            ComponentLocator.INSTANCE.getComponent(OverlayHost.class).showAwardEffectInGroup(frameLayout, null);
        }
    }

    public final void releaseBannerAd() {
        ComponentLocator.INSTANCE.getComponent(OverlayHost.class).hideAll();
    }

    public static final void onBackClicked(FullScreenAdActivity activity, View view) {
        StringFog.decode("");
        activity.onBackPressed();
    }
}
