package dalvora;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.ActivityManager;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.miletix.guard.AppConfig;
import com.miletix.guard.StringFog;
import com.didiglobal.booster.instrument.ShadowToast;
import com.albenex.securityexpert.R;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.util.LinkedHashMap;
import java.util.Map;

import ralritro.AppFacade;
import ralritro.AdManagerFacade;
import ralritro.AnalyticsEvents;
import ralritro.BaseActivity;
import ralritro.BoostThrottle;
import ralritro.Closeables;
import ralritro.ConfigReader;
import ralritro.ConfigStore3;
import ralritro.DialogHelper;
import ralritro.EventBus2;
import ralritro.ExceptionUtil;
import ralritro.FileSizeFormatter;
import ralritro.FinishEvent;
import ralritro.IntRange2;
import ralritro.LoadingDialog;
import ralritro.CoroutineSingletons2;
import ralritro.PrefsUtil;
import ralritro.Random2;
import ralritro.RangeUtil;
import ralritro.StorageFacade;
import ralritro.StringUtils4;
import org.greenrobot.eventbus.Subscribe;
import kotlin.Unit;

public final class CleanAnimationActivity2 extends BaseActivity {

    public boolean pendingLaunch;
    public String sourceTag;
    public long frameDelay;
    public boolean videoStarted;
    public LoadingDialog dialog;
    public MediaPlayer player;
    public boolean toastQueued;
    public boolean playbackFinished;
    public ObjectAnimator spinnerAnimator;
    public long memoryTarget;
    public int targetPercent;
    public final long kilobyte = 1024L;
    public final long gigabyte = kilobyte * 1024 * 1024;
    public final int dialogDelay = 5000;

    public Map<Integer, View> viewCache = new LinkedHashMap<>();
    // 1: advance the progress icons, 3: close the dialog and continue, 4: show the toast
    public final Handler uiHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            StringFog.decrypt("");
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    Object obj = msg.obj;
                    switch ((Integer) obj) {
                        case R.id.iv_progress_1:
                            stopSpinner(CleanAnimationActivity2.this);
                            ((ImageView) findCachedView(com.miletix.guard.R.id.iv_progress_2)).setImageResource(2131231640);
                            CleanAnimationActivity2 cleanAnimationActivity2 = CleanAnimationActivity2.this;
                            ImageView imageView = (ImageView) cleanAnimationActivity2.findCachedView(com.miletix.guard.R.id.iv_progress_2);
                            StringFog.decrypt("");
                            startSpinnerFor(cleanAnimationActivity2, imageView);
                            sendMessageDelayed(obtainMessage(1, Integer.valueOf(R.id.iv_progress_2)), frameDelay);
                            break;
                        case R.id.iv_progress_2:
                            stopSpinner(CleanAnimationActivity2.this);
                            ((ImageView) findCachedView(com.miletix.guard.R.id.iv_progress_3)).setImageResource(2131231640);
                            CleanAnimationActivity2 cleanAnimationActivity22 = CleanAnimationActivity2.this;
                            ImageView imageView2 = (ImageView) cleanAnimationActivity22.findCachedView(com.miletix.guard.R.id.iv_progress_3);
                            StringFog.decrypt("");
                            startSpinnerFor(cleanAnimationActivity22, imageView2);
                            break;
                        default:
                            break;
                    }
                    break;
                case 3:
                    if (getDialog(CleanAnimationActivity2.this) != null) {
                        Dialog dialog = getDialog(CleanAnimationActivity2.this);
                        if (dialog.isShowing()) {
                            DialogHelper.dismissSafely(getDialog(CleanAnimationActivity2.this));
                        }
                    }
                    triggerProceed(CleanAnimationActivity2.this);
                    break;
                case 4:
                    if (isToastQueued(CleanAnimationActivity2.this)) {
                        showToastDirect(CleanAnimationActivity2.this);
                        break;
                    }
                    break;
            }
        }
    };

    @Subscribe
    public final void onEvent(FinishEvent event) {
        StringFog.decrypt("");
        if (!isFinishing()) {
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        overridePendingTransition(0, 2130771981);
        setContentView(2131492901);
        setFullScreen(true);
        sourceTag = getIntent().getStringExtra(StringFog.decrypt(""));
        EventBus2.getDefault().register(this);
        ((SurfaceView) findCachedView(com.miletix.guard.R.id.sv_anim)).getHolder().addCallback(new SurfaceHolder.Callback() {

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format,
                                       int width, int height) {
                StringFog.decrypt("");
            }

            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                StringFog.decrypt("");
                try {
                    CleanAnimationActivity2 cleanAnimationActivity2 = CleanAnimationActivity2.this;
                    MediaPlayer create = MediaPlayer.create(CleanAnimationActivity2.this, 2131755012);
                    StringFog.decrypt("");
                    cleanAnimationActivity2.player = create;
                    ((SurfaceView) findCachedView(com.miletix.guard.R.id.sv_anim)).setBackground(getDrawable(2131100440));
                    ((ImageView) findCachedView(com.miletix.guard.R.id.sv_anim_bg)).setVisibility(View.VISIBLE);
                    MediaPlayer mediaPlayer = player;
                    mediaPlayer.setOnInfoListener(new MediaInfoListener(CleanAnimationActivity2.this));
                    MediaPlayer mediaPlayer2 = player;
                    mediaPlayer2.setOnCompletionListener(new MediaCompletionListener(CleanAnimationActivity2.this));
                    MediaPlayer mediaPlayer3 = player;
                    mediaPlayer3.setOnErrorListener(new MediaErrorListener(CleanAnimationActivity2.this));
                    MediaPlayer mediaPlayer4 = player;
                    mediaPlayer4.setDisplay(holder);
                    CleanAnimationActivity2.this.frameDelay = player.getDuration() / 3;
                    MediaPlayer mediaPlayer5 = player;
                    mediaPlayer5.seekTo(1);
                    MediaPlayer mediaPlayer6 = player;
                    mediaPlayer6.start();
                } catch (Throwable th) {
                }
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                StringFog.decrypt("");
                try {
                    if (videoStarted) {
                        MediaPlayer mediaPlayer = player;
                        mediaPlayer.pause();
                    } else {
                        MediaPlayer mediaPlayer2 = player;
                        mediaPlayer2.release();
                    }
                } catch (Throwable th) {
                }
            }
        });
        startCleanAnimation();

        AnalyticsEvents.SessionBuilder sessionBuilder = AnalyticsEvents.newSessionBuilder();
        sessionBuilder.withTag(StringFog.decrypt(""));
        sessionBuilder.withDetail(sourceTag);
        sessionBuilder.withMessage(StringFog.decrypt(""));
        sessionBuilder.send();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AnimatedNumberTextView sizeView = (AnimatedNumberTextView) findCachedView(com.miletix.guard.R.id.tv_size);
        if ((sizeView == null ? null : sizeView.getAnimator()) != null) {
            AnimatedNumberTextView sizeView2 = (AnimatedNumberTextView) findCachedView(com.miletix.guard.R.id.tv_size);
            ValueAnimator animator = sizeView2 == null ? null : sizeView2.getAnimator();
            if (animator.isRunning()) {
                AnimatedNumberTextView sizeView3 = (AnimatedNumberTextView) findCachedView(com.miletix.guard.R.id.tv_size);
                if (sizeView3 != null) {
                    ValueAnimator animator2 = sizeView3.getAnimator();
                    if (animator2 != null) {
                        animator2.cancel();
                    }
                }
            }
        }
        if (EventBus2.getDefault().isRegistered(this)) {
            EventBus2.getDefault().unregister(this);
        }
        Handler handler = uiHandler;
        if (handler != null) {
            handler.removeCallbacksAndMessages((Object) null);
        }
        try {
            MediaPlayer mediaPlayer = player;
            mediaPlayer.release();
        } catch (Throwable th) {
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        AnimatedNumberTextView animatedNumberTextView = (AnimatedNumberTextView) findCachedView(com.miletix.guard.R.id.tv_size);
        if (animatedNumberTextView != null) {
            animatedNumberTextView.pauseAnimation();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        AnimatedNumberTextView animatedNumberTextView = (AnimatedNumberTextView) findCachedView(com.miletix.guard.R.id.tv_size);
        if (animatedNumberTextView != null) {
            animatedNumberTextView.resumeAnimation();
        }
        if (this.pendingLaunch) {
            this.pendingLaunch = false;
            openResultActivity();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (ConfigReader.getConfigInt() == 3 && StorageFacade.INSTANCE.getInt(StringFog.decrypt(""), 1) == 1) {
            AdManagerFacade.start();
        }
    }

    @Override
    public void onBackPressed() {
    }

    public static final long getFrameDelay(CleanAnimationActivity2 $this) {
        return $this.frameDelay;
    }

    public static final void stopSpinner(CleanAnimationActivity2 $this) {
        $this.cancelSpinner();
    }

    public static final MediaPlayer getPlayer(CleanAnimationActivity2 $this) {
        return $this.player;
    }

    public static final void onProgressAnimEnd(CleanAnimationActivity2 $this) {
        $this.showDelayedDialog();
    }

    public static final boolean isPlaybackFinished(CleanAnimationActivity2 $this) {
        return $this.playbackFinished;
    }

    public static final void showToastDirect(CleanAnimationActivity2 $this) {
        $this.showCustomToast();
    }

    public static final void triggerProceed(CleanAnimationActivity2 $this) {
        $this.stopAndProceed();
    }

    public static final boolean isVideoStarted(CleanAnimationActivity2 $this) {
        return $this.videoStarted;
    }

    public static final boolean isToastQueued(CleanAnimationActivity2 $this) {
        return $this.toastQueued;
    }

    public static final LoadingDialog getDialog(CleanAnimationActivity2 $this) {
        return $this.dialog;
    }

    public static final void setPlaybackFinished(CleanAnimationActivity2 $this, boolean playbackFinished) {
        $this.playbackFinished = playbackFinished;
    }

    public static final void setVideoStarted(CleanAnimationActivity2 $this, boolean videoStarted) {
        $this.videoStarted = videoStarted;
    }

    public static final void setFrameDelay(CleanAnimationActivity2 $this, long frameDelay) {
        $this.frameDelay = frameDelay;
    }

    public static final void setPlayer(CleanAnimationActivity2 $this, MediaPlayer player) {
        $this.player = player;
    }

    public static final void startSpinnerFor(CleanAnimationActivity2 $this, ImageView imageView) {
        $this.animateSpinner(imageView);
    }

    public final synchronized long getTotalMemory() {
        try {
            CoroutineSingletons2.Companion companion = CoroutineSingletons2.INSTANCE;
            ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
            Object systemService = getSystemService(StringFog.decrypt(""));
            ((ActivityManager) systemService).getMemoryInfo(memoryInfo);
            if (memoryInfo.totalMem > 0) {
                return memoryInfo.totalMem;
            }
            CoroutineSingletons2.log(Unit.INSTANCE);
        } catch (Throwable th) {
            CoroutineSingletons2.Companion companion2 = CoroutineSingletons2.INSTANCE;
            CoroutineSingletons2.log(ExceptionUtil.wrap(th));
        }
        // Falls back to the first line of a system file, then to 4 GB
        try {
            CoroutineSingletons2.Companion companion3 = CoroutineSingletons2.INSTANCE;
            BufferedReader bufferedReader = new BufferedReader(new FileReader(new File(StringFog.decrypt(""))));
            long totalBytes;
            try {
                String readLine = bufferedReader.readLine();
                StringFog.decrypt("");
                String upperCase = readLine.toUpperCase();
                StringFog.decrypt("");
                totalBytes = 1024 * Long.parseLong(StringUtils4.trim(StringUtils4.replace(StringUtils4.replace(upperCase,
                        StringFog.decrypt(""), "", false, 4, (Object) null), StringFog.decrypt(""),
                        "", false, 4, (Object) null)).toString());
            } catch (Throwable th2) {
                Closeables.closeFinally(bufferedReader, th2);
                throw th2;
            }
            Closeables.closeFinally(bufferedReader, (Throwable) null);
            if (totalBytes > 0) {
                return totalBytes;
            }
            CoroutineSingletons2.log(Unit.INSTANCE);
        } catch (Throwable th3) {
            CoroutineSingletons2.Companion companion4 = CoroutineSingletons2.INSTANCE;
            CoroutineSingletons2.log(ExceptionUtil.wrap(th3));
        }
        return 4 * gigabyte;
    }

    public final long getAvailableMemory() {
        try {
            CoroutineSingletons2.Companion companion = CoroutineSingletons2.INSTANCE;
            ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
            Object systemService = getSystemService(StringFog.decrypt(""));
            ((ActivityManager) systemService).getMemoryInfo(memoryInfo);
            return memoryInfo.availMem;
        } catch (Throwable th) {
            CoroutineSingletons2.Companion companion2 = CoroutineSingletons2.INSTANCE;
            CoroutineSingletons2.log(ExceptionUtil.wrap(th));
            return 2 * gigabyte;
        }
    }

    public final void animateSpinner(ImageView imageView) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(imageView, StringFog.decrypt(
                ""), 0.0f, 360.0f);
        StringFog.decrypt("");
        this.spinnerAnimator = animator;
        ObjectAnimator objectAnimator = this.spinnerAnimator;
        objectAnimator.setDuration(1000);
        ObjectAnimator objectAnimator2 = this.spinnerAnimator;
        objectAnimator2.setRepeatCount(-1);
        ObjectAnimator objectAnimator3 = this.spinnerAnimator;
        objectAnimator3.setInterpolator(new LinearInterpolator());
        ObjectAnimator objectAnimator4 = this.spinnerAnimator;
        objectAnimator4.start();
        ObjectAnimator objectAnimator5 = this.spinnerAnimator;
        objectAnimator5.addListener(new RotationResetListener(imageView));
    }

    public final void stopAndProceed() {
        cancelSpinner();
        logResultAndOpen();
    }

    public final void startCleanAnimation() {
        long totalMemory = getTotalMemory();
        long usedMemory = totalMemory - getAvailableMemory();
        // Pick a higher percentage when more than 70% of the memory is in use
        this.targetPercent = RangeUtil.random(
                (int) ((100 * usedMemory) / totalMemory) > 70 ? new IntRange2(25, 35) : new IntRange2(15, 25),
                Random2.DEFAULT);
        this.memoryTarget = (totalMemory * ((long) this.targetPercent)) / ((long) 100);
        String[] formatSizeParts = FileSizeFormatter.formatSizeParts(this.memoryTarget);
        if (formatSizeParts != null) {
            AnimatedNumberTextView animatedNumberTextView = (AnimatedNumberTextView) findCachedView(com.miletix.guard.R.id.tv_size);
            String number = formatSizeParts[0];
            StringFog.decrypt("");
            animatedNumberTextView.setNumber(Float.parseFloat(number));
            ((TextView) findCachedView(com.miletix.guard.R.id.tv_unit)).setText(formatSizeParts[1]);
            try {
                MediaPlayer mediaPlayer = this.player;
                long duration = (long) mediaPlayer.getDuration();
                if (duration > 0) {
                    ((AnimatedNumberTextView) findCachedView(com.miletix.guard.R.id.tv_size)).setDuration(duration);
                } else {
                    ((AnimatedNumberTextView) findCachedView(com.miletix.guard.R.id.tv_size)).setDuration(5000);
                }
            } catch (Throwable th) {
                ((AnimatedNumberTextView) findCachedView(com.miletix.guard.R.id.tv_size)).setDuration(5000);
            }
            ((AnimatedNumberTextView) findCachedView(com.miletix.guard.R.id.tv_size)).animateTo(0.0f, StringFog.decrypt(
                    ""));
            ValueAnimator animator = ((AnimatedNumberTextView) findCachedView(com.miletix.guard.R.id.tv_size)).getAnimator();
            if (animator != null) {
                animator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animator) {
                        super.onAnimationEnd(animator);
                        onProgressAnimEnd(CleanAnimationActivity2.this);
                    }
                });
            }
        }
        ImageView progressView = (ImageView) findCachedView(com.miletix.guard.R.id.iv_progress_1);
        StringFog.decrypt("");
        animateSpinner(progressView);
        uiHandler.sendMessageDelayed(uiHandler.obtainMessage(1, Integer.valueOf(R.id.iv_progress_1)), frameDelay);
        Context context = AppFacade.getContext();
        StringFog.decrypt("");
        BoostThrottle.INSTANCE.startBoost(context, StringFog.decrypt(""), this, new EmptyProgressListener());
        uiHandler.sendEmptyMessageDelayed(4, 3000);
    }

    public final void cancelSpinner() {
        ObjectAnimator objectAnimator = this.spinnerAnimator;
        if (objectAnimator.isRunning()) {
            ObjectAnimator objectAnimator2 = this.spinnerAnimator;
            objectAnimator2.cancel();
        }
    }

    public final void showDelayedDialog() {
        int delay = ConfigStore3.getInt(StringFog.decrypt(""),
                StringFog.decrypt(""),
                this.dialogDelay);
        if (delay <= this.dialogDelay) {
            stopAndProceed();
            return;
        }
        this.dialog = new LoadingDialog(this);
        DialogHelper.showSafely(this.dialog);
        Message obtainMessage = uiHandler.obtainMessage();
        StringFog.decrypt("");
        obtainMessage.what = 3;
        uiHandler.sendMessageDelayed(obtainMessage, delay - this.dialogDelay);
    }

    public final void showCustomToast() {
        Toast toast = new Toast(this);
        toast.setGravity(17, 0, 0);
        toast.setDuration(0);
        toast.setView(getLayoutInflater().inflate(2131493452, null, false));
        ShadowToast.show(toast);
    }

    public final void logResultAndOpen() {
        if (AppConfig.refreshState()) {
            AnalyticsEvents.ActionBuilder actionBuilder = AnalyticsEvents.newActionBuilder();
            actionBuilder.withTag(StringFog.decrypt(""));
            actionBuilder.withAction(StringFog.decrypt(""));
            actionBuilder.send();
            openResultActivity();
            return;
        }
        AnalyticsEvents.ActionBuilder actionBuilder = AnalyticsEvents.newActionBuilder();
        actionBuilder.withTag(StringFog.decrypt(""));
        actionBuilder.withAction(StringFog.decrypt(""));
        actionBuilder.send();
        openResultActivity();
    }

    public final void openResultActivity() {
        PrefsUtil.getMaxBoostValue(AppFacade.getContext(), StringFog.decrypt(
                ""), 1);
        Intent intent = new Intent(this, BoostActivity2.class);
        intent.putExtra(StringFog.decrypt(""), StringFog.decrypt(
                ""));
        startActivity(intent);
    }

    public View findCachedView(int id) {
        View view = viewCache.get(id);
        if (view == null) {
            View findViewById = findViewById(id);
            if (findViewById == null) {
                return null;
            }
            viewCache.put(id, findViewById);
            return findViewById;
        }
        return view;
    }

}
