package dalvora;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.miletix.guard.StringFog;

import java.util.Locale;

import ralritro.AppLabelStore;
import ralritro.BaseActivity2;
import ralritro.DensityUtils;
import ralritro.DeviceQuirks;

public class AnimatedSplashActivity extends BaseActivity2 implements View.OnClickListener {
    static {
        // Decoded at class load; the result is not kept.
        StringFog.decode("");
    }

    public static final String EXTRA_NAME = StringFog.decode("");
    public ImageView logoView;
    public View glowView;
    public View contentView;
    public TextView messageView;
    public AnimatorSet logoBounceSet;
    public ValueAnimator fadeInAnimator;
    public ValueAnimator fadeOutAnimator;
    public AnimatorSet mainAnimatorSet;
    public ObjectAnimator logoReturnAnimator;
    public ValueAnimator pulseAnimator;
    public ObjectAnimator logoSlideAnimator;
    public ImageView iconView;
    public boolean animating;
    public AppLabelStore textStyler;
    public TextView nameView;
    public TextView titleView;
    public TextView subtitleView;
    public String extraName;
    public static final String EXTRA_MESSAGE = StringFog.decode("");
    public String extraMessage;

    public static AnimatorSet getMainAnimatorSet(AnimatedSplashActivity animatedSplashActivity) {
        return animatedSplashActivity.mainAnimatorSet;
    }

    public static AnimatorSet getLogoBounceSet(AnimatedSplashActivity animatedSplashActivity) {
        return animatedSplashActivity.logoBounceSet;
    }

    public static ValueAnimator getFadeInAnimator(AnimatedSplashActivity animatedSplashActivity) {
        return animatedSplashActivity.fadeInAnimator;
    }

    public static View getGlowView(AnimatedSplashActivity animatedSplashActivity) {
        return animatedSplashActivity.glowView;
    }

    public static View getContentView(AnimatedSplashActivity animatedSplashActivity) {
        return animatedSplashActivity.contentView;
    }

    public final void readIntentExtras() {
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        extraName = intent.getStringExtra(EXTRA_NAME);
        extraMessage = intent.getStringExtra(EXTRA_MESSAGE);
    }

    public final void setupLogoAnimations() {
        float offset = DensityUtils.dpToPx(getApplicationContext(), 78.0f);
        this.logoSlideAnimator = ObjectAnimator.ofFloat(this.logoView, View.TRANSLATION_Y, 0.0f, -offset);
        this.logoSlideAnimator.setDuration(600L);
        this.logoSlideAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animator) {
                getLogoBounceSet(AnimatedSplashActivity.this).start();
            }
        });
        this.pulseAnimator = ValueAnimator.ofFloat(0.0f, 0.5f);
        this.pulseAnimator.setDuration(450L);
        this.pulseAnimator.setRepeatCount(1);
        this.pulseAnimator.setRepeatMode(2);
        this.pulseAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                getGlowView(AnimatedSplashActivity.this).setAlpha(floatValue);
                // The content fade-in is (re)started on every pulse frame.
                getFadeInAnimator(AnimatedSplashActivity.this).start();
            }
        });
        this.fadeInAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
        this.fadeInAnimator.setDuration(450L);
        this.fadeInAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                getContentView(AnimatedSplashActivity.this).setAlpha(((Float) valueAnimator.getAnimatedValue()).floatValue());
            }
        });
        this.fadeOutAnimator = ValueAnimator.ofFloat(1.0f, 0.0f);
        this.fadeOutAnimator.setDuration(450L);
        this.fadeOutAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                getContentView(AnimatedSplashActivity.this).setAlpha(((Float) valueAnimator.getAnimatedValue()).floatValue());
            }
        });
        this.logoReturnAnimator = ObjectAnimator.ofFloat(this.logoView, View.TRANSLATION_Y, -offset, 0.0f);
        this.logoReturnAnimator.setDuration(600L);
        this.logoReturnAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animator) {
            }
        });
    }

    public final void cancelAnimations() {
        // The slide/pulse animators only exist when the full sequence was set up.
        if (this.logoSlideAnimator != null && this.pulseAnimator != null && this.mainAnimatorSet != null) {
            this.logoSlideAnimator.removeAllListeners();
            this.pulseAnimator.removeAllListeners();
            this.mainAnimatorSet.removeAllListeners();
            this.logoReturnAnimator.removeAllListeners();
            this.fadeOutAnimator.removeAllUpdateListeners();
            this.fadeInAnimator.removeAllUpdateListeners();
            if (this.logoSlideAnimator.isRunning()) {
                this.logoSlideAnimator.cancel();
            }
            if (this.logoBounceSet.isRunning()) {
                this.logoBounceSet.cancel();
            }
            if (this.pulseAnimator.isRunning()) {
                this.pulseAnimator.cancel();
            }
            if (this.mainAnimatorSet.isRunning()) {
                this.mainAnimatorSet.cancel();
            }
            if (this.fadeOutAnimator.isRunning()) {
                this.fadeOutAnimator.cancel();
            }
            if (this.fadeInAnimator.isRunning()) {
                this.fadeInAnimator.cancel();
            }
        }
    }

    public final void init() {
        readIntentExtras();
        getApplicationContext();
        this.logoView = (ImageView) findViewById(R.id.riv_icon);
        this.glowView = findViewById(R.id.bg_glow);
        View findViewById = findViewById(R.id.iv_back);
        findViewById.setOnClickListener(this);
        findViewById(R.id.tv_back).setOnClickListener(this);
        this.titleView = (TextView) findViewById(R.id.tv_title);
        this.subtitleView = (TextView) findViewById(R.id.tv_subtitle);
        this.iconView = (ImageView) findViewById(R.id.iv_icon);
        this.nameView = (TextView) findViewById(R.id.tv_name);
        View findViewById2 = findViewById(R.id.tv_app);
        this.contentView = findViewById(R.id.ll_content);
        this.messageView = (TextView) findViewById(R.id.tv_content);
        String str = this.extraName;
        if (!(str == null || TextUtils.isEmpty(str))) {
            TextView textView = this.nameView;
            if (!(textView == null || this.textStyler == null)) {
                this.textStyler.load(textView, this.extraName);
            }
        }
        this.messageView.setText(String.format(Locale.US, getString(R.string.app_main_page_optimize_donw_tip), new Object[]{this.extraMessage}));
        startTransition();
    }

    public final void startTransition() {
        if (DeviceQuirks.shouldSkipByModel() || DeviceQuirks.shouldSkipBySdk() || DeviceQuirks.shouldSkipByRom()) {
            startAnimations(500L, true);
        } else {
            startAnimations(500L, !DensityUtils.isOptimizeNeeded(true));
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_back || id == R.id.tv_back) {
            finish();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView((int) R.layout.activity_appcompat_splash);
        setStatusBarColor(getResources().getColor(R.color.white));
        init();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        release();
    }

    public final void release() {
        this.animating = false;
        cancelAnimations();
    }

    public static void launch(Context context, String str, String str2) {
        launchDelayed(context, str, 600, str2);
    }

    public static void launchDelayed(final Context context, final String str, long j, final String str2) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (context != null) {
                    Intent intent = new Intent(context, AnimatedSplashActivity.class);
                    if (!(context instanceof Activity)) {
                        intent.setFlags(268435456);
                    }
                    intent.putExtra(AnimatedSplashActivity.EXTRA_NAME, str);
                    intent.putExtra(AnimatedSplashActivity.EXTRA_MESSAGE, str2);
                    context.startActivity(intent);
                }
            }
        }, j);
    }

    public final void startAnimations(long j, boolean z) {
        if (!this.animating) {
            this.animating = true;
            this.logoBounceSet = new AnimatorSet();
            this.logoBounceSet.playTogether(new Animator[]{ObjectAnimator.ofFloat(this.logoView, View.ROTATION_X, new float[]{0.0f, 30.0f, 0.0f}), ObjectAnimator.ofFloat(this.logoView, View.SCALE_X, new float[]{1.0f, 0.9f, 1.0f}), ObjectAnimator.ofFloat(this.logoView, View.SCALE_Y, new float[]{1.0f, 0.9f, 1.0f})});
            this.logoBounceSet.setDuration(600L);
            this.mainAnimatorSet = new AnimatorSet();
            if (z) {
                TextView textView = this.titleView;
                if (textView != null) {
                    textView.setText(getResources().getString(R.string.optimize_completed));
                }
                TextView textView2 = this.subtitleView;
                if (textView2 != null) {
                    textView2.setVisibility(8);
                }
                this.contentView.setAlpha(1.0f);
                this.mainAnimatorSet.playSequentially(new Animator[]{this.logoBounceSet});
            } else {
                this.contentView.setAlpha(0.0f);
                setupLogoAnimations();
                this.mainAnimatorSet.playSequentially(new Animator[]{this.logoSlideAnimator, this.pulseAnimator, this.logoReturnAnimator, this.logoBounceSet, this.fadeOutAnimator});
            }
            this.mainAnimatorSet.setStartDelay(j);
            // Loop the whole sequence with a short pause between runs.
            this.mainAnimatorSet.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animator) {
                    getMainAnimatorSet(AnimatedSplashActivity.this).setStartDelay(300L);
                    getMainAnimatorSet(AnimatedSplashActivity.this).start();
                }
            });
            this.mainAnimatorSet.start();
        }
    }
}
