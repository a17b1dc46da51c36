package dalvora;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.airbnb.lottie.LottieAnimationView;
import com.miletix.guard.R;
import com.miletix.guard.StringFog;

import java.util.LinkedHashMap;

import ralritro.BaseActivity2;
import ralritro.EventLogger2;
import ralritro.ProtectedApps;
import ralritro.TitleBarLottieBinding;
import ralritro.ToastUtils;

public final class SplashActivity3 extends BaseActivity2 {
    public boolean backBlocked = true;
    public TitleBarLottieBinding binding;
    public final TimeoutHandler timeoutHandler = new TimeoutHandler(Looper.getMainLooper());
    public String sourceTag;

    public SplashActivity3() {
        new LinkedHashMap<>();
    }

    public final class TimeoutHandler extends Handler {
        public TimeoutHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            SplashActivity3.handleTimeout(SplashActivity3.this);
        }
    }

    public static final void handleTimeout(SplashActivity3 activity) {

        activity.goToMain();

    }

    public static final void playAnimation(SplashActivity3 activity) {

        activity.binding.backButton.startAnimations();

    }

    public final void goToMain() {
        ProtectedApps.markRun(StringFog.brteqbvgw(""));
        backBlocked = false;
        finish();
        Intent intent = new Intent(this, ResultActivity.class);
        Bundle bundle = new Bundle();

        bundle.putString(StringFog.brteqbvgw(""), "");
        bundle.putString(StringFog.brteqbvgw(""), getString(R.string.CL_tx_web_safety_assessment_appraisal_normal));
        bundle.putString(StringFog.brteqbvgw(""), getString(2131821839));
        intent.putExtras(bundle);
        intent.putExtra(StringFog.brteqbvgw(""), this.sourceTag);
        intent.putExtra(StringFog.brteqbvgw(""), 303);
        intent.putExtra(StringFog.brteqbvgw(""), 2005);
        startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        if (this.backBlocked) {
            // Back is blocked until the timeout opens the result screen
            ToastUtils.showToastSafe(getString(R.string.leak_result_best), 0, 2, null);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setFullScreen(false);
        TitleBarLottieBinding binding = TitleBarLottieBinding.inflate(getLayoutInflater());
        this.binding = binding;
        setContentView(binding.getRoot());
        Intent sourceIntent = getIntent();
        this.sourceTag = sourceIntent != null ? sourceIntent.getStringExtra(StringFog.brteqbvgw("")) : null;
        EventLogger2.startEvent(StringFog.brteqbvgw(""), sourceTag).send();
        EventLogger2.submitEvent(StringFog.brteqbvgw(""), sourceTag).send();
        LottieAnimationView lottieAnimationView = this.binding.animationView;
        setupAnimation(lottieAnimationView);
        timeoutHandler.sendEmptyMessageDelayed(0, 4000L);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        stopAnimation();
    }

    @Override
    public void onResume() {
        super.onResume();

        binding.backButton.postDelayed(() -> playAnimation(SplashActivity3.this), 200L);

    }

    public final void stopAnimation() {
        if (this.binding.animationView.isAnimating()) {
            this.binding.animationView.cancelAnimation();
        }
        this.binding.backButton.cancelAnimations();
    }

    public final void setupAnimation(LottieAnimationView lottieAnimationView) {
        lottieAnimationView.setImageAssetsFolder(StringFog.brteqbvgw(""));
        lottieAnimationView.setAnimation(StringFog.brteqbvgw(""));
        // Loop forever
        lottieAnimationView.setRepeatCount(-1);
        lottieAnimationView.playAnimation();
    }
}
