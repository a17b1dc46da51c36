package dalvora;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.ActivityManager;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;

import com.miletix.guard.StringFog;
import com.albenex.securityexpert.R;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.util.LinkedHashMap;
import java.util.Map;

import ralritro.AnalyticsEvents;
import ralritro.Analytics;
import ralritro.BaseActivity2;
import ralritro.BoostThrottle;
import ralritro.Closeables;
import ralritro.ConfigReader;
import ralritro.ConfigStore3;
import ralritro.CoroutineSingletons2;
import ralritro.DialogHelper;
import ralritro.EmptyHolder;
import ralritro.EventBus2;
import ralritro.FailureWrapper;
import ralritro.FileSizeFormatter;
import ralritro.IntRange2;
import ralritro.LoadingDialog;
import ralritro.ObjectUtils;
import ralritro.Placeholder3;
import ralritro.PrefsUtil;
import ralritro.ProcFileReader;
import ralritro.ProgressListener;
import ralritro.Random2;
import ralritro.RangeUtil;
import ralritro.ScreenStateMonitor2;
import ralritro.StorageFacade;
import ralritro.StringSplitter;
import ralritro.StringUtils4;
import ralritro.AdManagerFacade;
import org.greenrobot.eventbus.Subscribe;
import ralritro.ToastUtils;
import kotlin.Unit;
import ralritro.AppFacade;

public final class BoostAnimActivity extends BaseActivity2 implements View.OnClickListener {
    public ScreenStateMonitor2 scanTask;
    public int percent; // 随机生成的 15%–35% 中的一个值
    public final long kilobyte = 1024L; // 单位：KB
    public final long gigabyte = 1024L * 1024L * 1024L; // 单位：GB
    public long totalBytes; // 预计释放的内存大小

    public final int defaultDelay = 5000; // 默认 5s
    public final Handler uiHandler;
    private final int MSG_KEEP_NOTE = 2;
    private final int MSG_ROTATE = 1;
    private final int MSG_SHOW_RESULT = 3;
    public boolean cleaningInProgress; // 加速过程中限制返回键
    public boolean navigationStarted; // 确保跳转逻辑只执行一次
    public LoadingDialog dialog;
    public MediaPlayer mediaPlayer;
    public boolean shouldLoop;
    public boolean playing;
    public boolean finishPending;
    public long progressDelay;

    public ObjectAnimator rotateAnimator;

    public BoostAnimActivity() {
        Looper mainLooper = Looper.getMainLooper();
        this.uiHandler = new Handler(mainLooper) {

            @Override
            public void handleMessage(Message msg) {
                // uiHandler 消息处理
                StringFog.brteqbvgw("");
                super.handleMessage(msg);
                if (msg.what == MSG_KEEP_NOTE) {
                    AnalyticsEvents.ActionEventBuilder actionBuilder = AnalyticsEvents.newActionBuilder();
                    actionBuilder.withTag(StringFog.brteqbvgw(""));
                    actionBuilder.withAction(StringFog.brteqbvgw(""));
                    actionBuilder.send();
                    openNextScreen();
                    return;
                }

                if (msg.what == MSG_SHOW_RESULT) {
                    if (dialog != null) {
                        Dialog loadingDialog = dialog;
                        ObjectUtils.requireNonNull(loadingDialog);
                        if (loadingDialog.isShowing()) {
                            DialogHelper.dismissSafely(dialog);
                        }
                    }

                    showResult();
                    return;
                }

                if (msg.what != MSG_ROTATE) {
                    return;
                }

                Object value = msg.obj;
                if (value == null) {
                    throw new NullPointerException(StringFog.brteqbvgw(""));
                }
                switch ((Integer) value) {
                    case R.id.iv_progress_1:
                        stopRotationOf(BoostAnimActivity.this);
                        ((ImageView) findView(R.id.iv_progress_2)).setImageResource(2131231640);
                        ImageView view2 = (ImageView) findView(R.id.iv_progress_2);
                        StringFog.brteqbvgw("");
                        startRotationOf(BoostAnimActivity.this, view2);
                        sendMessageDelayed(obtainMessage(MSG_ROTATE, R.id.iv_progress_2), getProgressDelay(BoostAnimActivity.this));

                        break;

                    case R.id.iv_progress_2:
                        stopRotationOf(BoostAnimActivity.this);
                        ((ImageView) findView(R.id.iv_progress_3)).setImageResource(2131231640);
                        ImageView view3 = (ImageView) findView(R.id.iv_progress_3);
                        StringFog.brteqbvgw("");
                        startRotationOf(BoostAnimActivity.this, view3);
                        break;
                }

            }
        };
    }

    public static final MediaPlayer getMediaPlayer(BoostAnimActivity activity) {
        return activity.mediaPlayer;
    }

    public static final void stopRotationOf(BoostAnimActivity activity) {
        activity.stopRotation();
    }

    public static final boolean isFinishPending(BoostAnimActivity activity) {
        return activity.finishPending;
    }

    public static final void scheduleFinish(BoostAnimActivity activity) {
        activity.scheduleFinish();
    }

    public static final boolean isShouldLoop(BoostAnimActivity activity) {
        return activity.shouldLoop;
    }

    public static final void showResult(BoostAnimActivity activity) {
        activity.showResult();
    }

    public static final LoadingDialog getDialog(BoostAnimActivity activity) {
        return activity.dialog;
    }

    public static final boolean isPlaying(BoostAnimActivity activity) {
        return activity.playing;
    }

    public static final long getProgressDelay(BoostAnimActivity activity) {
        return activity.progressDelay;
    }

    public final void showResult() {
        this.cleaningInProgress = false;
        this.stopRotation();
        TextView textView = (TextView) this.findView(R.id.tv_clean_tips);
        if (textView != null) {
            textView.setVisibility(View.VISIBLE);
        }

        textView = (TextView) this.findView(R.id.tv_speed);
        if (textView != null) {
            textView.setVisibility(View.VISIBLE);
        }

        Group group = (Group) this.findView(R.id.group_running);
        if (group != null) {
            group.setVisibility(View.GONE);
        }

        // 显示结束提示文字
        TextView label = (TextView) this.findView(R.id.tv_sub_title);
        if (label != null) {
            label.setVisibility(View.VISIBLE);
        }

        // 显示结束标题
        label = (TextView) this.findView(R.id.tv_title);
        if (label != null) {
            label.setText(2131821444);
        }

        // 清理结果显示百分比
        AnimatedNumberTextView sizeView = (AnimatedNumberTextView) this.findView(R.id.tv_size);
        if (sizeView != null) {
            sizeView.setText(String.valueOf(this.percent));
        }

        // 清理结果字体颜色 text color
        sizeView = (AnimatedNumberTextView) this.findView(R.id.tv_size);
        if (sizeView != null) {
            sizeView.setTextColor(ContextCompat.getColor(AppFacade.getContext(), 2131100436));
        }

        // 字体单位
        label = (TextView) this.findView(R.id.tv_unit);
        if (label != null) {
            label.setText(StringFog.brteqbvgw(""));
        }

        label = (TextView) this.findView(R.id.tv_unit);
        if (label != null) {
            label.setTextColor(ContextCompat.getColor(AppFacade.getContext(), 2131100436));
        }

        // 加速完成后文本提示
        label = (TextView) this.findView(R.id.tv_clean_tips);
        if (label != null) {
            label.setText(2131822004);
        }

        label = (TextView) this.findView(R.id.tv_clean_tips);
        if (label != null) {
            label.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);
        }

        // 按钮文字
        label = (TextView) this.findView(R.id.tv_speed);
        if (label != null) {
            label.setText(2131822003);
        }

        label = (TextView) this.findView(R.id.tv_speed);
        if (label != null) {
            label.setTag(Integer.valueOf(2131822003));
        }

        // 提示文字
        label = (TextView) this.findView(R.id.tv_tips);
        if (label != null) {
            label.setText(2131820575);
        }

        Analytics.logEvent(StringFog.brteqbvgw(""), "", StringFog.brteqbvgw(""));
    }

    public final synchronized long getTotalMemory() {
        try {
            CoroutineSingletons2.Companion resultCompanion = CoroutineSingletons2.Companion;
            ActivityManager.MemoryInfo memInfo = new ActivityManager.MemoryInfo();
            Object systemService = this.getSystemService(StringFog.brteqbvgw(""));
            if (systemService == null) {
                throw new NullPointerException(StringFog.brteqbvgw(""));
            }

            ((ActivityManager) systemService).getMemoryInfo(memInfo);
            if (memInfo.totalMem > 0L) {
                return memInfo.totalMem;
            }

            CoroutineSingletons2.resume(Unit.INSTANCE);
        } catch (Throwable e) {
            CoroutineSingletons2.Companion resultCompanion = CoroutineSingletons2.Companion;
            CoroutineSingletons2.resume(FailureWrapper.wrap(e));
        }

        // 读取 /proc 中的内存信息作为备选
        try {
            CoroutineSingletons2.Companion resultCompanion = CoroutineSingletons2.Companion;
            BufferedReader br = new BufferedReader(new FileReader(new File(StringFog.brteqbvgw(""))));
            long memTotal;
            try {
                String line = br.readLine();
                StringFog.brteqbvgw("");
                String upperLine = line.toUpperCase();
                StringFog.brteqbvgw("");
                String result = StringSplitter.trim(StringUtils4.replace(StringUtils4.replace(upperLine, StringFog.brteqbvgw(""), "", false, 4, null), StringFog.brteqbvgw(""), "", false, 4, null)).toString();
                memTotal = Long.parseLong(result) * this.kilobyte;
            } catch (Throwable e) {
                Closeables.closeFinally(br, e);
                throw e;
            }

            if (memTotal > 0L) {
                Closeables.closeFinally(br, null);
                return memTotal;
            }

            Closeables.closeFinally(br, null);
            CoroutineSingletons2.resume(Unit.INSTANCE);
        } catch (Throwable e) {
            CoroutineSingletons2.Companion resultCompanion = CoroutineSingletons2.Companion;
            CoroutineSingletons2.resume(FailureWrapper.wrap(e));
        }

        return 4L * this.gigabyte;
    }

    public final long getAvailableMemory() {
        try {
            CoroutineSingletons2.Companion resultCompanion = CoroutineSingletons2.Companion;
            ActivityManager.MemoryInfo memInfo = new ActivityManager.MemoryInfo();
            Object systemService = this.getSystemService(StringFog.brteqbvgw(""));
            if (systemService == null) {
                throw new NullPointerException(StringFog.brteqbvgw(""));
            }
            ((ActivityManager) systemService).getMemoryInfo(memInfo);
            return memInfo.availMem;
        } catch (Throwable e) {
            CoroutineSingletons2.Companion resultCompanion = CoroutineSingletons2.Companion;
            CoroutineSingletons2.resume(FailureWrapper.wrap(e));
            return 2L * this.gigabyte;
        }
    }

    public final void refreshViews() {
        ImageView closeView = (ImageView) this.findView(R.id.iv_close);
        closeView.setOnClickListener(this);
        TextView speedView = (TextView) this.findView(R.id.tv_speed);
        speedView.setOnClickListener(this);

        long total = this.getTotalMemory();
        long avail = this.getAvailableMemory();
        long used = total - avail;
        int percentage = (int) (used * (long) 100 / total);
        ((AnimatedNumberTextView) this.findView(R.id.tv_size)).animateTo((float) percentage, StringFog.brteqbvgw(""));
        this.percent = RangeUtil.pick(percentage > 70 ? new IntRange2(25, 35) : new IntRange2(15, 25), Random2.companion);
        this.totalBytes = total * (long) this.percent / (long) 100;
        String formatted = FileSizeFormatter.formatBytes(this.totalBytes);
        TextView textView = (TextView) this.findView(R.id.tv_tips);
        String tipsText = this.getString(2131822115, formatted);

        SpannableStringBuilder combinedText = new SpannableStringBuilder(tipsText);
        combinedText.setSpan(new StyleSpan(Typeface.BOLD), 0, formatted.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(combinedText);

        textView = (TextView) this.findView(R.id.tv_clean_tips);
        String cleanTipsText = this.getString(2131822312, formatted, this.percent + "%");
        combinedText = new SpannableStringBuilder(cleanTipsText);
        StyleSpan styleBold = new StyleSpan(Typeface.BOLD);
        StringFog.brteqbvgw("");
        combinedText.setSpan(styleBold, StringSplitter.indexOf(combinedText, formatted, 0, false, 6, null),
                StringSplitter.indexOf(combinedText, formatted, 0, false, 6, null) + formatted.length(), 33);
        combinedText.setSpan(new ForegroundColorSpan(Color.parseColor(StringFog.brteqbvgw(""))),
                StringSplitter.indexOf(combinedText, formatted, 0, false, 6, null),
                StringSplitter.indexOf(combinedText, formatted, 0, false, 6, null) + formatted.length(), 34);
        combinedText.setSpan(new StyleSpan(Typeface.BOLD),
                StringSplitter.indexOf(combinedText, this.percent + "%", 0, false, 6, null), combinedText.length(), 33);
        combinedText.setSpan(new ForegroundColorSpan(Color.parseColor(StringFog.brteqbvgw(""))),
                StringSplitter.indexOf(combinedText, this.percent + "%", 0, false, 6, null), combinedText.length(), 34);
        textView.setText(combinedText);

        textView = (TextView) this.findView(R.id.tv_sub_title);
        String subTitleText = this.getString(2131820629, formatted);
        combinedText = new SpannableStringBuilder(subTitleText);
        combinedText.setSpan(new StyleSpan(Typeface.BOLD), 0, formatted.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(combinedText);

        // 根据配置隐藏关闭按钮
        int hideClose = ConfigStore3.getInt(StringFog.brteqbvgw(""),
                StringFog.brteqbvgw(""), 0) == 1 ? 1 : 0;
        ((ImageView) this.findView(R.id.iv_close)).setVisibility(hideClose != 0 ? View.GONE : View.VISIBLE);
    }

    public final void startScan() {
        this.scanTask = new ScreenStateMonitor2(this);
        ScreenStateMonitor2 monitor = this.scanTask;
        if (monitor == null) {
            ObjectUtils.fail(StringFog.brteqbvgw(""));
            throw null;
        }


        monitor.setListener(new ScreenStateMonitor2.Listener2() {
            @Override
            public void onShown() {
            }

            @Override
            public void onHidden() {
                if (isFinishPending(BoostAnimActivity.this)) {
                    AnalyticsEvents.ActionEventBuilder actionBuilder = AnalyticsEvents.newActionBuilder();
                    actionBuilder.withTag(StringFog.brteqbvgw(""));
                    actionBuilder.send();
                }

            }

            @Override
            public void onUnlocked() {

            }
        });

        ScreenStateMonitor2 registeredMonitor = this.scanTask;
        if (registeredMonitor == null) {
            ObjectUtils.fail(StringFog.brteqbvgw(""));
            throw null;
        }

        registeredMonitor.register();
    }

    public final void openNextScreen() {
        if (!this.isFinishing()) {
            Context appContext = AppFacade.getContext();

            PrefsUtil.putBoolean(appContext, StringFog.brteqbvgw(""), true);
            this.startActivity(new Intent(this, BoostActivity2.class));
            this.finish();
        }

    }

    @Override
    public void onBackPressed() {
        if (this.cleaningInProgress) {
            ToastUtils.showToastRes(2131822165, 0, 2, null);
        }

    }

    @Override
    public void onClick(View view) {
        StringFog.brteqbvgw("");
        switch (view.getId()) {
            case R.id.iv_close:
                this.navigateOnce();
                Analytics.logTagged(StringFog.brteqbvgw(""), StringFog.brteqbvgw(""), "");
                break;
            case R.id.tv_speed:
                if (ProcFileReader.isRapidRepeat()) {
                    return;
                }

                if (ObjectUtils.isEqual(view.getTag(), Integer.valueOf(2131822003))) {
                    Analytics.logTagged(StringFog.brteqbvgw(""), StringFog.brteqbvgw(""), "");
                    this.navigateOnce();
                } else {
                    this.cleaningInProgress = true;
                    Analytics.logTagged(StringFog.brteqbvgw(""), StringFog.brteqbvgw(""), "");
                    TextView cleanTips = (TextView) this.findView(R.id.tv_clean_tips);
                    if (cleanTips != null) {
                        cleanTips.setVisibility(View.GONE);
                    }

                    TextView speed = (TextView) this.findView(R.id.tv_speed);
                    if (speed != null) {
                        speed.setVisibility(View.GONE);
                    }

                    ImageView close = (ImageView) this.findView(R.id.iv_close);
                    if (close != null) {
                        close.setVisibility(View.INVISIBLE);
                    }

                    ((Group) this.findView(R.id.group_running)).setVisibility(View.VISIBLE);
                    ((AnimatedNumberTextView) this.findView(R.id.tv_size)).setTextColor(ContextCompat.getColor(this, 2131099815));
                    ((TextView) this.findView(R.id.tv_unit)).setTextColor(ContextCompat.getColor(this, 2131099815));

                    String[] sizeParts = FileSizeFormatter.formatSizeParts(this.totalBytes);
                    if (sizeParts != null) {
                        AnimatedNumberTextView sizeView = (AnimatedNumberTextView) this.findView(R.id.tv_size);
                        String number = sizeParts[0];
                        StringFog.brteqbvgw("");
                        sizeView.setNumber(Float.parseFloat(number));
                        ((TextView) this.findView(R.id.tv_unit)).setText(sizeParts[1]);

                        try {
                            if (this.mediaPlayer != null) {
                                long duration = this.mediaPlayer.getDuration();
                                if (duration > 0L) {
                                    ((AnimatedNumberTextView) this.findView(R.id.tv_size)).setDuration(duration);
                                } else {
                                    ((AnimatedNumberTextView) this.findView(R.id.tv_size)).setDuration((long) this.defaultDelay);
                                }
                            } else {
                                ObjectUtils.fail(StringFog.brteqbvgw(""));
                                throw null;
                            }
                        } catch (Throwable e) {
                            ((AnimatedNumberTextView) this.findView(R.id.tv_size)).setDuration((long) this.defaultDelay);
                        }

                        ((AnimatedNumberTextView) this.findView(R.id.tv_size)).animateTo(0.0F, StringFog.brteqbvgw(""));
                        ValueAnimator animator = ((AnimatedNumberTextView) this.findView(R.id.tv_size)).getAnimator();
                        if (animator != null) {
                            animator.addListener(new AnimatorListenerAdapter() {
                                @Override
                                public void onAnimationEnd(Animator endedAnimator) {
                                    super.onAnimationEnd(endedAnimator);
                                    scheduleFinish(BoostAnimActivity.this);
                                }
                            });
                        }
                    }

                    TextView tipsView = (TextView) this.findView(R.id.tv_tips);
                    tipsView.setText(this.getString(2131821585));
                    ImageView firstProgress = (ImageView) this.findView(R.id.iv_progress_1);
                    StringFog.brteqbvgw("");
                    this.startRotation(firstProgress);
                    this.uiHandler.sendMessageDelayed(Message.obtain(this.uiHandler, MSG_ROTATE, R.id.iv_progress_1), this.progressDelay);


                    try {
                        if (this.mediaPlayer != null) {
                            this.mediaPlayer.start();
                        } else {
                            ObjectUtils.fail(StringFog.brteqbvgw(""));
                            throw null;
                        }
                    } catch (Throwable e) {
                    }

                    BoostThrottle boostThrottle = BoostThrottle.instance;
                    Context appContext = AppFacade.getContext();
                    StringFog.brteqbvgw("");
                    boostThrottle.startBoost(appContext, StringFog.brteqbvgw(""), this, new ProgressListener() {
                        @Override
                        public void onProgress(int percent, long freed) {
                        }
                    });
                    Analytics.logEvent(StringFog.brteqbvgw(""), "", StringFog.brteqbvgw(""));

                }
                break;
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.overridePendingTransition(com.qq.e.R.anim.slide_right_in, 2130772034);
        this.setContentView(2131492900);
        this.setFullScreen(true);
        EventBus2.getDefault().register(this);

        SurfaceView surfaceView = (SurfaceView) this.findView(R.id.sv_anim);
        SurfaceHolder surfaceHolder = surfaceView.getHolder();
        SurfaceHolder.Callback callback = new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                StringFog.brteqbvgw("");
                try {
                    BoostAnimActivity activity = BoostAnimActivity.this;
                    MediaPlayer created = MediaPlayer.create(BoostAnimActivity.this, 2131755012);
                    StringFog.brteqbvgw("");
                    setMediaPlayer(activity, created);
                    ((SurfaceView) findView(R.id.sv_anim)).setBackground(getDrawable(2131100440));
                    ((ImageView) findView(R.id.sv_anim_bg)).setVisibility(View.VISIBLE);
                    MediaPlayer player = getMediaPlayer(BoostAnimActivity.this);
                    if (player != null) {
                        player.setOnInfoListener(new MediaPlayer.OnInfoListener() {
                            @Override
                            public boolean onInfo(MediaPlayer mp, int what, int extra) {
                                if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                                    ((SurfaceView) findView(R.id.sv_anim)).setBackground(getDrawable(2131100719));
                                    ((ImageView) findView(R.id.sv_anim_bg)).setVisibility(View.GONE);
                                }

                                setPlaying(BoostAnimActivity.this, true);
                                return true;
                            }
                        });
                        player = getMediaPlayer(BoostAnimActivity.this);
                        if (player != null) {
                            player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                @Override
                                public void onCompletion(MediaPlayer it) {
                                    StringFog.brteqbvgw("");
                                    if (isShouldLoop(BoostAnimActivity.this)) {
                                        setShouldLoop(BoostAnimActivity.this, false);
                                    }
                                }
                            });
                            player = getMediaPlayer(BoostAnimActivity.this);
                            if (player != null) {
                                player.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                                    @Override
                                    public boolean onError(MediaPlayer mp, int what, int extra) {
                                        Analytics.logEvent(StringFog.brteqbvgw(""), "", what + "," + extra);
                                        setShouldLoop(BoostAnimActivity.this, true);
                                        return false;
                                    }
                                });
                                player = getMediaPlayer(BoostAnimActivity.this);
                                if (player != null) {
                                    player.setDisplay(holder);
                                    BoostAnimActivity target = BoostAnimActivity.this;
                                    MediaPlayer durationSource = getMediaPlayer(BoostAnimActivity.this);
                                    if (durationSource != null) {
                                        setProgressDelay(target, durationSource.getDuration() / 3);
                                        durationSource = getMediaPlayer(BoostAnimActivity.this);
                                        if (durationSource != null) {
                                            durationSource.seekTo(1);
                                            return;
                                        } else {
                                            ObjectUtils.fail(StringFog.brteqbvgw(""));
                                            throw null;
                                        }
                                    } else {
                                        ObjectUtils.fail(StringFog.brteqbvgw(""));
                                        throw null;
                                    }
                                } else {
                                    ObjectUtils.fail(StringFog.brteqbvgw(""));
                                    throw null;
                                }
                            } else {
                                ObjectUtils.fail(StringFog.brteqbvgw(""));
                                throw null;
                            }
                        } else {
                            ObjectUtils.fail(StringFog.brteqbvgw(""));
                            throw null;
                        }
                    } else {
                        ObjectUtils.fail(StringFog.brteqbvgw(""));
                        throw null;
                    }
                } catch (Throwable e) {
                }


            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
                StringFog.brteqbvgw("");
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                StringFog.brteqbvgw("");
                try {
                    MediaPlayer player;
                    if (BoostAnimActivity.isPlaying(BoostAnimActivity.this)) {
                        player = getMediaPlayer(BoostAnimActivity.this);
                        if (player != null) {
                            player.pause();
                        } else {
                            ObjectUtils.fail(StringFog.brteqbvgw(""));
                            throw null;
                        }
                    } else {
                        player = getMediaPlayer(BoostAnimActivity.this);
                        if (player != null) {
                            player.release();
                        } else {
                            ObjectUtils.fail(StringFog.brteqbvgw(""));
                            throw null;
                        }


                    }
                } catch (Throwable e) {
                }
            }
        };

        surfaceHolder.addCallback(callback);

        this.refreshViews();
        this.startScan();
        Analytics.logEvent(StringFog.brteqbvgw(""), "", StringFog.brteqbvgw(""));
        EventBus2.getDefault().post(new Placeholder3());

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AnimatedNumberTextView sizeView = (AnimatedNumberTextView) this.findView(R.id.tv_size);
        if ((sizeView == null ? null : sizeView.getAnimator()) != null) {
            AnimatedNumberTextView currentSizeView = (AnimatedNumberTextView) this.findView(R.id.tv_size);
            ValueAnimator animator;
            if (currentSizeView == null) {
                animator = null;
            } else {
                animator = currentSizeView.getAnimator();
            }

            ObjectUtils.requireNonNull(animator);
            if (animator.isRunning()) {
                AnimatedNumberTextView runningSizeView = (AnimatedNumberTextView) this.findView(R.id.tv_size);
                if (runningSizeView != null) {
                    ValueAnimator runningAnimator = runningSizeView.getAnimator();
                    if (runningAnimator != null) {
                        runningAnimator.cancel();
                    }
                }
            }
        }


        if (EventBus2.getDefault().isRegistered(this)) {
            EventBus2.getDefault().unregister(this);
        }

        if (this.uiHandler != null) {
            this.uiHandler.removeCallbacksAndMessages(null);
        }

        ScreenStateMonitor2 monitor = this.scanTask;
        if (monitor == null) {
            ObjectUtils.fail(StringFog.brteqbvgw(""));
            throw null;
        }

        monitor.unregister();

        try {
            if (this.mediaPlayer != null) {
                this.mediaPlayer.release();
            } else {
                ObjectUtils.fail(StringFog.brteqbvgw(""));
                throw null;
            }
        } catch (Throwable e) {
        }

    }

    @Subscribe
    public final void onEvent(EmptyHolder placeholder) {
        StringFog.brteqbvgw("");

        if (!this.isFinishing()) {
            this.finish();

        }


    }

    @Override
    public void onPause() {
        super.onPause();
        AnimatedNumberTextView pauseAble = (AnimatedNumberTextView) this.findView(R.id.tv_size);
        if (pauseAble != null) {
            pauseAble.pauseAnimation();
        }


    }

    @Override
    public void onResume() {
        super.onResume();
        AnimatedNumberTextView resumeble = (AnimatedNumberTextView) this.findView(R.id.tv_size);
        if (resumeble != null) {
            resumeble.resumeAnimation();
        }


    }

    @Override
    public void onStart() {
        super.onStart();
        if (ConfigReader.getConfigInt() == 3 && StorageFacade.impl.getInt(StringFog.brteqbvgw(""), 1) == 1) {
            AdManagerFacade.start();
        }


    }

    public final void navigateOnce() {
        if (!this.navigationStarted) {
            this.navigationStarted = true;
            this.openNextScreen();
        }

    }

    public final void stopRotation() {
        ObjectAnimator animator = this.rotateAnimator;
        if (animator == null) {
            ObjectUtils.fail(StringFog.brteqbvgw(""));
            throw null;
        }

        if (animator.isRunning()) {
            animator = this.rotateAnimator;
            if (animator == null) {
                ObjectUtils.fail(StringFog.brteqbvgw(""));
                throw null;
            }

            animator.cancel();
        }


    }

    public final void scheduleFinish() {
        int delay = ConfigStore3.getInt(StringFog.brteqbvgw(""),
                StringFog.brteqbvgw(""), 5000);
        if (delay <= this.defaultDelay) {
            this.showResult();

        } else {
            this.dialog = new LoadingDialog(this);
            DialogHelper.showSafely(this.dialog);
            Message message = this.uiHandler.obtainMessage();
            StringFog.brteqbvgw("");

            message.what = MSG_SHOW_RESULT;
            this.uiHandler.sendMessageDelayed(message, (long) (delay - this.defaultDelay));

        }


    }

    public static final void setShouldLoop(BoostAnimActivity activity, boolean shouldLoop) {
        activity.shouldLoop = shouldLoop;
    }

    public static final void setPlaying(BoostAnimActivity activity, boolean playing) {
        activity.playing = playing;
    }

    public static final void setProgressDelay(BoostAnimActivity activity, long progressDelay) {
        activity.progressDelay = progressDelay;
    }

    public static final void setMediaPlayer(BoostAnimActivity activity, MediaPlayer mediaPlayer) {
        activity.mediaPlayer = mediaPlayer;
    }

    public static final void startRotationOf(BoostAnimActivity activity, ImageView view) {
        activity.startRotation(view);
    }

    public final void startRotation(ImageView view) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, StringFog.brteqbvgw(""), new float[]{0.0F, 360.0F});
        StringFog.brteqbvgw("");

        this.rotateAnimator = animator;
        if (animator == null) {
            ObjectUtils.fail(StringFog.brteqbvgw(""));
            throw null;
        }

        animator.setDuration(1000L);
        animator = this.rotateAnimator;
        if (animator == null) {
            ObjectUtils.fail(StringFog.brteqbvgw(""));
            throw null;
        }

        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator = this.rotateAnimator;
        if (animator == null) {
            ObjectUtils.fail(StringFog.brteqbvgw(""));
            throw null;
        }

        animator.setInterpolator(new LinearInterpolator());
        animator = this.rotateAnimator;
        if (animator == null) {
            ObjectUtils.fail(StringFog.brteqbvgw(""));
            throw null;
        }

        animator.start();
        animator = this.rotateAnimator;
        if (animator == null) {
            ObjectUtils.fail(StringFog.brteqbvgw(""));
            throw null;
        }

        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                view.setRotation(0.0F);
                view.setImageResource(R.drawable.one_step_clean_checked);
            }
        });

    }

    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    public View findView(int id) {
        Map<Integer, View> viewCache = this.viewCache;
        View cachedView = viewCache.get(id);
        if (cachedView == null) {
            cachedView = findViewById(id);
            if (cachedView != null) {
                viewCache.put(id, cachedView);
            } else {
                cachedView = null;
            }

        }

        return cachedView;
    }

}
