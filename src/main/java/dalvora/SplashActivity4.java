package dalvora;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.airbnb.lottie.LottieAnimationView;
import com.miletix.guard.StringFog;

import ralritro.BaseActivity2;
import ralritro.ObjectUtils;
import ralritro.ScanResultBinding2;
import ralritro.ToastUtils;

public final class SplashActivity4 extends BaseActivity2 {
    public ScanResultBinding2 binding;
    public String source;
    public boolean canGoBack = true;

    public final Handler delayHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(final Message msg) {
            StringFog.brteqbvgw("");
            super.handleMessage(msg);

            openNextScreen();
        }
    };

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupWindow(false);
        final ScanResultBinding2 inflate = ScanResultBinding2.inflate(this.getLayoutInflater());
        StringFog.brteqbvgw("");
        this.binding = inflate;
        if (this.binding == null) {
            ObjectUtils.throwUninitializedPropertyAccessException(StringFog.brteqbvgw(""));
            throw null;
        }
        this.setContentView(this.binding.getRoot());
        final Intent intent = this.getIntent();
        final ScanResultBinding2 binding2;
        final LottieAnimationView lottieAnimationView;
        this.source = intent.getStringExtra(StringFog.brteqbvgw(""));
        binding2 = this.binding;
        if (binding2 == null) {
            ObjectUtils.throwUninitializedPropertyAccessException(StringFog.brteqbvgw(""));
            throw null;
        }
        lottieAnimationView = binding2.animationView;
        StringFog.brteqbvgw("");
        this.playLoopAnimation(lottieAnimationView);
        this.delayHandler.sendEmptyMessageDelayed(0, 4000);
    }

    public final void playLoopAnimation(LottieAnimationView lottieAnimationView) {
        final StringBuilder sb = new StringBuilder();
        sb.append(StringFog.brteqbvgw(""));
        lottieAnimationView.setImageAssetsFolder(sb.toString());
        lottieAnimationView.setAnimation(StringFog.brteqbvgw(""));
        lottieAnimationView.setRepeatCount(-1);
        lottieAnimationView.playAnimation();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (this.binding == null) {
            ObjectUtils.throwUninitializedPropertyAccessException(StringFog.brteqbvgw(""));
            throw null;
        }
        this.binding.bannerView.postDelayed(() -> startIntro(this), 200L);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.releaseAnimation();
    }

    public final void releaseAnimation() {
        final ScanResultBinding2 binding = this.binding;
        if (binding == null) {
            ObjectUtils.throwUninitializedPropertyAccessException(StringFog.brteqbvgw(""));
            throw null;
        }
        if (binding.animationView.isAnimating()) {
            if (this.binding == null) {
                ObjectUtils.throwUninitializedPropertyAccessException(StringFog.brteqbvgw(""));
                throw null;
            }
            this.binding.animationView.cancelAnimation();
        }
        if (this.binding == null) {
            ObjectUtils.throwUninitializedPropertyAccessException(StringFog.brteqbvgw(""));
            throw null;
        }
        this.binding.bannerView.stop();
    }

    @Override
    public void onBackPressed() {
        if (canGoBack) {
            String string = getString(2131820972);
            StringFog.brteqbvgw("");
            ToastUtils.showToastSafe(string, 0, 2, null);
        } else
            super.onBackPressed();
    }

    public static final void startIntro(SplashActivity4 activity) {
        StringFog.brteqbvgw("");
        if (activity.binding == null) {
            ObjectUtils.throwUninitializedPropertyAccessException(StringFog.brteqbvgw(""));
            throw null;
        }
        activity.binding.bannerView.start();
    }

    public final void openNextScreen() {
        canGoBack = false;
        final Intent value = new Intent(this, ResultActivity.class);
        final Bundle value2 = new Bundle();
        value2.putString(StringFog.brteqbvgw(""), getString(2131822008));
        value2.putString(StringFog.brteqbvgw(""), this.getString(2131820976));
        value2.putString(StringFog.brteqbvgw(""), this.source);
        value2.putString(StringFog.brteqbvgw(""), StringFog.brteqbvgw(""));
        value2.putString(StringFog.brteqbvgw(""), this.getString(2131820974));
        value.putExtras(value2);
        value.putExtra(StringFog.brteqbvgw(""), 302);
        this.startActivity(value);
        this.finish();
    }
}
