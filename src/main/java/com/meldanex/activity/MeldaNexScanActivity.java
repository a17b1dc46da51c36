/*
 * Scanning screen for short-video junk. onCreate posts a start message to a worker handler on
 * BackgroundLooper, which registers a listener with ShortVideoScanner and asks the UI handler to
 * spin the logo. Per-file callbacks feed the size counter and the status line, and onScanFinished
 * records the result and its size. A size change from the counter view starts the logo fade, then
 * prepareExit, then either the no-junk page or deletion on the worker followed by the animated
 * result page. Back navigation is refused with a toast until prepareExit has run.
 */
package com.meldanex.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.view.ViewCompat;

import ralritro.PermissionUtils;
import ralritro.FileSizeFormatter;
import ralritro.AppItem;
import ralritro.EventLogger2;
import ralritro.ToastUtils;
import ralritro.BackgroundLooper;
import ralritro.CleanHomeFragment;
import ralritro.ProtectedApps;
import ralritro.MeldaNexHelper;
import ralritro.SdkEnv;
import ralritro.BaseActivity2;
import ralritro.ShortVideoScanner;
import ralritro.EventBus2;

import dalvora.RotationLoadingView;
import dalvora.FileSizeCounterView;
import dalvora.CleanAnimationActivity;
import dalvora.CommonTransitionActivity;

/**
 * 短视频清理扫描页
 */
public class MeldaNexScanActivity extends BaseActivity2 implements
        View.OnClickListener, FileSizeCounterView.OnSizeChangeListener {
    public ImageView backButton = null;
    public TextView titleText = null;

    /**
     * Message codes shared by both handlers: start is 101, call_back 103, end 105, scan_one_file
     * 108 and delete_scan_result 109; the literal 106 used after the logo fade is free among
     * these.
     */
    private static final int scan_logo_change_start = 101;

    private static final int call_back = scan_logo_change_start + 2;

    private static final int scan_logo_change_end = scan_logo_change_start + 4;
    private static final int scan_one_file = scan_logo_change_start + 7;
    private static final int delete_scan_result = scan_logo_change_start + 8;

    /**
     * Set by onScanFinished; while it is null, deletion is skipped but the result page still
     * opens.
     */
    public AppItem scanResult = null;
    /**
     * Byte total from MeldaNexHelper.calculateSizeBytes; zero or less leads to the no-junk page
     * instead of deletion.
     */
    public long junkSize = 0;

    public FileSizeCounterView junkSizeView = null;
    public RotationLoadingView logoView = null;
    public Handler workHandler = null;
    /**
     * Guards the start message so a repeated start does not register the listener twice; cleared
     * when a scan finishes.
     */
    public volatile boolean scanning = false;
    /**
     * Once true, back presses are allowed and further prepareExit calls return at once.
     */
    public boolean exitPrepared = false;
    public TextView scanStatusText = null;
    public String statisticsSource;
    /**
     * Empty marker event posted on EventBus2 after scan results are deleted.
     */
    public static class ScanJob {
    }

    /**
     * Launches the clean animation page with the formatted and raw junk size and the fixed clean
     * and result type codes, then finishes this screen.
     */
    public final void openResultPage() {
        Intent intent = new Intent(this, CleanAnimationActivity.class);
        intent.putExtra("rubbish_clean_text_size", FileSizeFormatter.formatBytes(junkSize));
        intent.putExtra("junk_size", junkSize);
        intent.putExtra("key_statistic_constants_from_source", statisticsSource);
        intent.putExtra("CLEAN_TYPE", 2006);
        intent.putExtra("RESULT_TYPE", 303);
        Intent sourceIntent = getIntent();
        // Caller extras are merged last, so any key they share with the ones above, such as the
        // statistics source, keeps the caller's value.
        if (sourceIntent != null && sourceIntent.getExtras() != null) {
            intent.putExtras(getIntent().getExtras());
        }
        startActivity(intent);
        finish();
    }

    public final void openNoJunkPage() {
        Bundle bundle = new Bundle();
        bundle.putLong("junk_size", 0L);
        bundle.putBoolean("BUNDLE_CAN_CLEAR_SYS_CACHE", false);
        bundle.putBoolean("use_anim", true);
        openCommonTransitionPage(this, getString(R.string.common_no_junk_title),
                getString(R.string.common_no_junk_content), bundle, false, 0);
        finish();
    }

    /**
     * Creates the worker handler lazily; it runs scan registration and deletion off the main
     * thread and passes UI work back through uiHandler.
     */
    public final void initWorkHandler() {
        if (workHandler == null) {
            workHandler = new Handler(BackgroundLooper.getLooper()) {
                @Override
                public void handleMessage(Message msg) {
                    switch (msg.what) {
                        case scan_logo_change_start: {
                            if (scanning) {
                                return;
                            }
                            // 扫描操作
                            scanning = true;
                            // Pending start messages are dropped before one is sent, so the logo
                            // rotation and the start event are issued once per start.
                            uiHandler.removeMessages(scan_logo_change_start);
                            uiHandler.obtainMessage(scan_logo_change_start).sendToTarget();
                            ShortVideoScanner.addListener(scanListener);
                            break;
                        }
                        case delete_scan_result: {
                            if (null != scanResult) {
                                ShortVideoScanner.deleteScanResults(scanResult.children);
                            }
                            // The home screen's shared junk total is zeroed once results are
                            // deleted; listeners are then notified, and call_back opens the result
                            // page on the UI thread.
                            CleanHomeFragment.finalJunkSize = 0L;
                            EventBus2.getDefault().post(new ScanJob());
                            uiHandler.obtainMessage(call_back).sendToTarget();
                            break;
                        }
                    }
                }
            };
        }
    }

    /**
     * Built with the constructing thread's looper, the main thread for an activity, so its cases
     * can touch views.
     */
    public final Handler uiHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case scan_logo_change_start: {
                    logoView.startRotation();
                    EventLogger2.startEvent("MeldaNex", statisticsSource).send();
                    break;
                }
                case scan_logo_change_end: {
                    if (!isFinishing() && logoView != null) {
                        // Fades and slightly enlarges the logo over 300 ms; code 106 follows only
                        // when the animation ends, and only if the activity is not finishing.
                        ViewCompat.animate(logoView).setDuration(300).alpha(0).scaleX(1.1f).scaleY(1.1f)
                                .withLayer()
                                .withEndAction(new Runnable() {
                                    @Override
                                    public void run() {
                                        sendEmptyMessage(106);
                                    }
                                })
                                .start();
                    }
                    break;
                }
                case call_back: {
                    openResultPage();
                    break;
                }
                case scan_one_file: {
                    String name = (String) msg.obj;
                    scanStatusText.setText("Scanning:" + name);
                    break;
                }
                // prepareExit runs first, so back is enabled and rotation stops whatever the
                // outcome; a positive size such as 1024 bytes goes to deletion, while 0 opens the
                // no-junk page.
                case 106: {
                    prepareExit();
                    if (junkSize <= 0) {
                        openNoJunkPage();
                    } else {
                        workHandler.obtainMessage(delete_scan_result).sendToTarget();
                    }
                    break;
                }
            }
        }
    };

    public ShortVideoScanner.ScanListener scanListener = new ShortVideoScanner.ScanListener() {
        @Override
        public void onScanFinished(AppItem result) {
            scanResult = result;
            // The size is read from MeldaNexHelper before its reset call below, while the home
            // screen total comes from the result's own totalSize.
            junkSize = MeldaNexHelper.INSTANCE.calculateSizeBytes();
            CleanHomeFragment.finalJunkSize = result.totalSize;
            if (junkSizeView != null) {
                junkSizeView.setResize(junkSize);
                // With junk found, the counter finishes after 2 s so the count stays visible; with
                // none, it finishes at once.
                if (junkSize > 0) {
                    uiHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            junkSizeView.finish();
                        }
                    }, 2000L);
                } else {
                    junkSizeView.finish();
                }
            }
            MeldaNexHelper.INSTANCE.reset();
            scanning = false;
        }

        @Override
        public void onScanFile(String curCnt, long totalCnt, int cloudDetectedVirusCnt,
                               String virusName, int type) {
            if (junkSizeView != null) {
                junkSizeView.scheduleUpdate(totalCnt);
            }
            // curCnt carries the name shown after "Scanning:"; an empty value skips the status
            // update, but the counter still advances to totalCnt.
            if (!TextUtils.isEmpty(curCnt)) {
                Message message = uiHandler.obtainMessage();
                message.what = scan_one_file;
                message.obj = curCnt;
                uiHandler.sendMessage(message);
            }
        }
    };

    /**
     * Binds the views, hides the back button until prepareExit, and colours the status bar and
     * background with the scan colour.
     */
    public final void initViews() {
        setStatusBarColor(getResources().getColor(R.color.color_scan_bg));
        setTranslucentStatus(true);
        backButton = (ImageView) findViewById(R.id.pub_layout_head_back_img);
        backButton.setVisibility(View.GONE);
        LinearLayout rootView = (LinearLayout) findViewById(R.id.rootview);
        rootView.setBackgroundColor(getResources().getColor(R.color.color_scan_bg));
        logoView = (RotationLoadingView) findViewById(R.id.logo_icon_view);
        titleText = (TextView) findViewById(R.id.pub_head_tips_tv);
        titleText.setText(R.string.short_video_clean);
        titleText.setTextColor(getResources().getColor(R.color.pub_fff));
        final ImageView ring = (ImageView) findViewById(R.id.scan_bgtb_img);
        ViewCompat.setTransitionName(logoView, "SLOGON");
        junkSizeView = (FileSizeCounterView) findViewById(R.id.junk_size_view);
        scanStatusText = (TextView) findViewById(R.id.scan_status_view);
        junkSizeView.setTitleColor(getResources().getColor(R.color.white));
        junkSizeView.setUnitColor(getResources().getColor(R.color.white));
        backButton.setOnClickListener(this);
    }

    /**
     * The first call shows the back button and stops the logo rotation; later calls, including the
     * one from onDestroy, return at once.
     */
    public final void prepareExit() {
        if (exitPrepared) {
            return;
        }
        exitPrepared = true;
        if (backButton != null) {
            backButton.setVisibility(View.VISIBLE);
        }
        if (logoView != null) {
            logoView.stopRotation();
        }
    }

    public final void showExitToast() {
        Toast toast = Toast.makeText(this, R.string.scanning_now,
                Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        com.didiglobal.booster.instrument.ShadowToast.show(toast);
    }

    @Override
    public void onBackPressed() {
        if (!exitPrepared) {
            showExitToast();
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onClick(View view) {
        if (backButton == view) {
            onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_shortvideo_clean_scanning_view);
        // A true result means the storage permission is missing and the screen has already been
        // finished.
        if (checkStoragePermission()) {
            finish();
            return;
        }
        Intent intent = getIntent();
        if (intent != null) {
            statisticsSource = intent.getStringExtra("key_statistic_constants_from_source");
        }
        EventLogger2.openEvent("MeldaNex", statisticsSource).send();
        getApplicationContext();
        initViews();
        initWorkHandler();
        junkSizeView.setSizeChangeListener(this);
        // Any queued start is cleared before one is posted, so the work handler sees a single
        // start for this screen.
        workHandler.removeMessages(scan_logo_change_start);
        workHandler.obtainMessage(scan_logo_change_start).sendToTarget();
        EventBus2.getDefault().post(Integer.valueOf(4));
        ProtectedApps.markRun("MeldaNex");
    }

    /**
     * Returns true, after calling finish, only when runtime permissions apply and
     * WRITE_EXTERNAL_STORAGE is not granted; otherwise returns false.
     */
    public final boolean checkStoragePermission() {
        if (SdkEnv.supportsRuntimePermission()) {
            if (!PermissionUtils.hasPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                finish();
                return true;
            }
        }
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing both handlers keeps a pending fade, deletion or page launch from running after
        // destruction, and the scanner listener is unregistered.
        prepareExit();
        if (uiHandler != null) {
            uiHandler.removeCallbacksAndMessages(null);
        }
        if (workHandler != null) {
            workHandler.removeCallbacksAndMessages(null);
        }
        ShortVideoScanner.removeListener(scanListener);
    }

    @SuppressLint("LongLogTag")
    @Override
    public void onSizeChanged(long size) {
        // Each size change schedules the logo fade 500 ms later, unless the screen is already
        // finishing.
        if (!isFinishing()) {
            uiHandler.sendEmptyMessageDelayed(scan_logo_change_end, 500L);
        }
    }

    /**
     * Opens the common transition page with the caller's bundle, optional intent flags (0 adds
     * none), the short-video title, and the same clean and result type codes as the result page.
     */
    public void openCommonTransitionPage(Activity activity, String bottomTitle, String bottomContent,
                                         Bundle bundle, boolean deepClean, int flags) {
        Intent intent = new Intent(activity, CommonTransitionActivity.class);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        if (flags != 0) {
            intent.addFlags(flags);
        }
        intent.putExtra("key_extra_is_deep_clean", deepClean);
        intent.putExtra("commontransition_bottomtitle_text", bottomTitle);
        intent.putExtra("commontransition_bottomcontent_text", bottomContent);
        intent.putExtra("commontransition_title_text", activity.getString(R.string.short_video_clean));
        intent.putExtra("key_statistic_constants_from_source", statisticsSource);
        intent.putExtra("RESULT_TYPE", 303);
        intent.putExtra("CLEAN_TYPE", 2006);
        activity.startActivity(intent);
    }
}
