package com.ralrobex.av;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.RemoteException;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrobex.av.ui.view.AnimScanView;
import com.ralrobex.av.ui.view.AutoGrowthTextView;
import com.miletix.guard.StringFog;
import com.didiglobal.booster.instrument.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import ralritro.AntiVirusManager;
import ralritro.AntiVirusScanRunnable;
import ralritro.Analytics2;
import ralritro.AntivirusUtils;
import ralritro.BaseExtrasActivity;
import ralritro.ColorRes;
import ralritro.EventDispatcher2;
import ralritro.FastScanRunnable;
import ralritro.FastScanUpdateTask;
import ralritro.FinishUpdateListener;
import ralritro.GrowthUpdateListener;
import ralritro.IdRes4;
import ralritro.LayoutRes8;
import ralritro.Leveled;
import ralritro.LevelPair;
import ralritro.MalwareInfo;
import ralritro.MemberState;
import ralritro.AntivirusScanViewFactory;
import ralritro.ResultCallback;
import ralritro.ScanDelayTask;
import ralritro.ScanProgressAdapter;
import ralritro.ScanProgressUpdater;
import ralritro.ScanRefreshTask;
import ralritro.ScanStartRunnable;
import ralritro.ScanUpdateTask;
import ralritro.TaskRecord;
import ralritro.AntivirusStrings;
import ralritro.ConfigHolder2;
import ralritro.TypefaceHolder;
import ralritro.CrossProcessPrefs;
import ralritro.AppFacade;

public class AntiVirusFastScanActivity extends BaseExtrasActivity implements View.OnClickListener {
    public String launchSource;
    public Bundle extras;
    public RecyclerView progressList;
    public final List<Leveled> items = new ArrayList<>();
    public ScanProgressAdapter adapter;
    public AnimScanView scanView = null;
    public AutoGrowthTextView progressView = null;
    public boolean animationsCleared = false;
    public TextView pathText;
    public final String[] scanTexts = {
        StringFog.brteqbvgw(""),
        StringFog.brteqbvgw(""),
        StringFog.brteqbvgw(""),
        StringFog.brteqbvgw(""),
        StringFog.brteqbvgw("")
    };
    public int scanState;
    public boolean stopped = false;
    public LevelPair categoryItem1 = null;
    public LevelPair categoryItem2 = null;
    public LevelPair categoryItem3 = null;
    public LevelPair categoryItem4 = null;
    public LevelPair categoryItem5 = null;
    public LevelPair categoryItem6 = null;
    public String sessionId = "";
    public boolean scanStarted = false;
    public long startTime = 0;
    public int stage = -1;
    public int foundCount;
    public int textIndex = 0;
    public boolean resultReceived = false;
    public boolean resultReady;
    public Toast exitToast;
    // 2: scan finished, 3: start scan, 105-107: delayed routing, 108: rotate the shown path
    public final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            Message message;
            long duration;
            switch (msg.what) {
                case 2:
                    duration = System.currentTimeMillis() - startTime;
                    if (duration < 5000) {
                        message = new Message();
                        message.what = 2;
                        sendMessageDelayed(message, 5000 - duration);
                    } else {
                        if (stage < 2) {
                            categoryItem1.second = 1;
                            categoryItem2.second = 1;
                            categoryItem4.second = 1;
                            adapter.notifyDataSetChanged();
                            stage = 2;
                            if (progressList != null) {
                                progressList.scrollToPosition(4);
                            }
                        }
                        resultReady = true;
                        progressView.running = true;
                        int current = progressView.currentValue;
                        int target = progressView.targetValue;
                        if (current < target && progressView.pulseAnimator == null) {
                            progressView.pulseAnimator = ValueAnimator.ofInt(current, target);
                            progressView.pulseAnimator.setDuration(600);
                            progressView.pulseAnimator.setInterpolator(new DecelerateInterpolator());
                            progressView.pulseAnimator.addUpdateListener(new FinishUpdateListener(progressView));
                            progressView.pulseAnimator.start();
                        }
                        handler.postDelayed(new ScanRefreshTask(AntiVirusFastScanActivity.this), 200);
                        handler.postDelayed(new ScanUpdateTask(AntiVirusFastScanActivity.this), 400);
                        handler.postDelayed(new FastScanUpdateTask(AntiVirusFastScanActivity.this), 600);
                    }
                    return;
                case 3:
                    if (!scanStarted) {
                        scanStarted = true;
                        startTime = System.currentTimeMillis();
                        sessionId = StringFog.brteqbvgw("") + System.currentTimeMillis();
                        resultReceived = false;
                        handler.postDelayed(new FastScanRunnable(AntiVirusFastScanActivity.this), 1500);
                        String source;
                        source = launchSource;
                        beginTracking(StringFog.brteqbvgw(""),
                                StringFog.brteqbvgw(""),
                                StringFog.brteqbvgw(""),
                                source);
                        int growthFrom = progressView.currentValue = progressView.startValue;
                        if (progressView.growthAnimator == null) {
                            progressView.growthAnimator = ValueAnimator.ofInt(growthFrom, progressView.targetValue);
                            progressView.growthAnimator.setDuration(progressView.maxDuration);
                            progressView.growthAnimator.setInterpolator(new DecelerateInterpolator());
                            progressView.growthAnimator.addUpdateListener(new GrowthUpdateListener(progressView));
                            progressView.growthAnimator.start();
                        }
                        message = new Message();
                        message.what = 108;
                        handler.sendMessage(message);
                        handler.postDelayed(new ScanDelayTask(AntiVirusFastScanActivity.this), 500);
                        handler.postDelayed(new ScanProgressUpdater(AntiVirusFastScanActivity.this), 1200);
                        AntiVirusManager.Holder.INSTANCE.scanAll(scanListener, true);
                        MemberState.instance().record(launchSource);
                    }
                    return;
                case 105:
                    message = new Message();
                    message.what = 107;
                    handler.sendMessageDelayed(message, 1000);
                    return;
                case 106:
                    finishAndRoute(AntiVirusFastScanActivity.this);
                    return;
                case 107:
                    message = new Message();
                    message.what = 106;
                    handler.sendMessage(message);
                    return;
                case 108:
                    String path = scanTexts[textIndex];
                    textIndex++;
                    if (textIndex >= scanTexts.length) {
                        textIndex = 0;
                    }
                    if (pathText != null) {
                        pathText.setText(getString(AntivirusStrings.av_string_scan_ing, path));
                    }
                    message = new Message();
                    message.what = 108;
                    handler.sendMessageDelayed(message, 200);
                    return;
                default:
            }
        }
    };
    public final ResultCallback scanListener = new ResultCallback() {
        @Override
        public void onComplete() {
            reportResult(AntiVirusFastScanActivity.this, StringFog.brteqbvgw(""), new ArrayList<>());
        }

        @Override
        public void onItemsLoaded(ArrayList<MalwareInfo> malwareInfo) {
            reportResult(AntiVirusFastScanActivity.this, StringFog.brteqbvgw(""), malwareInfo);
        }

        @Override
        public void onError(String se) {
        }
    };

    public static int incrementStage(AntiVirusFastScanActivity activity) {
        return activity.stage++;
    }

    public static boolean setResultReady(AntiVirusFastScanActivity activity, boolean resultReady) {
        activity.resultReady = resultReady;
        return resultReady;
    }

    public static boolean setStopped(AntiVirusFastScanActivity activity, boolean stopped) {
        activity.stopped = stopped;
        return stopped;
    }

    @Override
    public String getDefaultReferrer() {
        return StringFog.brteqbvgw("");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        if (intent != null) {
            int key = intent.getIntExtra(StringFog.brteqbvgw(""), -1);
            if (key == 1) {
                CrossProcessPrefs.putInt(
                    getApplicationContext(),
                    StringFog.brteqbvgw(""),
                    StringFog.brteqbvgw(""),
                    1);
            }
            extras = intent.getExtras();
        }
        setContentView(LayoutRes8.av_activity_fast_scan_virus);
        setImmersiveMode(true);
        setStatusBarColor2(getResources().getColor(ColorRes.av_av_list_bg));
        ((LinearLayout) findViewById(IdRes4.title_layout)).setBackgroundColor(getResources().getColor(ColorRes.av_av_list_bg));
        progressList = findViewById(IdRes4.rv_progress);
        scanView = findViewById(IdRes4.cv_anim_scan_view);
        progressView = findViewById(IdRes4.layout_av_scan_progress);
        Typeface mTfAohamoThin = TypefaceHolder.instance.getTypeface();
        progressView.setTypeface(mTfAohamoThin);
        TextView textView = findViewById(IdRes4.tv_title);
        textView.setText(AntivirusStrings.av_module_name);
        pathText = findViewById(IdRes4.tv_path);
        ImageView ivBack = findViewById(IdRes4.iv_back);
        ivBack.setOnClickListener(this);
        ivBack.setVisibility(View.GONE);
        categoryItem1 = new LevelPair(1, 0);
        categoryItem2 = new LevelPair(2, 0);
        categoryItem3 = new LevelPair(3, 0);
        categoryItem4 = new LevelPair(4, 0);
        categoryItem5 = new LevelPair(5, 0);
        categoryItem6 = new LevelPair(6, 0);
        items.add(categoryItem1);
        items.add(categoryItem2);
        items.add(categoryItem4);
        items.add(categoryItem3);
        items.add(categoryItem5);
        items.add(categoryItem6);
        adapter = new ScanProgressAdapter(this, items, new AntivirusScanViewFactory());
        progressList.setLayoutManager(new LinearLayoutManager(this));
        progressList.setAdapter(adapter);
        scanView.post(new ScanStartRunnable(this));
        launchSource = getIntent().getStringExtra(StringFog.brteqbvgw(""));
        MemberState.instance().route(this, launchSource, extras);
        MemberState.instance().track(701);
        String currentDate = ConfigHolder2.DayDiffCalculator.today();
        CrossProcessPrefs.putString(AppFacade.getContext(),
            StringFog.brteqbvgw(""),
            StringFog.brteqbvgw(""),
            currentDate);
        Message msg = new Message();
        msg.what = 3;
        handler.sendMessageDelayed(msg, 50);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
        trackDuration(StringFog.brteqbvgw(""),
                StringFog.brteqbvgw(""));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        AntiVirusManager manager = AntiVirusManager.Holder.INSTANCE;
        // Stop the scan running in the bound service
        if (AntiVirusManager.serviceConnected) {
            try {
                manager.scanCancelled = true;
                AntiVirusManager.engineService.restartService();
            } catch (RemoteException e) {
                // service is gone, nothing left to stop
            }
        }
        if (!animationsCleared) {
            animationsCleared = true;
            if (scanView != null) {
                scanView.scanIcon1.clearAnimation();
                scanView.scanIcon2.clearAnimation();
                scanView.scanIcon3.clearAnimation();
                scanView.scanIcon4.clearAnimation();
            }
        }
    }

    @Override
    public void onBackPressed() {
        if (exitToast == null) {
            exitToast = Toast.makeText(this, StringFog.brteqbvgw(""), Toast.LENGTH_SHORT);
            exitToast.setGravity(Gravity.CENTER, 0, 0);
        }
        ShadowToast.brteqbvgw(exitToast);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == IdRes4.iv_back) {
            Analytics2.trackEvent(StringFog.brteqbvgw(""), 
                StringFog.brteqbvgw(""), null);
            onBackPressed();
        }
    }

    public static Intent createIntent(Context context, String source, String extra) {
        Intent intent = new Intent();
        if (!TextUtils.isEmpty(source)) {
            intent.putExtra(StringFog.brteqbvgw(""), source);
        }
        if (!TextUtils.isEmpty(extra)) {
            intent.putExtra(StringFog.brteqbvgw(""), extra);
        }
        intent.setClass(context, AntiVirusFastScanActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    public static void reportResult(AntiVirusFastScanActivity activity, String resultType, List<MalwareInfo> viruses) {
        activity.resultReceived = true;
        if (AntivirusUtils.shouldShowAdvice(activity)) {
            activity.foundCount++;
        }
        if (viruses.size() > 0) {
            activity.foundCount += viruses.size();
        }
        if (activity.foundCount > 0) {
            activity.setScanState(2);
            activity.handler.post(new AntiVirusScanRunnable(activity));
        }
        AntiVirusManager.Holder.INSTANCE.setLastScanAvCount(activity.foundCount);
        Bundle args = new Bundle();
        args.putString(StringFog.brteqbvgw(""), StringFog.brteqbvgw(""));
        args.putString(StringFog.brteqbvgw(""), StringFog.brteqbvgw(""));
        args.putString(StringFog.brteqbvgw(""),
            StringFog.brteqbvgw(""));
        TaskRecord task = EventDispatcher2.instance().newTask();
        task.setSequence(activity.sessionId);
        task.sendWithBundle(67240565, args);
        Message message = new Message();
        message.what = 2;
        activity.handler.sendMessage(message);
    }

    public final void setScanState(int state) {
        switch (state) {
            case 1:
                if (scanState == 0 || 
                    scanState == 2) {
                    scanState = 1;
                }
                break;
            case 2:
                if (scanState == 0) {
                    scanState = 2;
                }
                break;
        }
    }

    public static void finishAndRoute(AntiVirusFastScanActivity activity) {
        if (!activity.isFinishing()) {
            if (activity.extras == null) {
                activity.extras = new Bundle();
            }
            activity.extras.putString(StringFog.brteqbvgw(""), StringFog.brteqbvgw(""));
            activity.extras.putString(StringFog.brteqbvgw(""), activity.launchSource);

            String settingsSource = StringFog.brteqbvgw("");
            if (TextUtils.equals(activity.launchSource, settingsSource)) {
                AntiVirusManager.Holder.INSTANCE.setLastScanAvCount(0);
                MemberState.instance().routeTo(activity, 0, MemberState.ScanMode.FAST_SCAN, activity.extras);
                activity.finish();
            } else {
                if (activity.foundCount > 0) {
                    AntivirusResultActivity.launch(activity, MemberState.ScanMode.FAST_SCAN, activity.extras);
                } else {
                    MemberState.instance().routeTo(activity, activity.foundCount, MemberState.ScanMode.FAST_SCAN, activity.extras);
                }
                activity.finish();
            }
        }
    }

}
