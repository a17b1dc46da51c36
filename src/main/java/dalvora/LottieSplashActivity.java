package dalvora;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.view.View;

import com.airbnb.lottie.LottieAnimationView;
import com.miletix.guard.StringFog;

import java.util.LinkedHashMap;

import ralritro.AnalyticsEvents;
import ralritro.BaseActivity2;
import ralritro.ConfigReader;
import ralritro.ConfigStore3;
import ralritro.Constants;
import ralritro.EventBus2;
import ralritro.ObjectUtils;
import ralritro.PowerBoostBinding;
import ralritro.ScreenStateMonitor2;
import ralritro.ToastUtils;
import ralritro.WeakHandler;

public final class LottieSplashActivity extends BaseActivity2 implements WeakHandler.MessageListener {

    public static final class Companion {
        public Companion() {
        }

        public Companion(Constants marker) {
            this();
        }
    }

    public static final String introAssetName;

    public static final String stageTwoAssetName;

    public static final String outroAssetName;

    public final String logTag;

    public int animationStage;

    public PowerBoostBinding binding;

    public ScreenStateMonitor2 helper;

    public boolean trackBackPress;

    public boolean debugLogging;

    public int progressValue;

    public final WeakHandler progressHandler;

    static {
        StringFog.decode("");
        introAssetName = StringFog.decode("");
        stageTwoAssetName = StringFog.decode("");
        outroAssetName = StringFog.decode("");
        new Companion(null);
    }

    public LottieSplashActivity() {
        super();
        new LinkedHashMap<>();
        this.logTag = StringFog.decode("");
        this.progressHandler = new WeakHandler(this);
    }

    public static final boolean getTrackBackPress(LottieSplashActivity activity) {
        return activity.trackBackPress;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (this.debugLogging) {
            Log.d(this.logTag, StringFog.decode(""));
        }

        super.onCreate(savedInstanceState);
        PowerBoostBinding inflated = PowerBoostBinding.inflate(getLayoutInflater());
        this.binding = inflated;
        if (inflated == null) {
            ObjectUtils.throwUninitialized(StringFog.decode(""));
            throw null;
        }
        setContentView(inflated.getRoot());
        applyImmersive(true);
        AnalyticsEvents.CrashEventBuilder crashEvent = AnalyticsEvents.newCrashBuilder();
        crashEvent.withTag(StringFog.decode(""));
        crashEvent.withStack(StringFog.decode(""));
        crashEvent.send();
        int minLottieSdk = ConfigStore3.getInt(StringFog.decode(""), StringFog.decode(""), 33);

        if (Build.VERSION.SDK_INT < minLottieSdk) {
            // Older devices get the plain progress bar instead of the Lottie sequence
            PowerBoostBinding currentBinding = this.binding;
            if (currentBinding == null) {
                ObjectUtils.throwUninitialized(StringFog.decode(""));
                throw null;
            }
            currentBinding.animationView1.setVisibility(View.GONE);
            currentBinding = this.binding;
            if (currentBinding == null) {
                ObjectUtils.throwUninitialized(StringFog.decode(""));
                throw null;
            }
            currentBinding.animationView2.setVisibility(View.GONE);
            currentBinding = this.binding;
            if (currentBinding == null) {
                ObjectUtils.throwUninitialized(StringFog.decode(""));
                throw null;
            }
            currentBinding.animationView3.setVisibility(View.GONE);
            currentBinding = this.binding;
            if (currentBinding == null) {
                ObjectUtils.throwUninitialized(StringFog.decode(""));
                throw null;
            }
            currentBinding.contentLayout.setVisibility(View.VISIBLE);
            currentBinding = this.binding;
            if (currentBinding == null) {
                ObjectUtils.throwUninitialized(StringFog.decode(""));
                throw null;
            }
            currentBinding.progressBar.setVisibility(View.VISIBLE);
            progressHandler.sendEmptyMessage(100);
        } else {
            PowerBoostBinding currentBinding = this.binding;
            if (currentBinding == null) {
                ObjectUtils.throwUninitialized(StringFog.decode(""));
                throw null;
            }
            currentBinding.animationView1.setVisibility(View.VISIBLE);
            currentBinding = this.binding;
            if (currentBinding == null) {
                ObjectUtils.throwUninitialized(StringFog.decode(""));
                throw null;
            }
            currentBinding.animationView2.setVisibility(View.VISIBLE);
            currentBinding = this.binding;
            if (currentBinding == null) {
                ObjectUtils.throwUninitialized(StringFog.decode(""));
                throw null;
            }
            currentBinding.animationView3.setVisibility(View.VISIBLE);
            currentBinding = this.binding;
            if (currentBinding == null) {
                ObjectUtils.throwUninitialized(StringFog.decode(""));
                throw null;
            }
            currentBinding.contentLayout.setVisibility(View.GONE);
            currentBinding = this.binding;
            if (currentBinding == null) {
                ObjectUtils.throwUninitialized(StringFog.decode(""));
                throw null;
            }
            currentBinding.progressBar.setVisibility(View.GONE);
            currentBinding = this.binding;
            if (currentBinding == null) {
                ObjectUtils.throwUninitialized(StringFog.decode(""));
                throw null;
            }
            currentBinding.animationView1.addAnimatorUpdateListener(valueAnimator -> onFinalUpdate(this, valueAnimator));

            currentBinding = this.binding;
            if (currentBinding == null) {
                ObjectUtils.throwUninitialized(StringFog.decode(""));
                throw null;
            }
            LottieAnimationView firstView = currentBinding.animationView1;
            playAnimation(firstView, introAssetName, 0);
        }

        ScreenStateMonitor2 monitor = new ScreenStateMonitor2(this);
        this.helper = monitor;
        if (monitor == null) {
            ObjectUtils.throwUninitialized(StringFog.decode(""));
            throw null;
        }

        monitor.setListener(new ScreenStateMonitor2.Listener2() {
            @Override
            public void onHidden() {
                if (LottieSplashActivity.getTrackBackPress(LottieSplashActivity.this)) {
                    AnalyticsEvents.ActionEventBuilder actionEvent = AnalyticsEvents.newActionBuilder();
                    actionEvent.withTag(StringFog.decode(""));
                    actionEvent.withDetail(StringFog.decode(""));
                    actionEvent.send();
                }
            }

            @Override
            public void onShown() {
            }

            @Override
            public void onUnlocked() {
            }
        });
        ScreenStateMonitor2 registeredMonitor = this.helper;
        if (registeredMonitor == null) {
            ObjectUtils.throwUninitialized(StringFog.decode(""));
            throw null;
        }
        registeredMonitor.register();
    }

    public static final void onFinalUpdate(LottieSplashActivity activity, ValueAnimator animation) {
        Object animatedValue = animation.getAnimatedValue();
        if (animatedValue == null) {
            throw new NullPointerException(StringFog.decode(""));
        }

        if ((Float) animatedValue > 0.9F) {
            PowerBoostBinding currentBinding = activity.binding;
            if (currentBinding == null) {
                ObjectUtils.throwUninitialized(StringFog.decode(""));
                throw null;
            }
            currentBinding.animationView1.removeAllUpdateListeners();
            AnalyticsEvents.CrashEventBuilder crashEvent = AnalyticsEvents.newCrashBuilder();
            crashEvent.withTag(StringFog.decode(""));
            crashEvent.withStack(StringFog.decode(""));
            crashEvent.send();
            currentBinding = activity.binding;
            if (currentBinding == null) {
                ObjectUtils.throwUninitialized(StringFog.decode(""));
                throw null;
            }
            currentBinding.statusText.setText(activity.getString(2131822520));
            currentBinding = activity.binding;
            if (currentBinding == null) {
                ObjectUtils.throwUninitialized(StringFog.decode(""));
                throw null;
            }
            currentBinding.animationView2.addAnimatorUpdateListener(valueAnimator -> onSplashUpdate(activity, valueAnimator));

            currentBinding = activity.binding;
            if (currentBinding == null) {
                ObjectUtils.throwUninitialized(StringFog.decode(""));
                throw null;
            }
            LottieAnimationView secondView = currentBinding.animationView2;
            activity.playAnimation(secondView, stageTwoAssetName, -1);
        }
    }

    public final void playAnimation(LottieAnimationView view, String assetName, int repeatCount) {
        view.setImageAssetsFolder(StringFog.decode("") + assetName + "/");
        view.setAnimation(StringFog.decode("") + assetName + StringFog.decode(""));
        view.setRepeatCount(repeatCount);
        view.playAnimation();
    }

    public static final void onSplashUpdate(LottieSplashActivity activity, ValueAnimator animation) {
        PowerBoostBinding currentBinding;
        if (activity.animationStage < 1) {
            Object stageValue = animation.getAnimatedValue();
            if (stageValue == null) {
                throw new NullPointerException(StringFog.decode(""));
            }

            if ((Float) stageValue > 0.1F) {
                currentBinding = activity.binding;
                if (currentBinding == null) {
                    ObjectUtils.throwUninitialized(StringFog.decode(""));
                    throw null;
                }
                currentBinding.animationView1.setVisibility(View.GONE);

                currentBinding = activity.binding;
                if (currentBinding == null) {
                    ObjectUtils.throwUninitialized(StringFog.decode(""));
                    throw null;
                }
                currentBinding.animationView2.setVisibility(View.VISIBLE);
                activity.animationStage = 1;
            }
        }

        Object animatedValue = animation.getAnimatedValue();
        if (animatedValue == null) {
            throw new NullPointerException(StringFog.decode(""));
        }

        if ((Float) animatedValue > 0.95F) {
            currentBinding = activity.binding;
            if (currentBinding == null) {
                ObjectUtils.throwUninitialized(StringFog.decode(""));
                throw null;
            }
            currentBinding.animationView3.addAnimatorListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator endedAnimator) {
                    super.onAnimationEnd(endedAnimator);
                    activity.navigateToNextScreen();
                }
            });

            currentBinding = activity.binding;
            if (currentBinding == null) {
                ObjectUtils.throwUninitialized(StringFog.decode(""));
                throw null;
            }
            currentBinding.animationView3.addAnimatorUpdateListener(valueAnimator -> onStageTwoUpdate(activity, valueAnimator));

            currentBinding = activity.binding;
            if (currentBinding == null) {
                ObjectUtils.throwUninitialized(StringFog.decode(""));
                throw null;
            }
            currentBinding.animationView2.removeAllUpdateListeners();

            currentBinding = activity.binding;
            if (currentBinding == null) {
                ObjectUtils.throwUninitialized(StringFog.decode(""));
                throw null;
            }

            LottieAnimationView thirdView = currentBinding.animationView3;
            activity.playAnimation(thirdView, outroAssetName, 0);

            if (activity.debugLogging) {
                Log.d(activity.logTag, StringFog.decode(""));
            }
        }
    }

    public static final void onStageTwoUpdate(LottieSplashActivity activity, ValueAnimator animation) {
        PowerBoostBinding currentBinding;
        if (activity.animationStage < 2) {
            Object animatedValue = animation.getAnimatedValue();
            if (animatedValue == null) {
                throw new NullPointerException(StringFog.decode(""));
            }

            if ((Float) animatedValue > 0.05F) {
                if (activity.debugLogging) {
                    Log.d(activity.logTag, StringFog.decode(""));
                }

                activity.animationStage = 2;

                currentBinding = activity.binding;
                if (currentBinding == null) {
                    ObjectUtils.throwUninitialized(StringFog.decode(""));
                    throw null;
                }
                currentBinding.animationView2.cancelAnimation();

                currentBinding = activity.binding;
                if (currentBinding == null) {
                    ObjectUtils.throwUninitialized(StringFog.decode(""));
                    throw null;
                }
                currentBinding.animationView2.setVisibility(View.GONE);

                currentBinding = activity.binding;
                if (currentBinding == null) {
                    ObjectUtils.throwUninitialized(StringFog.decode(""));
                    throw null;
                }
                currentBinding.animationView3.setVisibility(View.VISIBLE);

                currentBinding = activity.binding;
                if (currentBinding == null) {
                    ObjectUtils.throwUninitialized(StringFog.decode(""));
                    throw null;
                }
                currentBinding.animationView3.removeAllUpdateListeners();
            }
        }
    }

    @Override
    public void handleMsg(Message msg) {
        if (msg != null && msg.what == 100) {
            if (this.progressValue <= 90) {
                this.progressValue += 10;
            }

            PowerBoostBinding currentBinding = this.binding;
            if (currentBinding == null) {
                ObjectUtils.throwUninitialized(StringFog.decode(""));
                throw null;
            }

            currentBinding.progressBar.setProgress(this.progressValue);
            if (this.progressValue > 40) {
                currentBinding = this.binding;
                if (currentBinding == null) {
                    ObjectUtils.throwUninitialized(StringFog.decode(""));
                    throw null;
                }

                currentBinding.statusText.setText(getString(2131822520));
            }

            progressHandler.sendEmptyMessageDelayed(100, 500L);
        }
    }

    public final void navigateToNextScreen() {
        if (ConfigReader.getConfigInt() == 1) {
            Intent intent = new Intent(this, BoostActivity2.class);
            intent.putExtra(StringFog.decode(""), StringFog.decode(""));
            startActivity(intent);
        } else if (ConfigReader.getConfigInt() == 2) {
            startActivity(new Intent(this, JunkCleanActivity4.class));
        } else {
            BoostActivity.Companion.startActivity(this, PageRoute.LaunchParams.DEFAULT);
        }

        if (this.debugLogging) {
            Log.d(this.logTag, StringFog.decode(""));
        }

        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onBackPressed() {
        if (this.trackBackPress) {
            AnalyticsEvents.ActionEventBuilder actionEvent = AnalyticsEvents.newActionBuilder();
            actionEvent.withTag(StringFog.decode(""));
            actionEvent.withDetail(StringFog.decode(""));
            actionEvent.send();
        }

        ToastUtils.showToastRes(2131822165, 0, 2, null);
    }

    @Override
    public void onDestroy() {
        EventBus2.getInstance().unregister(this);
        PowerBoostBinding currentBinding = this.binding;
        if (currentBinding == null) {
            ObjectUtils.throwUninitialized(StringFog.decode(""));
            throw null;
        }
        if (currentBinding.animationView1.isAnimating()) {
            currentBinding = this.binding;
            if (currentBinding == null) {
                ObjectUtils.throwUninitialized(StringFog.decode(""));
                throw null;
            }
            currentBinding.animationView1.cancelAnimation();
        }

        ScreenStateMonitor2 monitor = this.helper;
        if (monitor != null) {
            if (monitor == null) {
                ObjectUtils.throwUninitialized(StringFog.decode(""));
                throw null;
            }
            monitor.unregister();
        }

        progressHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
