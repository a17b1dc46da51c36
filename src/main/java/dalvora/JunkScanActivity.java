/*
 * Runs or reuses a junk scan through the shared RubbishScanner instance and animates it: a timed
 * progress bar, then a sliding row of item icons, then a result panel, ending in
 * ResultDetailActivity. Scan callbacks add to totalSize and selectedSize and fill groups and
 * pendingItems. They post messages to uiHandler: 109 ticks progress, 108 updates the size text,
 * 103 builds the icon row, 101 steps it, and 107 or 106 handle a group result or hand off to
 * JunkCleanActivity2. Once the row appears, revealItems runs commitCleanResults on a background
 * task. That call queues the selected items with CleanupScheduler and sets cleanCommitted, which
 * changes what the back button does.
 */
package dalvora;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.transition.TransitionSet;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

import bolts.Task;

import com.airbnb.lottie.LottieAnimationView;
import com.bytedance.sdk.openadsdk.R;
import com.tbu.clean.base.ui.CleanCustomFontTextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;

import ralritro.AnalyticsEvents;
import ralritro.Analytics;
import ralritro.AppFacade;
import ralritro.AppIconLoader2;
import ralritro.BaseActivity3;
import ralritro.CleanGroup;
import ralritro.CleanHomeFragment;
import ralritro.CleanupScheduler;
import ralritro.CleanRecordStore;
import ralritro.ConfigStore3;
import ralritro.DialogUtils;
import ralritro.ErrorEvent;
import ralritro.EmptyHolder3;
import ralritro.EventBus2;
import ralritro.FileSizeFormatter;
import ralritro.GlideImageLoader;
import ralritro.JunkNode;
import ralritro.PermissionDialog;
import ralritro.PermissionDialog2;
import ralritro.PermissionGrantedEvent;
import ralritro.PhoneStateReporter;
import ralritro.PrefsUtil;
import ralritro.ReporterFactory;
import ralritro.RubbishCleanTimes;
import ralritro.RubbishScanner;
import ralritro.ScanPrefs;
import ralritro.TaskRecord;
import ralritro.ToastUtils;
import ralritro.TransitionHelper;

public class JunkScanActivity extends BaseActivity3 implements View.OnClickListener {

    public static long lastTimestamp;

    /**
     * Length of the clean animation in milliseconds. onCreate replaces it with a configured number
     * of seconds. The icon row splits it evenly across its items, and the result number counts
     * down over it.
     */
    public static long cleanDuration = 3000L;
    public LinearLayout itemContainer;
    public ImageView backButton;
    public CleanCustomFontTextView sizeUnitText;//中间显示大小单位的文本
    public TextView progressText;//进度条上的文字
    public TextView resultTipText;
    public TextView resultUnitText;

    public long totalSize = 0L;//清理的总大小
    public long selectedSize = 0L;//清理的文件大小
    /**
     * Percentage shown on progressBar and progressText, from 0 to 100. Only message 109 advances
     * it, through the helpers below. Starting from 0 the bar shows 0, 10, …, 80 in the first eight
     * seconds, then 81 to 98 one step per second. It stops at 98 after about 26 seconds and
     * reaches 100 only once the scan has finished.
     */
    public int progressPercent = 0;

    public LinearLayout scanPanel;
    public ProgressBar progressBar;
    public LottieAnimationView scanAnimation;
    public AnimatedNumberTextView sizeNumberView;
    public LottieAnimationView resultAnimation;//结果界面的动画
    public LinearLayout resultLayout;
    public RelativeLayout resultContainer;
    public AnimatedNumberTextView resultNumberView;//结果界面的总大小
    public RelativeLayout scanContainer;

    /**
     * Queue of nodes whose icons the row has not yet shown. It holds each 1001-group item with a
     * file path plus one placeholder icon node for each 1007, 1002 and 1004 group. Message 103
     * moves the first ones into visibleItems, and each 101 step pulls the next one from the front.
     */
    public final List<JunkNode> pendingItems = new ArrayList<>();
    public long scanElapsed;
    /**
     * Nodes inflated into itemContainer when message 103 builds the row. There are at most six:
     * either every queued node, or four, a placeholder and the last queued node.
     */
    public final List<JunkNode> visibleItems = new ArrayList<>();
    /**
     * Slide time for one icon step: cleanDuration divided by the number of queued nodes, set by
     * message 103. For example, 3000 ms over 12 nodes gives 250 ms per step.
     */
    public long itemAnimDuration = 0L;
    /**
     * Set to true only at the very end of commitCleanResults, which normally runs on a background
     * task. It is volatile so onBackPressed on the UI thread sees the write. Once true, pressing
     * back opens the result screen instead of leaving.
     */
    public volatile boolean cleanCommitted = false;
    /**
     * Scan groups. onCreate first fills them from CleanGroup.loadGroups. populateItems replaces
     * them with the scanner's cached list, and updateGroupResult prunes them. After
     * commitCleanResults they hold a single groupType-4 group of the selected items.
     */
    public List<CleanGroup> groups = null;
    /**
     * Built as "track-" plus the current milliseconds when a scan starts; onFinish reuses it as
     * the sequence of its TaskRecord.
     */
    public String trackId = "";
    /**
     * Same monitor object passed to both PhoneStateReporter.start and PhoneStateReporter.stop.
     */
    public final Object reportLock = new Object();
    public Context appContext;
    /**
     * Kept so onDestroy can detach this exact listener from the scanner. It stays null when this
     * instance never started a scan.
     */
    public RubbishScanner.ScanListener scanListener = null;
    public boolean deepClean = false;

    public JunkScanActivity() {
        System.currentTimeMillis();
        animationsReleased = false;
        interstitialShown = false;
    }

    /**
     * Picks one of three exits. After the clean has been committed, it goes to the result flow. If
     * CleanFlowState.sActive is set, it only finishes. Otherwise it records backPressed and uses
     * the default back handling. Any Throwable thrown here is swallowed.
     */
    @Override
    public void onBackPressed() {

        try {
            if (cleanCommitted) {
                showInterstitialThenFinish();
                return;
            }
            if (CleanFlowState.sActive) {
                finishIfAlive();
            } else {
                backPressed = true;
                super.onBackPressed();
            }
        } catch (Throwable qe) {

        }
    }

    /**
     * Skips finish() when the activity is already finishing, so repeated back presses don't call
     * it twice.
     */
    public final void finishIfAlive()
    {
        if(isFinishing())
        {
            return;
        }
        finish();

    }
    @Override
    public void onClick(View view) {
        // The back button is the only view this listener is attached to, in bindViews.
        if (backButton == view) {
            onBackPressed();
        }
    }
    /**
     * Guard that lets the enabled branch of showInterstitialThenFinish open the result screen
     * once. When the config value is not 1 the guard is never checked.
     */
    public boolean interstitialShown;
    /**
     * Called from onBackPressed and one second after hideScanningPanel. Does nothing when the
     * activity is finishing. If the show_inter_ads_before_result config value is not 1, it opens
     * the result at once. Otherwise it opens it only the first time. Either way
     * openResultActivity(true) also finishes this activity.
     */
    public final void showInterstitialThenFinish() {
        if (this.isFinishing()) {
            return;
        }

        int enable = ConfigStore3.getInt("juhe_inter_ads_on.prop", "show_inter_ads_before_result", 1);

        if (enable != 1) {
            openResultActivity(true);
            return;
        }

        if (interstitialShown) {
            return;
        }
        interstitialShown = true;
        int cishu = ConfigStore3.getInt("result_fullscreen_interstitial_ads_config.prop", "interstitial_feed_ad_first_display", 0);

        openResultActivity(true);
    }


    public volatile boolean scanRunning = false;
    /**
     * Set by the first releaseAnimations call. The cancel calls still run on every call because
     * they come before the flag check.
     */
    public boolean animationsReleased;
    /**
     * Stops both Lottie views and drops their drawing caches. It is called from onDestroy and
     * before the 106 hand-off. Errors from the views are ignored, so a partly torn-down view
     * cannot abort onDestroy.
     */
    public final void releaseAnimations() {
        try {
            if (scanAnimation != null) {
                scanAnimation.cancelAnimation();
                scanAnimation.destroyDrawingCache();
            }

            if (resultAnimation != null) {
                resultAnimation.cancelAnimation();
                resultAnimation.destroyDrawingCache();
            }
        } catch (Throwable qe) {

        }
        if (this.animationsReleased) {
            return;
        }

        this.animationsReleased = true;

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaching the listener first stops scan callbacks from posting to views and fields of a
        // destroyed activity.
        RubbishScanner.getInstance().removeListener(scanListener);
        this.releaseAnimations();
        EventBus2.getDefault().unregister(this);

        // Clears every pending message and runnable, including the self-repeating 109 and 101
        // messages, the delayed 103 from onFinish and the one-second result runnable from
        // hideScanningPanel, so none of them fire after destruction.
        Handler handler = this.uiHandler;
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }

        // Pairs with the PhoneStateReporter.start call in startCleanScan and uses the same
        // reportLock.
        PhoneStateReporter.stop(this.appContext, "phone", this.reportLock);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read before bindViews, which uses deepClean to pick the title text.
        this.deepClean = getIntent().getBooleanExtra("key_extra_is_deep_clean", false);
        getIntent().getBooleanExtra("key_extra_deep_clean_not_need_permission", false);

        fromSource = getIntent().getStringExtra("key_statistic_constants_from_source");

        groups = CleanGroup.loadGroups(this.getApplicationContext());


        // Configured clean time in seconds, default 3. Zero or negative values become 1, so 3
        // gives cleanDuration = 3000 ms and -2 gives 1000 ms.
        int x = ConfigStore3.getInt("clean_size_ratio.prop", "c_clean_time", 3);

        if (x <= 0)
        {
            x = 1;
        }


        cleanDuration = x * 1000L;

        // appContext is needed by the cooling check and the reporter below, so it has to be set
        // before them.
        this.appContext = this.getApplicationContext();
        EventBus2.getDefault().register(this);

        // The layout must be set before bindViews looks up its views.
        setContentView(2131492971);

        this.bindViews();

        // Cooling check: a deep clean asks isCleanDue and a normal clean asks isMoreCleanDue. When
        // a clean isn't due, the activity skips scanning and goes straight to the result
        // presentation. It then returns early, so handleIntent, the scheduler refresh and the
        // ScanPrefs marks below do not run.
        if (deepClean) {

            PrefsUtil.putBoolean(this, "SP_FIRST_SHOW_RUBBISH_PERMISSION_CLEAN", true);
            if (!RubbishCleanTimes.isCleanDue(this.appContext)) {
                // Without animation: hides the scan views, shows resultLayout and opens the result
                // screen about one second later.
                this.hideScanningPanel(false);
                PhoneStateReporter.report(this.appContext, "complete", 0L, false, "system", 0L);

                AnalyticsEvents.logDetailedEvent("ProcessCreate", "Activity", "JunkClean", this.fromSource, "Cooling");

                return;
            }

        } else {
            if (!RubbishCleanTimes.isMoreCleanDue(this.appContext)) {
                this.hideScanningPanel(false);
                PhoneStateReporter.report(this.appContext, "complete", 0L, false, "system", 0L);

                AnalyticsEvents.logDetailedEvent("ProcessCreate", "Activity", "JunkClean", this.fromSource, "Cooling");

                return;
            }

        }

        AnalyticsEvents.logDetailedEvent("ProcessCreate", "Activity", "JunkClean", this.fromSource, "Active");

        // Three ways to start. Missing permission shows the dialog, which starts the scan once it
        // is granted. A cached list from an earlier scan is shown straight away. Otherwise a fresh
        // scan starts here.
        if (ErrorEvent.isMissingPermission(this)) {
            this.showPermissionDialog();
        } else if (RubbishScanner.getInstance().getScanList() != null) {
            this.populateItems();
        } else {

            this.startCleanScan();
            // Set only on this fresh-scan path. onStart uses it to log the scanning-page event,
            // and logs it again on every later onStart.
            this.scanStarted = true;


        }

        this.handleIntent(this.getIntent());
        CleanupScheduler.refreshEnabledState(this.appContext);
        if (!TextUtils.isEmpty(this.getIntent().getStringExtra("key_statistic_constants_name"))) {
            this.getIntent().getStringExtra("key_statistic_constants_type");

        }
        ScanPrefs.markJunkSizeUsed(this.getApplicationContext());
        ScanPrefs.saveLastHomeScanTime(this.getApplicationContext());


        Analytics.logSimple("Scanning_SpecialEffects", null, "Immediately_Clear");
    }

    public boolean scanStarted;

    @Override
    public void onStart() {
        super.onStart();
        if (this.scanStarted) {

            AnalyticsEvents.logStartEvent("ScanningPage", "Animation", "JunkClean", this.fromSource);

        }
    }

    /**
     * Reuses the list left by an earlier scan instead of scanning again. It hides the scan views,
     * drops groups with no items or a zero total, and adds each remaining group's total to
     * totalSize. It queues icons the same way updateGroupResult does, then sends 103 with false so
     * the row appears without the fade-out animation.
     */
    public final void populateItems() {
        this.scanContainer.setVisibility(View.GONE);
        this.scanPanel.setVisibility(View.GONE);
        this.groups = RubbishScanner.getInstance().getScanList();
        Iterator groupIterator = this.groups.iterator();

        while (groupIterator.hasNext()) {
            CleanGroup group = (CleanGroup) groupIterator.next();
            if (group.items == null || group.items.isEmpty() || group.totalSize == 0L) {
                // Removing through the iterator is what keeps the loop valid while the list
                // shrinks.
                groupIterator.remove();
            } else {
                this.totalSize += group.totalSize;
                Iterator itemIterator = group.items.iterator();
                // Only 1001 groups contribute their individual items, and only those with a file
                // path. The 1007, 1002 and 1004 groups each add one placeholder node that carries
                // just an icon resource.
                if (group.type == 1001) {
                    while (itemIterator.hasNext()) {
                        JunkNode node = (JunkNode) itemIterator.next();
                        if (!TextUtils.isEmpty(node.filePath)) {
                            this.pendingItems.add(node);
                        }
                    }
                }
                JunkNode placeholder;
                if (group.type == 1007) {
                    placeholder = new JunkNode();
                    placeholder.iconRes = 2131232304;
                    this.pendingItems.add(placeholder);
                }
                if (group.type == 1002) {
                    placeholder = new JunkNode();
                    placeholder.iconRes = 2131232295;
                    this.pendingItems.add(placeholder);
                }
                if (group.type == 1004) {
                    placeholder = new JunkNode();
                    placeholder.iconRes = 2131232303;
                    this.pendingItems.add(placeholder);
                }
            }
        }
        Handler handler = this.uiHandler;
        handler.sendMessage(handler.obtainMessage(103, false));
    }

    /**
     * Shows the result panel with the current total and grows it from its centre, since pivot type
     * 1 is relative to the view itself at 0.5, 0.5. When the 350 ms scale ends, it plays the
     * result animation and counts the number down to zero over cleanDuration.
     */
    public final void showResultPanel() {
        this.resultContainer.setVisibility(View.VISIBLE);
        String[] sizeParts = FileSizeFormatter.formatSizeParts(this.totalSize);
        // sizeParts from formatSizeParts is a number string followed by a unit. The first part
        // must parse as a float, or Float.valueOf throws NumberFormatException.
        this.resultNumberView.setNumberWithFormat(Float.valueOf(sizeParts[0]), "%1$01.2f");
        this.resultUnitText.setText(sizeParts[1]);
        ScaleAnimation anim = new ScaleAnimation(0.0F, 1.0F, 0.0F, 1.0F, 1, 0.5F, 1, 0.5F);
        anim.setDuration(350L);
        anim.setInterpolator(new AccelerateInterpolator());
        anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (resultAnimation != null) {
                    resultAnimation.playAnimation();
                }
                if (resultNumberView != null) {
                    resultNumberView.setDuration(cleanDuration);
                    resultNumberView.animateTo(0.0F, "%1$01.2f");
                }
                getUiHandler(JunkScanActivity.this);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        this.resultContainer.startAnimation(anim);
    }

    /**
     * Looks up every view field this activity uses and styles the title bar. It must run after
     * setContentView and after deepClean is read.
     */
    public final void bindViews() {
        this.setStatusBarColor(this.getResources().getColor(2131099789));
        this.setStatusBarDark(false);
        this.backButton = (ImageView) this.findViewById(2131297373);
        ((LinearLayout) this.findViewById(2131298943)).setBackgroundColor(this.getResources().getColor(2131100719));
        TextView titleView = (TextView) this.findViewById(2131299317);
        titleView.setText(2131821305);
        titleView.setTextColor(this.getResources().getColor(R.color.white));
        this.backButton.setImageResource(2131231764);

        this.scanContainer = (RelativeLayout) this.findViewById(2131298660);
        this.scanAnimation = (LottieAnimationView) this.findViewById(2131298281);

        this.sizeNumberView = (AnimatedNumberTextView) this.findViewById(2131299243);
        this.sizeUnitText = (CleanCustomFontTextView) this.findViewById(2131299245);//中间显示大小单位的文本
        this.scanPanel = (LinearLayout) this.findViewById(2131298184);
        this.progressBar = (ProgressBar) this.findViewById(2131298481);
        this.progressText = (TextView) this.findViewById(2131299209);
        this.resultContainer = (RelativeLayout) this.findViewById(2131298652);
        this.resultAnimation = (LottieAnimationView) this.findViewById(2131298279);
        // Sets the result container's height to the screen width so it is drawn square.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) resultContainer.getLayoutParams();
        layoutParams.height = getResources().getDisplayMetrics().widthPixels;
        resultContainer.setLayoutParams(layoutParams);
        this.resultNumberView = (AnimatedNumberTextView) this.findViewById(2131299042);
        this.resultUnitText = (TextView) this.findViewById(2131299044);
        this.resultLayout = (LinearLayout) this.findViewById(2131298169);
        this.resultTipText = (TextView) this.findViewById(2131299118);
        TextView tvbut = (TextView) this.findViewById(2131299117);


        // Shared-element transition name for the result layout.
        ViewCompat.setTransitionName(this.resultLayout, "RESULT");
        this.itemContainer = (LinearLayout) this.findViewById(2131298716);
        if (deepClean) {
            titleView.setText(2131821989);
        }
        this.backButton.setOnClickListener(this);
    }

    /**
     * Used by the scan listener to add a result's cleanSize; returns the new total.
     */
    public static long addTotalSize(JunkScanActivity activity, long size) {
        return activity.totalSize += size;
    }

    public static long addSelectedSize(JunkScanActivity activity, long size) {
        return activity.selectedSize += size;
    }

    public static void applyGroupResult(JunkScanActivity activity, RubbishScanner.ScanResult2 result) {
        activity.updateGroupResult(result);
    }

    /**
     * Created during construction with the no-argument Handler, so it runs on the looper of the
     * thread that builds the activity. Every message code is dispatched here, and 101 and 109
     * repost themselves to form loops.
     */
    public final Handler uiHandler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            int what = message.what;
            // 101 steps the icon row, 103 builds it, and every other code goes through the switch.
            if (what != 101) {
                int size;
                if (what != 103) {
                    switch (what) {
                        case 106:
                            // Hand-off to JunkCleanActivity2. It logs the size in MB rounded to
                            // two decimals. For example, 12.345 MB becomes 1234.5, rounds to 1235
                            // and is logged as 12.35. It then releases the animations and returns
                            // the groups to the scanner before finishing.
                            JunkScanActivity.this.scanElapsed = System.currentTimeMillis() - JunkScanActivity.this.startTime;
                            double sizeMb = Math.round(FileSizeFormatter.bytesToMb(JunkScanActivity.this.totalSize) * 100.0F) / 100.0;
                            Analytics.logFeatureEvent("ScanningPage", "Junk Files", JunkScanActivity.this.fromSource, "MainFeatures", String.valueOf(sizeMb), JunkScanActivity.this.scanElapsed);
                            JunkScanActivity.this.releaseAnimations();
                            Intent intent = new Intent(JunkScanActivity.this, JunkCleanActivity2.class);
                            intent.putExtra("INTENT_TOTAL_SIZE", JunkScanActivity.this.totalSize);
                            intent.putExtra("INTENT_SELECETED_SIZE", JunkScanActivity.this.selectedSize);
                            intent.putExtra("key_extra_is_deep_clean", JunkScanActivity.this.deepClean);
                            intent.putExtra("key_statistic_constants_from_source", JunkScanActivity.this.fromSource);
                            if (TransitionHelper.isSupported()) {
                                TransitionSet transitionSet = new TransitionSet();
                                JunkScanActivity.this.getWindow().setExitTransition(transitionSet);
                                JunkScanActivity.this.getWindow().setSharedElementExitTransition(transitionSet);
                            }
                            RubbishScanner.getInstance().setScanList(JunkScanActivity.this.groups);
                            if (!JunkScanActivity.this.groups.isEmpty()) {
                                getTotalSize(JunkScanActivity.this);
                            }
                            JunkScanActivity.this.finish();
                            break;
                        case 107:
                            // Same group merge the listener does directly through
                            // applyGroupResult.
                            JunkScanActivity.this.updateGroupResult((RubbishScanner.ScanResult2) message.obj);
                            break;
                        case 108:
                            // obj is the {number, unit} pair from formatSizeParts. Each new result
                            // restarts a 2000 ms count to the new value, so the middle number
                            // follows the running total.
                            String[] sizeParts = (String[]) message.obj;
                            if (JunkScanActivity.this.sizeNumberView != null) {
                                JunkScanActivity.this.sizeNumberView.setDuration(2000L);
                                float value = Float.valueOf(sizeParts[0]);
                                JunkScanActivity.this.sizeNumberView.animateTo(value, "%1$01.2f");
                            }

                            if (JunkScanActivity.this.sizeUnitText != null) {
                                JunkScanActivity.this.sizeUnitText.setText(sizeParts[1]);
                            }
                            break;
                        case 109:
                            // 扫描中进度每秒递增: 80 以下加 10, 之后加 1, 最多到 98
                            if (JunkScanActivity.this.scanRunning) {
                                if (JunkScanActivity.this.progressBar != null) {
                                    JunkScanActivity.this.progressBar.setProgress(JunkScanActivity.this.progressPercent);
                                }

                                if (JunkScanActivity.this.progressText != null) {
                                    JunkScanActivity.this.progressText.setText(JunkScanActivity.this.getResources().getString(2131821767, new Object[]{JunkScanActivity.this.progressPercent + "%"}));
                                }

                                if (JunkScanActivity.this.progressPercent < 80) {
                                    JunkScanActivity.this.progressPercent += 10;
                                    JunkScanActivity.this.uiHandler.sendEmptyMessageDelayed(109, 1000L);
                                } else if (JunkScanActivity.this.progressPercent < 98) {
                                    addProgressPercent(JunkScanActivity.this, 1);
                                    JunkScanActivity.this.uiHandler.sendEmptyMessageDelayed(109, 1000L);
                                }
                            } else {
                                JunkScanActivity.this.progressPercent = 100;
                                if (JunkScanActivity.this.progressBar != null) {
                                    JunkScanActivity.this.progressBar.setProgress(JunkScanActivity.this.progressPercent);
                                }

                                if (JunkScanActivity.this.progressText != null) {
                                    JunkScanActivity.this.progressText.setText(JunkScanActivity.this.getResources().getString(2131821767, new Object[]{JunkScanActivity.this.progressPercent + "%"}));
                                }
                            }
                            break;
                        default:
                            break;
                    }
                } else {
                    // obj is a Boolean that says whether revealItems should fade the scan views
                    // out.
                    if (JunkScanActivity.this.itemContainer == null) {
                        return;
                    }

                    boolean animate = (Boolean) message.obj;
                    size = JunkScanActivity.this.pendingItems.size();
                    if (size > 0) {
                        // With an empty queue the step length keeps its previous value, which is 0
                        // on the first build.
                        JunkScanActivity.this.itemAnimDuration = cleanDuration / (long) size;
                    }

                    int index;
                    JunkNode node;
                    // Six or fewer queued nodes are all shown and the queue is emptied. With more,
                    // four are shown, then a placeholder node, then the last one, and the middle
                    // nodes stay queued for rotation. For 10 nodes: nodes 0–3, the placeholder and
                    // node 9 are shown, and nodes 4–8 wait.
                    if (size <= 6) {
                        JunkScanActivity.this.visibleItems.addAll(JunkScanActivity.this.pendingItems);
                        JunkScanActivity.this.pendingItems.removeAll(JunkScanActivity.this.visibleItems);
                    } else {
                        JunkScanActivity.this.visibleItems.addAll(JunkScanActivity.this.pendingItems.subList(0, 4));
                        node = new JunkNode();
                        node.iconRes = 2131232306;
                        JunkScanActivity.this.visibleItems.add(node);
                        JunkScanActivity.this.visibleItems.add(JunkScanActivity.this.pendingItems.get(JunkScanActivity.this.pendingItems.size() - 1));
                        JunkScanActivity.this.pendingItems.removeAll(JunkScanActivity.this.visibleItems);
                    }

                    for (index = 0; index < JunkScanActivity.this.visibleItems.size(); ++index) {
                        node = (JunkNode) JunkScanActivity.this.visibleItems.get(index);
                        // One view is inflated per visible node. Its OverlayView is stored as the
                        // tag so a 101 step can reuse the same view for the next queued node.
                        View view = LayoutInflater.from(AppFacade.getContext()).inflate(2131493571, null, false);
                        final OverlayView itemImageView = (OverlayView) view.findViewById(2131298716);
                        view.setTag(itemImageView);
                        // The last view in the row gets no right margin.
                        if (index == JunkScanActivity.this.visibleItems.size() - 1) {
                            RelativeLayout.LayoutParams itemParams = (RelativeLayout.LayoutParams) itemImageView.getLayoutParams();
                            itemParams.rightMargin = 0;
                            itemImageView.setLayoutParams(itemParams);
                        }

                        // Icon source: a placeholder uses its iconRes. A node with a path uses the
                        // icon from AppIconLoader2, and falls back to loading a circular image
                        // from the path when that returns null.
                        if (TextUtils.isEmpty(node.filePath)) {
                            itemImageView.setImageResource(node.iconRes);
                        } else {
                            Drawable icon = AppIconLoader2.getIcon(node.filePath);
                            if (icon != null) {
                                itemImageView.setImageDrawable(icon);
                            } else {
                                GlideImageLoader.loadCircleImage(AppFacade.getContext(), itemImageView, node.filePath);
                            }
                        }

                        JunkScanActivity.this.itemContainer.addView(view);
                    }
                    JunkScanActivity.this.revealItems(animate);
                }
            } else if (JunkScanActivity.this.itemContainer.getChildCount() > 0 && JunkScanActivity.this.itemContainer != null) {
                final View firstView = JunkScanActivity.this.itemContainer.getChildAt(0);
                if (firstView != null) {
                    ViewCompat.animate(firstView).translationX((float) (firstView.getWidth() * -2)).alpha(0.0F).setDuration(JunkScanActivity.this.itemAnimDuration).withEndAction(new Runnable() {
                        @Override
                        public void run() {
                            if (JunkScanActivity.this.itemContainer == null) {
                                return;
                            }
                            // The view that slid out is removed here and reused below when a
                            // queued node remains.
                            JunkScanActivity.this.itemContainer.removeViewAt(0);
                            JunkNode nextNode = null;
                            if (JunkScanActivity.this.pendingItems.size() > 0) {
                                nextNode = (JunkNode) JunkScanActivity.this.pendingItems.get(0);
                            }

                            // Rebinds the same view to the next queued node and inserts it at
                            // index 3. In a six-view row that is just before the placeholder,
                            // which is index 3 once the first view is gone.
                            if (nextNode != null) {
                                JunkScanActivity.this.pendingItems.remove(nextNode);
                                final OverlayView itemImageView = (OverlayView) firstView.getTag();
                                itemImageView.setImageBitmap(null);
                                if (TextUtils.isEmpty(nextNode.filePath)) {
                                    itemImageView.setImageResource(nextNode.iconRes);
                                } else {
                                    Drawable icon = AppIconLoader2.getIcon(nextNode.filePath);
                                    if (icon != null) {
                                        itemImageView.setImageDrawable(icon);
                                    } else {
                                        GlideImageLoader.loadCircleImage(AppFacade.getContext(), itemImageView, nextNode.filePath);
                                    }
                                }

                                // When this takes the last queued node, the placeholder at index 3
                                // is removed first, so the new icon lands before the final one and
                                // the row shrinks to five.
                                if (JunkScanActivity.this.pendingItems.size() == 0) {
                                    JunkScanActivity.this.itemContainer.removeViewAt(3);
                                }

                                if (firstView == null) {
                                    return;
                                }

                                JunkScanActivity.this.itemContainer.addView(firstView, 3);
                                // Posted so the reinserted view has a width; it then slides in
                                // from its own width to 0.6 alpha.
                                firstView.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (firstView == null) {
                                            return;
                                        }
                                        firstView.setAlpha(0.0F);
                                        firstView.setTranslationX((float) firstView.getWidth());
                                        ViewCompat.animate(firstView).translationX(0.0F).alpha(0.6F).setDuration(JunkScanActivity.this.itemAnimDuration).start();
                                    }
                                });
                            }
                            // Sent whether or not a node was reinserted. With an empty queue the
                            // row loses one view per step until it is empty.
                            if (JunkScanActivity.this.uiHandler != null) {
                                JunkScanActivity.this.uiHandler.sendEmptyMessage(101);
                            }

                        }
                    }).start();
                }
            } else {
                JunkScanActivity.this.hideScanningPanel(true);
            }
        }
    };

    public static void revealItemsFor(JunkScanActivity activity, boolean animate) {
        activity.revealItems(animate);
    }

    public static int addProgressPercent(JunkScanActivity activity, int delta) {
        return activity.progressPercent += delta;
    }

    /**
     * Records each count reported through onProgressCount. markRequest locks on the array itself
     * because SparseIntArray has no locking of its own.
     */
    public final SparseIntArray markedRequests = new SparseIntArray();

    public static int setProgressPercent(JunkScanActivity activity, int percent) {
        return activity.progressPercent = percent;
    }



    /**
     * Set when the scan starts. onFinish reads it to log the elapsed time and resets it to 0, so
     * the time is logged once per scan.
     */
    public long scanStartTime;
    public long startTime;



    /**
     * Final presentation, called from the cooling path without animation and from the emptied icon
     * row with animation. It hides the scan views, fills the tip text when totalSize is positive,
     * and hides the result container with a 350 ms fade or at once. It then scales resultLayout in
     * and opens the result screen one second later. It returns early when the views were never
     * bound.
     */
    public final void hideScanningPanel(boolean animate) {
        if (this.resultContainer == null) {
            return;
        }

        Analytics.logSimple("Finish_SpecialEffects", null, "Immediately_Clear");
        this.scanAnimation.cancelAnimation();
        try {
            this.scanAnimation.destroyDrawingCache();
        } catch (Throwable e) {

        }

        this.scanContainer.setVisibility(View.GONE);
        this.scanPanel.setVisibility(View.GONE);
        this.resultAnimation.cancelAnimation();
        try {
            this.resultAnimation.destroyDrawingCache();
        } catch (Throwable e) {
        }

        if (this.totalSize > 0L) {
            this.resultTipText.setText(this.getResources().getString(2131821759, new Object[]{FileSizeFormatter.formatBytes(this.totalSize)}));
        }

        if (animate) {
            AlphaAnimation anim = new AlphaAnimation(1.0F, 0.0F);
            anim.setDuration(350L);
            anim.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    if (JunkScanActivity.this.resultContainer != null) {
                        JunkScanActivity.this.resultContainer.setVisibility(View.GONE);
                    }

                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
            this.resultContainer.startAnimation(anim);
        } else if (this.resultContainer != null) {
            this.resultContainer.setVisibility(View.GONE);
        }

        this.resultLayout.setVisibility(View.VISIBLE);
        ScaleAnimation anim = new ScaleAnimation(0.0F, 1.0F, 0.0F, 1.0F, 1, 0.5F, 1, 0.5F);
        anim.setDuration(350L);
        anim.setInterpolator(new AccelerateInterpolator());
        this.resultLayout.startAnimation(anim);
        if (this.uiHandler != null) {
            this.uiHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    JunkScanActivity.this.showInterstitialThenFinish();
                }
            }, 1000L);
        }

    }

    public boolean backPressed;

    public static long setScanStartTime(JunkScanActivity activity, long time) {
        return activity.scanStartTime = time;
    }


    public static long setItemAnimDuration(JunkScanActivity activity, long duration) {
        return activity.itemAnimDuration = duration;
    }

    public static long setScanEndTime(JunkScanActivity activity, long elapsed) {
        return activity.scanElapsed = elapsed;
    }

    /**
     * Starts the scan at most once while scanRunning is true. It starts the 109 ticker right away.
     * It then registers a new listener before calling startScanning, and records the start time
     * and track id the finish callback reads.
     */
    public final void startCleanScan() {
        if (scanRunning) {
            return;
        }

        scanRunning = true;
        if (uiHandler != null) {
            uiHandler.sendEmptyMessage(109);
        }

        this.scanListener = new RubbishScanner.ScanListener() {
            @Override
            public void onResult(RubbishScanner.ScanResult2 result) {
                // Results of types 1003, 1006 and 1008–1018 are ignored. Every other type adds to
                // the totals, updates the size text and merges into groups.
                if (result.type != 1003 && result.type != 1006) {
                    switch (result.type) {
                        case 1008:
                        case 1009:
                        case 1010:
                        case 1011:
                        case 1012:
                        case 1013:
                        case 1014:
                        case 1015:
                        case 1016:
                        case 1017:
                        case 1018:
                            return;
                        default:
                            // For 1004 results, both sizes are multiplied by a configured
                            // percentage, default 25. Values of zero or less fall back to 25 and
                            // values above 100 become 100. With cleanSize 400 MB and ratio 25,
                            // only 100 MB is counted. The cast to long truncates any fraction.
                            if (1004 == result.type) {
                                // 按配置的百分比缩放该类型的大小
                                int ratio = ConfigStore3.getInt("clean_size_ratio.prop", "c_ratio", 25);
                                if (ratio <= 0) {
                                    ratio = 25;
                                }

                                if (ratio > 100) {
                                    ratio = 100;
                                }

                                float cleanSize = result.cleanSize;
                                float factor = ratio / 100.0F;
                                result.cleanSize = (long) (cleanSize * factor);
                                result.totalSize = (long) (result.totalSize * factor);
                            }

                            // totalSize takes the possibly scaled cleanSize. The new total is
                            // formatted and posted as 108 so the middle number animates to it.
                            addTotalSize(JunkScanActivity.this, result.cleanSize);
                            String[] sizeParts = FileSizeFormatter.formatSizeParts(JunkScanActivity.this.totalSize);
                            if (JunkScanActivity.this.uiHandler != null) {
                                JunkScanActivity.this.uiHandler.sendMessage(JunkScanActivity.this.uiHandler.obtainMessage(108, sizeParts));
                            }

                            // selectedSize takes the result's totalSize. The group merge then runs
                            // directly in the callback rather than through message 107.
                            addSelectedSize(JunkScanActivity.this, result.totalSize);
                            applyGroupResult(JunkScanActivity.this, result);
                    }
                }
            }

            @Override
            public void onProgressCount(int count) {
                JunkScanActivity.this.markRequest(count);
            }

            @Override
            public void onFinish() {
                // Finish sequence: it reports the total and sends a timing record tagged with
                // trackId. It schedules 103 with animation after 2000 ms, the same length as the
                // 108 count.
                RubbishScanner.getInstance().onProgress(JunkScanActivity.this.totalSize);
                Bundle bundle = new Bundle();
                bundle.putString("name_s", "Time");
                bundle.putString("container_s", "Activity");
                bundle.putString("from_source_s", "JunkFilesPage");
                TaskRecord record = ReporterFactory.getInstance().newTaskRecord();
                record.setSequence(JunkScanActivity.this.trackId);
                record.sendWithBundle(67240565, bundle);
                JunkScanActivity.this.uiHandler.sendMessageDelayed(JunkScanActivity.this.uiHandler.obtainMessage(103, true), 2000L);
                // Saves the total and hands the groups back to the scanner. A later instance sees
                // a non-null list in onCreate and takes the populateItems path instead of
                // scanning.
                PrefsUtil.putLong(JunkScanActivity.this.appContext, "sp_key_rubbish_size", JunkScanActivity.this.totalSize);
                RubbishScanner.getInstance().setScanList(JunkScanActivity.this.groups);
                setScanRunning(JunkScanActivity.this, false);
                if (JunkScanActivity.this.uiHandler != null) {
                    JunkScanActivity.this.uiHandler.removeMessages(109);
                    JunkScanActivity.this.uiHandler.sendEmptyMessage(109);
                }
                // Publishes the total through two static fields. JunkCleanActivity2 reads
                // scannedCacheSize.
                CleanHomeFragment.finalJunkSize = JunkScanActivity.this.totalSize;
                scannedCacheSize = JunkScanActivity.this.totalSize;
                String[] sizeParts = FileSizeFormatter.formatSizeParts(JunkScanActivity.this.totalSize);
                if (JunkScanActivity.this.uiHandler != null) {
                    JunkScanActivity.this.uiHandler.sendMessage(JunkScanActivity.this.uiHandler.obtainMessage(108, sizeParts));
                }

                // A zero start time means nothing to log. Resetting it keeps a second onFinish
                // from logging again.
                if (JunkScanActivity.this.scanStartTime > 0L) {
                    long elapsed = System.currentTimeMillis() - JunkScanActivity.this.scanStartTime;
                    if (elapsed > 0L) {
                        AnalyticsEvents.logTimedEvent("ScanningPage", "JunkClean", elapsed);
                    }

                    JunkScanActivity.this.scanStartTime = 0L;
                }

            }

            @Override
            public void onSummary(String name, int count, long size) {
            }
        };

        RubbishScanner scanner = RubbishScanner.getInstance();
        scanner.addListener(this.scanListener);
        this.trackId = "track-" + System.currentTimeMillis();
        ReporterFactory.getInstance().newTaskRecord().setTag(this.trackId);
        scanStartTime = System.currentTimeMillis();
        // The tracking tag and start time are set before the scan begins, so they are in place
        // before any finish callback.
        scanner.startScanning(false);
        PhoneStateReporter.start(appContext, "phone", reportLock);


    }




    /**
     * Returns the middle size number view, not a progress view.
     */
    public static AnimatedNumberTextView getScanProgressView(JunkScanActivity activity) {
        return activity.sizeNumberView;
    }

    public static void triggerShowResultPanel(JunkScanActivity activity) {
        activity.showResultPanel();
    }

    /**
     * Returns the unit label next to the size number.
     */
    public static CleanCustomFontTextView getSizeValueText(JunkScanActivity activity) {
        return activity.sizeUnitText;
    }

    public static void triggerStartScan(JunkScanActivity activity) {
        activity.startCleanScan();
    }

    public static LinearLayout getItemContainer(JunkScanActivity activity) {
        return activity.itemContainer;
    }

    /**
     * Returns the live pending queue, not visibleItems.
     */
    public static List getDisplayItems(JunkScanActivity activity) {
        return activity.pendingItems;
    }

    public static Handler getUiHandler(JunkScanActivity activity) {
        return activity.uiHandler;
    }

    public static LinearLayout getScanPanel(JunkScanActivity activity) {
        return activity.scanPanel;
    }

    public static LottieAnimationView getCompleteAnimation(JunkScanActivity activity) {
        return activity.resultAnimation;
    }

    /**
     * Opens ResultDetailActivity with the deep-clean flag always false. When totalSize is 0, the
     * title is a fixed string and the content text is empty. Otherwise the title is the formatted
     * size. The caller's from-source extra is copied through, and this activity finishes when
     * finishSelf is true.
     */
    public final void openResultActivity(boolean finishSelf) {
        Intent intent = new Intent(this, ResultDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putBoolean("key_extra_is_deep_clean", false);
        bundle.putString("commontransition_bottomtitle_text", this.totalSize == 0L ? this.getString(2131822164) : FileSizeFormatter.formatBytes(this.totalSize));
        bundle.putString("commontransition_bottomcontent_text", this.totalSize == 0L ? "" : this.getString(2131821303));
        bundle.putString("key_statistic_constants_from_source", this.getIntent().getStringExtra("key_statistic_constants_from_source"));
        intent.putExtras(bundle);
        intent.putExtra("key_statistic_constants_from_container", "Junk Files");
        intent.putExtra("RESULT_TYPE", 303);
        intent.putExtra("CLEAN_TYPE", 2001);
        this.startActivity(intent);
        if (finishSelf) {
            this.finish();
        }

    }

    public static boolean setScanRunning(JunkScanActivity activity, boolean running) {
        return activity.scanRunning = running;
    }

    public static void hideScanView(JunkScanActivity activity, boolean animate) {
        activity.hideScanningPanel(animate);
    }

    public static long getCleanDuration() {
        return cleanDuration;
    }

    /**
     * Switches from scanning to cleaning. It stops the scan animation and fades out the scan
     * container, then shows the result panel. It fades out the scan panel, slides the icon row in
     * from the right and starts the 101 steps. It sends commitCleanResults to a background task,
     * so committing runs while the row animates.
     */
    public final void revealItems(boolean animate) {

        Analytics.logSimple("Clear_SpecialEffects", null, "Immediately_Clear");
        LottieAnimationView scanAnimation = this.scanAnimation;
        if (scanAnimation != null) {
            scanAnimation.cancelAnimation();

            try {
                this.scanAnimation.destroyDrawingCache();
            } catch (Throwable e) {

            }
        }

        AlphaAnimation anim2;
        // With animation, the result panel appears only when the 250 ms fade ends. Without it, the
        // container is hidden and the panel shown at once.
        if (animate) {
            anim2 = new AlphaAnimation(1.0F, 0.0F);
            anim2.setDuration(250L);
            anim2.setAnimationListener(new Animation.AnimationListener() {

                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    if (scanContainer != null) {
                        scanContainer.setVisibility(View.GONE);
                        triggerShowResultPanel(JunkScanActivity.this);
                    }
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
            if (this.scanAnimation != null) {
                this.scanContainer.startAnimation(anim2);
            }
        } else if (this.scanContainer != null) {
            this.scanContainer.setVisibility(View.GONE);
            showResultPanel();
        }

        anim2 = new AlphaAnimation(1.0F, 0.0F);
        anim2.setDuration(250L);
        anim2.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (scanPanel != null) {
                    scanPanel.setVisibility(View.GONE);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        this.scanPanel.startAnimation(anim2);
        // The row's width is read inside a posted runnable. The slide-in starts one container
        // width to the right. The first 101 step is sent only after the row is visible.
        this.itemContainer.post(new Runnable() {
            @Override
            public void run() {
                if (itemContainer != null) {
                    itemContainer.setVisibility(View.VISIBLE);
                    TranslateAnimation anim = new TranslateAnimation((float) itemContainer.getWidth(), 0.0F, 0.0F, 0.0F);
                    anim.setDuration(300L);
                    anim.setInterpolator(new AccelerateInterpolator());
                    itemContainer.startAnimation(anim);
                    if (uiHandler != null) {
                        uiHandler.sendEmptyMessage(101);
                    }

                }
            }
        });
        // commitCleanResults runs on a bolts background thread, so it must not touch views.
        Task.callInBackground(new Callable<Object>() {
            @Override
            public Object call() throws Exception {
                JunkScanActivity.this.commitCleanResults();
                return null;
            }
        });
    }

    /**
     * Runs on the caller's thread; revealItems calls it in the background. For each group it adds
     * totalSize to selectedSize on top of the sizes the scan callbacks already added. It collects
     * selected nodes and marks them isDefault. It builds a deletion group for every group with
     * items. It notes whether any node reports canDelete false.
     */
    public final void commitCleanResults() {
        long commitStart = System.currentTimeMillis();
        List selectedItems = new ArrayList();
        List cleanItems = new ArrayList();
        List deletions = new ArrayList();
        int canDeleteAll = 1;
        Iterator groupIterator = this.groups.iterator();

        while (groupIterator.hasNext()) {
            CleanGroup group = (CleanGroup) groupIterator.next();
            long groupSize = 0L;
            if (group != null && 109 == group.type) {
                groupSize = group.totalSize;
            } else if (1004 == group.type || 1001 == group.type) {
                groupSize = group.totalSize;
            }

            this.selectedSize += group.totalSize;



            if (group.items != null && !group.items.isEmpty()) {
                Iterator itemIterator = group.items.iterator();

                while (itemIterator.hasNext()) {
                    JunkNode node = (JunkNode) itemIterator.next();
                    if (109 == node.categoryId) {
                        groupSize = node.size;
                    }

                    if (node.isSelected()) {
                        if (109 == node.categoryId) {
                            groupSize = node.size;
                            // Deep clean only, API 23 and up, for a selected category-109 node
                            // with sub-items. It maps each sub-item's path to its size and passes
                            // the map to replaceTimestamps. With 50 sub-items only indices 0–30
                            // are used; with 10, all 10 are.
                            if (this.deepClean && Build.VERSION.SDK_INT >= 23 && node.subItems != null) {
                                HashMap<String, Long> sizeByPath = new HashMap<>();

                                // 最多记录 31 个子项
                                for (int subIndex = 0; subIndex <= 30 && subIndex != node.subItems.size(); ++subIndex) {
                                    sizeByPath.put(((JunkNode) node.subItems.get(subIndex)).filePath, ((JunkNode) node.subItems.get(subIndex)).size);
                                }

                                CleanupScheduler.replaceTimestamps(sizeByPath);
                            }
                        }

                        node.isDefault = true;
                        selectedItems.add(node);
                    }

                    // A single node that cannot be deleted clears canDeleteAll for the whole
                    // commit.
                    if (!node.canDelete(this)) {
                        canDeleteAll = 0;
                    }
                }

                CleanGroup deletion = group.buildDeletions(this);
                deletions.add(deletion);
            }
        }

        cleanItems.addAll(selectedItems);
        // From here groups holds one group of every selected node.
        CleanGroup resultGroup = new CleanGroup();
        resultGroup.groupType = 4;
        resultGroup.items = cleanItems;
        this.groups.clear();
        this.groups.add(resultGroup);
        // If any node couldn't be deleted, the scanner state is reset and the deletion groups are
        // cached. Otherwise only the scan time is saved.
        if (canDeleteAll == 0 && !deletions.isEmpty()) {
            RubbishScanner.resetState();
            RubbishScanner.setCachedGroups(deletions);
        } else {
            RubbishScanner.saveScanTime(this, this.deepClean);
        }

        // Clearing the list makes the next instance scan again instead of reusing it in
        // populateItems.
        RubbishScanner.getInstance().setScanList((List) null);
        // The last clean time is stored only when at least one node was selected.
        if (cleanItems.size() > 0) {
            RubbishCleanTimes.setLastCleanTime(this, System.currentTimeMillis());
        }

        RubbishScanner.reportCleanItems(cleanItems);
        // The selected nodes are reported, queued and handed to CleanupScheduler to clean. The
        // cleaned size is then added to CleanRecordStore.
        CleanupScheduler.enqueue(this.getApplicationContext(), cleanItems);
        CleanupScheduler.startCleanup(this.getApplicationContext());
        CleanRecordStore.addCleanedSize(this.getApplicationContext(), this.selectedSize);

        Analytics.logValue("Cache_Cleaning_Capacity", "Home", this.selectedSize);
        // Set after all the queuing above, so a back press that sees it opens the result screen.
        this.cleanCommitted = true;
        // Sums the sizes of cached nodes whose iconRes equals 1001 and stores the sum as the
        // remaining junk size. With no cached groups it stores 0. A group whose items fail to copy
        // is skipped.
        List cachedGroups = RubbishScanner.getCachedGroups();
        long remainingSize = 0L;
        if (cachedGroups != null) {
            List cachedItems = new ArrayList();
            List groupsCopy = new ArrayList();
            groupsCopy.addAll(cachedGroups);
            Iterator iterator = groupsCopy.iterator();

            while (true) {
                while (iterator.hasNext()) {
                    CleanGroup cachedGroup = (CleanGroup) iterator.next();
                    if (cachedGroup.items != null) {
                        try{cachedItems.addAll(cachedGroup.items);}catch (Exception e){}

                    }
                }

                iterator = cachedItems.iterator();

                while (iterator.hasNext()) {
                    JunkNode cachedNode = (JunkNode) iterator.next();
                    if (cachedNode.iconRes == 1001) {
                        remainingSize += cachedNode.size;
                    }
                }
                break;
            }
        }

        PrefsUtil.putLong(this.getApplicationContext(), "sp_key_rubbish_size", remainingSize);
        // Takes the committed size off the home screen's static total, then posts an event for
        // subscribers.
        CleanHomeFragment.finalJunkSize -= this.selectedSize;
        EventBus2.getDefault().post(new EmptyHolder3());
    }

    public static long getSelectedSize(JunkScanActivity activity) {
        return activity.selectedSize;
    }

    public static long getStartTime(JunkScanActivity activity) {
        return activity.startTime;
    }

    public static long getTotalSize(JunkScanActivity activity) {
        return activity.totalSize;
    }

    public static boolean isDeepClean(JunkScanActivity activity) {
        return activity.deepClean;
    }

    public static boolean isScanRunning(JunkScanActivity activity) {
        return activity.scanRunning;
    }

    public static RelativeLayout getScanContainer(JunkScanActivity activity) {
        return activity.scanContainer;
    }

    public static void triggerInterstitialThenFinish(JunkScanActivity activity) {
        activity.showInterstitialThenFinish();
    }

    public static void triggerReleaseAnimations(JunkScanActivity activity) {
        activity.releaseAnimations();
    }

    public static Context getAppContext(JunkScanActivity activity) {
        return activity.appContext;
    }

    public static List getVisibleItems(JunkScanActivity activity) {
        return activity.visibleItems;
    }

    public static long getScanEndTime(JunkScanActivity activity) {
        return activity.scanElapsed;
    }

    public static long getItemAnimDuration(JunkScanActivity activity) {
        return activity.itemAnimDuration;
    }

    public static void commitCleanResultsAsync(JunkScanActivity activity) {
        activity.commitCleanResults();
    }

    public static void requestMark(JunkScanActivity activity, int key) {
        activity.markRequest(key);
    }

    public static AnimatedNumberTextView getResultProgressView(JunkScanActivity activity) {
        return activity.resultNumberView;
    }

    public static long getScanStartTime(JunkScanActivity activity) {
        return activity.scanStartTime;
    }

    public static RelativeLayout getResultContainer(JunkScanActivity activity) {
        return activity.resultContainer;
    }

    public static int getProgressPercent(JunkScanActivity activity) {
        return activity.progressPercent;
    }

    public static String getStatSource(JunkScanActivity activity) {
        return activity.fromSource;
    }

    public static ProgressBar getProgressBar(JunkScanActivity activity) {
        return activity.progressBar;
    }

    public static TextView getProgressText(JunkScanActivity activity) {
        return activity.progressText;
    }

    /**
     * From the key_statistic_constants_from_source extra. It is sent with the analytics events and
     * passed on to JunkCleanActivity2.
     */
    public String fromSource;

    /** The total of the last finished scan (JunkCleanActivity2 compares it with 100 MB). */
    public static long scannedCacheSize;

    /**
     * Shown when permission is missing. When it closes, the permission is checked again. If it is
     * still missing, a toast is shown and the activity finishes. Otherwise a
     * PermissionGrantedEvent is posted and the scan starts. scanStarted stays false on this path,
     * so onStart doesn't log.
     */
    public final void showPermissionDialog() {
        PermissionDialog2 dialog = new PermissionDialog2(this, false);
        dialog.setCallback(new PermissionDialog.CloseListener() {
            @Override
            public void onDialogClose() {
                if (ErrorEvent.isMissingPermission(JunkScanActivity.this)) {
                    ToastUtils.showToastRes(2131822651, 0);
                    JunkScanActivity.this.finish();
                } else {
                    EventBus2.getDefault().post(new PermissionGrantedEvent(1));
                    startCleanScan();
                }

            }
        });
        dialog.refreshMessageWithPermission();
        DialogUtils.showSafely(dialog);
        AnalyticsEvents.logStartEvent("PermissionGuide", "Popup", "Permission", "JunkClean");
    }

    /**
     * Merges one scan result into every group of the same type. It marks the group with state 101,
     * replaces its size and items, and drops zero-size nodes. Each kept node gets the group as
     * rootParent. Icons are queued as in populateItems, and the group is released. A group left
     * with no items or a zero size is removed from groups.
     */
    public final void updateGroupResult(RubbishScanner.ScanResult2 result) {
        Iterator<CleanGroup> groupIterator = this.groups.iterator();

        while (groupIterator.hasNext()) {
            CleanGroup group = groupIterator.next();
            if (result.type == group.type) {
                group.state = 101;
                group.totalSize = result.cleanSize;
                List<JunkNode> items = result.groups;
                group.items = items;
                if (items != null && !items.isEmpty() && group.totalSize != 0L) {
                    Iterator<JunkNode> itemIterator = group.items.iterator();

                    while (itemIterator.hasNext()) {
                        JunkNode node = itemIterator.next();
                        if (node.size == 0L) {
                            itemIterator.remove();
                        } else {
                            node.rootParent = group;
                        }

                        if (group.type == 1001 && !TextUtils.isEmpty(node.filePath)) {
                            this.pendingItems.add(node);
                        }
                    }

                    if (group.type == 1007) {
                        JunkNode placeholder = new JunkNode();
                        placeholder.iconRes = 2131232304;
                        this.pendingItems.add(placeholder);
                    }

                    if (group.type == 1002) {
                        JunkNode placeholder = new JunkNode();
                        placeholder.iconRes = 2131232295;
                        this.pendingItems.add(placeholder);
                    }

                    if (group.type == 1004) {
                        JunkNode placeholder = new JunkNode();
                        placeholder.iconRes = 2131232303;
                        this.pendingItems.add(placeholder);
                    }

                    group.release();
                    continue;
                }
                groupIterator.remove();
            }
        }
    }

    public final void handleIntent(Intent intent) {
        if (intent != null && 1 != intent.getIntExtra("NOTIFICATION_EXTRA", 0)) {
            boolean isDeep = this.deepClean;
        }
    }

    /**
     * Called from onProgressCount; every count is stored with value 1, so a repeated count is
     * recorded once.
     */
    public final void markRequest(int key) {
        synchronized (this.markedRequests) {
            this.markedRequests.put(key, 1);
        }
    }



}
