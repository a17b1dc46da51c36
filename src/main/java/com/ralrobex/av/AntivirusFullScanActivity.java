package com.ralrobex.av;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.RemoteException;
import android.text.TextUtils;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ralrobex.av.ui.view.AntivirusFullScanBarView;
import com.miletix.guard.StringFog;
import com.didiglobal.booster.instrument.ShadowHandlerThread;
import com.didiglobal.booster.instrument.ShadowThread;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Queue;
import java.util.Set;

import ralritro.AntiVirusManager;
import ralritro.AntivirusStrings;
import ralritro.AntivirusUtils;
import ralritro.Analytics2;
import ralritro.BaseExtrasActivity;
import ralritro.ClipboardGuard;
import ralritro.ColorRes;
import ralritro.CrossProcessPrefs;
import ralritro.DialogUtils3;
import ralritro.FullScanView;
import ralritro.IdRes4;
import ralritro.MalwareInfo;
import ralritro.MemberState;
import ralritro.ProgressUpdateListener;
import ralritro.ResultCallback;
import ralritro.ScanFinishRunnable;
import ralritro.ScanServiceCallback;
import ralritro.ViewSizeListener;
import ralritro.StopScanDialog;

public class AntivirusFullScanActivity extends BaseExtrasActivity {

    public FullScanView scanView;
    public boolean resumed;

    public ScanQueueHandler workerHandler;
    public ValueAnimator progressAnimator;
    public String scanTarget;
    public String sourceTag;
    public StopScanDialog stopScanDialog;

    public final Set<String> threatPackages = new HashSet<>();
    public final Queue<String> pendingPackages = new LinkedList<>();

    public int progressCount = 0;
    public int scannedCount = 0;
    public int threatCount = 0;
    public String currentItemName;
    public boolean scanFinished;

    public int scanState;

    private static final int SCAN_STATE_NONE = 0;
    private static final int SCAN_STATE_CLEAN = 1;
    private static final int SCAN_STATE_HAS_THREATS = 2;

    private static final int MSG_VIRUS_FOUND = 1;
    private static final int MSG_SCANNING = 2;
    private static final int MSG_PROGRESS = 4;
    private static final int MSG_COMPLETE = 5;
    private static final int MSG_ADD_PENDING = 4660;
    private static final int MSG_PROCESS_NEXT = 4661;

    private static final int maxCapacity = 300;
    private static final long ANIMATION_DURATION = 120000L;

    public final Handler uiHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_VIRUS_FOUND: {
                    if(scanView != null) {
                        scanView.setVirusCount(threatCount);
                    }
                    break;
                }
                case MSG_SCANNING: {
                    if(scanView != null && msg.obj != null) {
                        final String name = (String) msg.obj;
                        if(scanView.scanPathText != null) {
                            String scanFormatText = String.format(Locale.US, scanView.scanningFormat, name);
                            scanView.scanPathText.setText(scanFormatText);
                        }
                        scanView.setFileSize(scannedCount);
                    }

                    break;
                }
                case MSG_PROGRESS: {
                    final int progress = (int) msg.obj;
                    if(scanView != null) {
                        scanView.unusedMargin = progress;
                        if (scanView.progressTimer != null) {
                            scanView.progressTimer.animateTo(progress * 10);
                        }
                    }

                    break;
                }
                case MSG_COMPLETE: {
                    if(scanView != null) {
                        scanView.scanFinished = true;
                        if(scanView.progressValue >= 100) {
                            scanView.scanComplete = true;
                        }
                    }
                    break;
                }

            }
        }
    };

    public final ResultCallback scanCallback = new ResultCallback() {

        @Override
        public void onError(String packageName) {
            scannedCount++;
            if(!TextUtils.isEmpty(packageName)) {
                currentItemName = packageName;
                if(packageName.toLowerCase().endsWith(StringFog.brteqbvgw(""))){
                    currentItemName = packageName;
                } else {
                    Context context = AntivirusFullScanActivity.this;
                    if (AntivirusUtils.packageManager == null) {
                        AntivirusUtils.packageManager = context.getPackageManager();
                    }
                    PackageManager packageManager = AntivirusUtils.packageManager;
                    String tName = null;
                    try {
                        tName = packageManager.getApplicationLabel(
                                packageManager.getApplicationInfo(packageName, 0)).toString();
                    } catch (Exception e) {
                    }
                    if(TextUtils.isEmpty(tName)) {
                        currentItemName = packageName;
                    } else {
                        currentItemName = tName;
                    }
                }
            }

            Message msg = Message.obtain();
            msg.what = MSG_ADD_PENDING;
            msg.obj = currentItemName;
            workerHandler.sendMessage(msg);
        }

        @Override
        public void onItemsLoaded(ArrayList<MalwareInfo> items) {
            finishWithThreats(AntivirusFullScanActivity.this, StringFog.brteqbvgw(""), items);
        }

        @Override
        public void onComplete() {
            finishWithThreats(AntivirusFullScanActivity.this, StringFog.brteqbvgw(""),
                    new ArrayList<MalwareInfo>());
        }
    };

    public static void initScan(AntivirusFullScanActivity activity) {
        activity.init();
    }

    public static void requestExit(AntivirusFullScanActivity activity) {
        activity.showExitDialog();
    }

    public static boolean finishIfReady(AntivirusFullScanActivity activity) {
        if (activity.resumed && activity.scanFinished) {
            activity.openResultAndFinish();
            return true;
        }

        return false;
    }

    public final void openResultAndFinish() {
        Bundle data = new Bundle();
        data.putString(StringFog.brteqbvgw(""), StringFog.brteqbvgw(""));
        data.putString(StringFog.brteqbvgw(""), sourceTag);
        data.putString(StringFog.brteqbvgw(""), scanTarget);

        if (threatCount > 0) {
            AntivirusResultActivity.launch(this,
                    MemberState.ScanMode.fullScan, data);
        } else {
            MemberState.getInstance().showResult(this, threatCount,
                    MemberState.ScanMode.fullScan, data);
        }
        finish();
    }

    public final void init() {
        if(scanView != null) {
            scanView.setCallback(new ScanCallbackAdapter(this));
        }

        scannedCount = 0;

        if (uiHandler != null) {
            uiHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    boolean hasNewClipText = ClipboardGuard.hasNewClipText(AntivirusFullScanActivity.this);
                    if (hasNewClipText) {
                        updateScanState(AntivirusFullScanActivity.this, SCAN_STATE_HAS_THREATS);
                        scannedCount++;
                        threatCount++;
                        uiHandler.sendEmptyMessage(MSG_VIRUS_FOUND);
                    }
                }
            }, 2 * 1000L);
        }

        if (workerHandler == null) {
            ShadowHandlerThread thread = new ShadowHandlerThread(StringFog.brteqbvgw(""),
                    StringFog.brteqbvgw(""));
            ShadowThread.brteqbvgw(thread, StringFog.brteqbvgw(""));
            thread.start();
            workerHandler = new ScanQueueHandler(thread.getLooper());
            workerHandler.sendEmptyMessageDelayed(MSG_PROCESS_NEXT, 100L);
        }

        AntiVirusManager manager = AntiVirusManager.Holder.INSTANCE;
        ResultCallback callback = this.scanCallback;
        manager.bindEngineService();
        if (AntiVirusManager.serviceConnected) {
            manager.scanCancelled = false;
            WeakReference<ResultCallback> reference = new WeakReference<>(callback);
            int[] resultState = {0};
            List[] threatLists = {new ArrayList<>()};
            List[] otherLists = {new ArrayList<>()};
            try {
                ScanServiceCallback serviceCallback =
                        new ScanServiceCallback(manager, reference, resultState, threatLists, otherLists);
                AntiVirusManager.engineService.attachListener(serviceCallback);
            } catch (RemoteException e) {
                if (resultState[0] == 0) {
                    if (reference.get() != null) {
                        reference.get().onComplete();
                    } else {
                        manager.updateVirusList(reference.get(), threatLists[0], otherLists[0], false);
                    }
                }
            }
        }

        MemberState.getInstance().onScanStart(scanTarget);

        // 开启进度动画
        if (progressAnimator == null) {
            progressAnimator = ValueAnimator.ofInt(0, 100);
            progressAnimator.setDuration(ANIMATION_DURATION);
            progressAnimator.setInterpolator(new DecelerateInterpolator());
            progressAnimator.addUpdateListener(new ProgressUpdateListener(this));
        }
        progressAnimator.start();
    }

    public final void showExitDialog() {
        if (!scanFinished) {
            if (stopScanDialog == null) {
                stopScanDialog = new StopScanDialog(AntivirusFullScanActivity.this);
                stopScanDialog.listener = new StopScanDialog.StopScanListener() {
                };
            }
            StopScanDialog dialog = stopScanDialog;
            final int detected = threatPackages.size();
            Resources resources = dialog.getContext().getResources();
            StringBuilder builder = new StringBuilder();
            if (detected > 0) {
                String detectedFormat = resources.getString(AntivirusStrings.av_x_threats_detected);
                builder.append(String.format(Locale.US, detectedFormat, "" + detected));
                builder.append(StringFog.brteqbvgw(""));
            }
            StringBuilder content = builder.append(resources.getString(AntivirusStrings.av_stop_scan_alert_content));
            TextView contentText = dialog.contentText;
            if (contentText != null) {
                contentText.setText(content.toString());
            }
            DialogUtils3.showSafely(dialog);
        } else {

            if(threatPackages.size() > 0) {
                openResultAndFinish();
                return;
            }
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        Analytics2.logEvent(StringFog.brteqbvgw(""), StringFog.brteqbvgw(""), null);
        showExitDialog();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        scanView = new FullScanView(this);
        setContentView(scanView);

        LinearLayout topbarLayout = (LinearLayout) findViewById(IdRes4.title_layout);
        topbarLayout.setBackgroundColor(getResources().getColor(ColorRes.av_bg_color));
        
        setImmersiveMode(true);
        setStatusBarColor2(getResources().getColor(ColorRes.av_bg_color));

        Intent intent = getIntent();
        scanTarget = intent.getStringExtra(StringFog.brteqbvgw(""));
        sourceTag = intent.getStringExtra(StringFog.brteqbvgw(""));

        final boolean isActive = MemberState.getInstance().checkReady(
            this, new MemberState.ApplyCallback() {
                @Override
                public void onApplySuccess(String proId) {
                    initScan(AntivirusFullScanActivity.this);
                }
            }
        );

        if(isActive) {
            init();
        }

        CrossProcessPrefs.putBoolean2(this, StringFog.brteqbvgw(""), StringFog.brteqbvgw(""), true);
        long curTs = System.currentTimeMillis();
        CrossProcessPrefs.tryPutLong(this, StringFog.brteqbvgw(""), StringFog.brteqbvgw(""), curTs);
        MemberState.getInstance().onPageShow(scanTarget);
        MemberState.getInstance().reportPage(703);

        // 上报page view event
        if (TextUtils.isEmpty(scanTarget)) {
            scanTarget = StringFog.brteqbvgw("");
        }
        Analytics2.logEventWithParam(StringFog.brteqbvgw(""), StringFog.brteqbvgw(""), StringFog.brteqbvgw(""), scanTarget);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(progressAnimator != null) {
            progressAnimator.cancel();
        }
        AntiVirusManager manager = AntiVirusManager.Holder.INSTANCE;
        if (AntiVirusManager.serviceConnected) {
            try {
                manager.scanCancelled = true;
                AntiVirusManager.engineService.restartService();
            } catch (RemoteException e) {
            }
        }
        if(workerHandler != null) {
            workerHandler.removeCallbacksAndMessages(null);
            workerHandler.getLooper().quit();
        }
        if(uiHandler != null) {
            uiHandler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        resumed = false;

        Dialog dialog = stopScanDialog;
        if (dialog != null && dialog.isShowing()) {
            DialogUtils3.dismissSafely(stopScanDialog);
        }
        
        if (scanView != null) {
            AntivirusFullScanBarView barView = scanView.scanBar;
            if (barView != null) {
                barView.animating = false;
                barView.invalidate();
                Bitmap cacheBitmap = barView.barBitmap;
                if (cacheBitmap != null) {
                    cacheBitmap.recycle();
                    barView.barBitmap = null;
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        resumed = true;
        
        if (finishIfReady(this)) return;
        
        if (scanView != null) {
            if (scanView.layoutWidth == 0) {
                scanView.scanBar.getViewTreeObserver()
                        .addOnGlobalLayoutListener(new ViewSizeListener(scanView, 1000L));
            } else {
                scanView.animationHandler.removeMessages(1);
                scanView.animationHandler.sendEmptyMessageDelayed(1, 1000L);
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        beginTracking(StringFog.brteqbvgw(""), StringFog.brteqbvgw(""), StringFog.brteqbvgw(""), scanTarget);
    }

    @Override
    public void onStop() {
        super.onStop();
        trackDuration(StringFog.brteqbvgw(""), StringFog.brteqbvgw(""));
    }

    public static boolean setScanFinished(AntivirusFullScanActivity activity, boolean val) {
        activity.scanFinished = val;
        return val;
    }

    public static void sendProgress(AntivirusFullScanActivity activity, int progress) {
        Message msg = Message.obtain();
        msg.what = MSG_PROGRESS;
        msg.obj = progress;
        activity.uiHandler.sendMessage(msg);
    }

    public static void updateScanState(AntivirusFullScanActivity activity, int newState) {
        activity.setScanState(newState);
    }

    public static Intent createIntent(Context context, String target, String sourceTag) {
        Intent intent = new Intent();
        if (!TextUtils.isEmpty(target)) {
            intent.putExtra(StringFog.brteqbvgw(""), target);
        }
        if (!TextUtils.isEmpty(sourceTag)) {
            intent.putExtra(StringFog.brteqbvgw(""), sourceTag);
        }
        intent.setClass(context, AntivirusFullScanActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    public final void setScanState(int newState) {
        switch (newState) {
            case SCAN_STATE_CLEAN: {
                if ((scanState == SCAN_STATE_NONE) || (scanState == SCAN_STATE_HAS_THREATS)) {
                    scanState = SCAN_STATE_CLEAN;
                }
                break;
            }
            case SCAN_STATE_HAS_THREATS: {
                if (scanState == SCAN_STATE_NONE) {
                    scanState = SCAN_STATE_HAS_THREATS;
                }
                break;
            }
        }
    }

    public static void finishWithThreats(AntivirusFullScanActivity activity, String referrer, List items) {
        if (AntivirusUtils.shouldShowAdvice(activity)) {
            activity.scannedCount++;
            activity.threatCount++;
        }

        if(items.size() > 0) {
            activity.scannedCount += items.size();
            activity.threatCount += items.size();
        }

        if (activity.threatCount > 0) {
            activity.setScanState(SCAN_STATE_HAS_THREATS);
            activity.uiHandler.sendEmptyMessage(MSG_VIRUS_FOUND);
        }

        if(activity.workerHandler != null) {
            activity.workerHandler.removeCallbacksAndMessages(null);
        }

        activity.uiHandler.post(new ScanFinishRunnable(activity, items, referrer));
    }

    @Override
    public String getDefaultReferrer() {
        return StringFog.brteqbvgw("");
    }

    public class ScanQueueHandler extends Handler {
        public ScanQueueHandler(@NonNull Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                case MSG_ADD_PENDING: {
                    String pkgName = null;
                    if (msg.obj != null) {
                        pkgName = (String) msg.obj;
                    } else {
                        return;
                    }

                    if (pendingPackages != null && pendingPackages.size() < maxCapacity) {
                        pendingPackages.add(pkgName);
                    }
                    break;
                }
                case MSG_PROCESS_NEXT: {

                    if (progressCount >= 100) {
                        return;
                    }

                    workerHandler.sendEmptyMessageDelayed(MSG_PROCESS_NEXT, 100L);

                    if (pendingPackages == null || pendingPackages.isEmpty()) {
                        return;
                    }

                    String pkgName = pendingPackages.poll();
                    if (!uiHandler.hasMessages(MSG_SCANNING)) {
                        // 通知扫描到了新包名
                        Message scanMsg = Message.obtain();
                        scanMsg.obj = pkgName;
                        scanMsg.what = MSG_SCANNING;
                        uiHandler.sendMessage(scanMsg);
                    }
                    break;
                }
            }
        }
    }

    /** The scan view's callback: its back, settings and cancel buttons act on this page. */
    public static class ScanCallbackAdapter implements FullScanView.ScanCallback {
        public final AntivirusFullScanActivity activity;

        public ScanCallbackAdapter(AntivirusFullScanActivity activity) {
            this.activity = activity;
        }
    }
}
