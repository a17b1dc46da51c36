/*
 * Shows the junk groups taken from the scanner in a sticky-header list, lets the user toggle
 * groups and items, and keeps a running selected size on the clean button. Most UI work goes
 * through mHandler on the main looper. Message 104 loads the list once the enter transition allows
 * it, and 101 adds checkbox size changes to the total. When the user cleans, cleanJunk hands the
 * selected nodes to CleanupScheduler and updates the stored records, then message 102 slides the
 * visible rows away and opens the result page. The first back press shows a confirm dialog and the
 * second one leaves.
 */
package dalvora;

import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Html;
import android.transition.TransitionSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.app.ActivityOptionsCompat;
import androidx.core.app.SharedElementCallback;
import androidx.core.util.Pair;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.openadsdk.R;
import com.tbu.stickyrecyclerview.StickyHeaderRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import ralritro.AbstractItemList;
import ralritro.AnalyticsEvents;
import ralritro.Analytics;
import ralritro.BaseActivity3;
import ralritro.CleanGroup;
import ralritro.CleanHomeFragment;
import ralritro.CleanRecordStore;
import ralritro.CleanupScheduler;
import ralritro.ConfigStore3;
import ralritro.DateChecker;
import ralritro.DeviceCompat;
import ralritro.EmptyHolder3;
import ralritro.EventBus2;
import ralritro.ExitConfirmDialog;
import ralritro.FileSizeFormatter;
import ralritro.FileUtils4;
import ralritro.GroupHolder;
import ralritro.ItemListener;
import ralritro.ItemViewFactory2;
import ralritro.JunkNode;
import ralritro.OsVersionUtil;
import ralritro.PrefsUtil;
import ralritro.RubbishCleanTimes;
import ralritro.RubbishScanner;
import ralritro.ToastUtils;
import ralritro.TransitionHelper;
import ralritro.TreeNode;

public class JunkCleanActivity2 extends BaseActivity3 implements View.OnClickListener {
    /**
     * Read from the intent in onCreate. It picks the title, sends the result page to
     * JunkCleanActivity3 on API 23 and up, and turns on recording of deep-clean sub-item paths in
     * cleanJunk.
     */
    public boolean isDeepClean = false;
    /**
     * Static copy of isDeepClean from the most recent onCreate, so other classes can read it
     * without an instance.
     */
    public static boolean sDeepCleanIsOnShow = false;
    /**
     * Statistic source from the intent; passed to the page tracking in onStart and forwarded to
     * the result page.
     */
    public String source;
    /**
     * Read from the intent and only forwarded to the result page as BUNDLE_CAN_CLEAR_SYS_CACHE.
     */
    public boolean canCleanCache = false;

    /**
     * totalSize comes from the intent and feeds the header and the exit dialog text; selectedSize
     * starts from the intent and then changes only through 101 messages or cleanJunk.
     */
    public long totalSize = 0, selectedSize = 0;
    /**
     * Size of the category-109 node seen during cleanJunk, recorded whether or not that node is
     * selected.
     */
    public long sysCacheSize = 0;
    /**
     * True once cleanJunk finds the category-109 node selected; sent to the result page.
     */
    public boolean sysCacheSelected = false;
    public StickyHeaderRecyclerView recyclerView = null;
    /**
     * Scanner result list. onCreate appends a viewType 3 entry, and cleanJunk replaces the whole
     * contents with a single viewType 4 group.
     */
    public List<CleanGroup> groups = null;

    /**
     * Limits the deselect tip to one showing per activity instance.
     */
    public boolean cancelShown = false;
    /**
     * Number and unit parts of selectedSize from the last updateCleanButton. openResultPage reads
     * both, so updateCleanButton must have run first; onCreate runs it.
     */
    public String[] tsize;
    public TextView clean = null;
    public View back = null;
    /**
     * canClean is false while selectedSize is zero or less. isCleaning is set once cleaning starts
     * and is not cleared here, so later clean clicks and back presses are ignored.
     */
    public boolean canClean = true, isCleaning = false;
    public FrameLayout slogonClean;


    public final Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 101: {
                    Object obj = msg.obj;
                    if (obj == null) {
                        break;
                    }
                    // The message object is the decimal string from postSizeMessage and is added
                    // as it is, so the posted value acts as a change to the running total, not a
                    // new total.
                    selectedSize += Long.parseLong((String) msg.obj);
                    updateCleanButton();
                    break;
                }

                case 102: {
                    // Counts the rows currently on screen. For example, first visible 3 and last
                    // visible 7 give count 5, which queues five 103 messages at 0, 100, 200, 300
                    // and 400 ms.
                    RecyclerView.LayoutManager mgr = recyclerView.getRecyclerView().getLayoutManager();
                    if (mgr instanceof LinearLayoutManager) {
                        LinearLayoutManager linearMgr = (LinearLayoutManager) mgr;
                        int firstVisible = linearMgr.findFirstVisibleItemPosition();
                        int lastVisible = linearMgr.findLastVisibleItemPosition();
                        int count = lastVisible - firstVisible + 1;
                        for (int i = 0; i < count; i++) {
                            Message nextMsg = mHandler.obtainMessage();
                            nextMsg.what = 103;
                            nextMsg.arg1 = i;
                            nextMsg.arg2 = count;
                            mHandler.sendMessageDelayed(nextMsg, i * 100);
                        }
                    }

                    break;
                }

                case 103: {
                    if (recyclerView != null) {
                        int position = msg.arg1;
                        final int count = msg.arg2;
                        // arg1 runs from 0 to count-1 and is used as a child index of the
                        // RecyclerView, whose children are the laid-out rows.
                        View target = recyclerView.getRecyclerView().getChildAt(position);
                        if (target != null) {
                            // Only the row with the last index carries an end action, so the
                            // result page opens after that final 300 ms slide finishes.
                            boolean isLast = position == count - 1;
                            Runnable endAction = null;
                            if (isLast) {
                                endAction = new Runnable() {
                                    @Override
                                    public void run() {
                                        openResultPage();
                                    }
                                };
                            }
                            RecyclerView.ViewHolder viewHolder = recyclerView.getRecyclerView().getChildViewHolder(target);
                            // Moves the row left by the full root-view width, which takes it fully
                            // off screen.
                            ViewCompat.animate(viewHolder.itemView).translationX(-viewHolder.itemView.getRootView().getWidth())
                                    .setDuration(300).withEndAction(endAction).start();
                        }
                    }
                    break;
                }

                case 104:
                    // The list data is loaded here rather than in onCreate, so it waits for the
                    // timing set up in initViews.
                    initStickyCallback();
                    break;
            }
        }
    };

    /**
     * Guards initStickyCallback so the callback is set and data is loaded only once, even if
     * message 104 arrives twice, for example from the fallback timer and from onSharedElementEnd.
     */
    public boolean sCallbackSet = false;

    /**
     * Created lazily by the first showExitDialog call and reused after that.
     */
    public ExitConfirmDialog mExitConfirmDialog;
    /**
     * Set when the exit dialog is shown; from then on onBackPressed finishes the activity instead
     * of showing the dialog again.
     */
    public boolean bExit = false;

    /**
     * Group-row callbacks. A checkbox toggle goes through applySelection(-1), and the returned
     * size is queued as a 101 message instead of changing selectedSize directly.
     */
    public GroupHolder.Listener groupListener = new GroupHolder.Listener() {
        @Override
        public void onCheckClick(CleanGroup group) {
            // 刷新大小
            long size = group.applySelection(-1);
            postSizeMessage(size);
            // Groups 1003 and 1005 never show the deselect tip; other groups show it when their
            // select state is 101 after the toggle.
            if (group.groupId != 1003 && group.groupId != 1005) {
                if (group.getSelectState() == 101) {
                    showCancelItemTip();
                }
            }
            notifyRecyclerChanged();
        }

        @Override
        public void onExpandClick(CleanGroup group) {
            group.expanded = !group.expanded;

            // Expanding only changes the flag, so a full refresh is needed for the hidden or shown
            // rows to appear.
            recyclerView.refresh();
        }
    };

    /**
     * Item-row callbacks, following the same toggle, size-message and refresh pattern as the group
     * listener.
     */
    public ItemListener.GroupItemListener itemListener = new ItemListener.GroupItemListener() {
        @Override
        public void onExpandClick(JunkNode node) {
            node.expanded = !node.expanded;
            // The flag is always toggled, but the parent is marked and the list refreshed only
            // when the node has sub-items to show or hide.
            if (node.subItems != null && !node.subItems.isEmpty()) {
                CleanGroup group = (CleanGroup) node.getParent();
                if (group != null) {
                    // 界面需要刷新
                    group.childrenCached = false;
                    notifyRecyclerChanged();
                }
            }
        }

        @Override
        public void onCheckClick(JunkNode node) {
            long size = node.applySelection(-1);
            // 影响父级状态
            TreeNode parent = node.getParent();
            // Calls release() on each ancestor from nearest to the root, so every level above the
            // toggled node is handled before the size is posted.
            while (parent != null) {
                parent.release();
                parent = parent.getParent();
            }

            postSizeMessage(size);

            // Uses the node's priority for the same 1003/1005 exclusion that the group listener
            // applies to groupId.
            if (node.priority != 1003 && node.priority != 1005) {
                if (node.getSelectState() == 101) {
                    showCancelItemTip();
                }
            }

            notifyRecyclerChanged();
        }
    };

    /**
     * Listener callbacks can come before the list view exists, so refresh is skipped while it is
     * null.
     */
    public final void notifyRecyclerChanged() {
        if (recyclerView == null) {
            return;
        }
        recyclerView.refresh();

    }

    /**
     * Returns the stored timestamp, or 0 if none was ever stored; cleanJunk uses it to count the
     * days since that time.
     */
    public static long getPermissionShowTime(Context context) {
        return PrefsUtil.getLong(context, "SP_RUBBISH_SHOW_PERMISSION_TIME",
                0L);
    }

    /**
     * Must run after the intent extras are read, because the header shows totalSize and the title
     * depends on isDeepClean.
     */
    public final void initViews() {
        setStatusBarColor(getResources().getColor(R.color.white));
        setStatusBarLightMode(true);
        clean = (TextView) findViewById(R.id.main_share_rubbish_btn);
        ((TextView) findViewById(R.id.actionbar_titlebar_title)).setText(R.string.layer_junk_clean_title);
        back = findViewById(R.id.actionbar_titlebar_level_back);
        slogonClean = findViewById(R.id.slogon_clean);
        FileSizeCounterView totalSizeText = (FileSizeCounterView) findViewById(R.id.total_rubbish_size_text);
        clean.setOnClickListener(this);
        back.setOnClickListener(this);
        recyclerView = (StickyHeaderRecyclerView) findViewById(R.id.recy_clean);
        totalSizeText.setTitleSize(36f);
        totalSizeText.setTitleColor(getResources().getColor(R.color.white_70P));
        totalSizeText.setUnitSize(14f);
        totalSizeText.setUnitColor(getResources().getColor(R.color.white_70P));
        String[] tmp = FileSizeFormatter.formatSizeParts(totalSize);
        totalSizeText.setTitle(tmp[0]);
        totalSizeText.setUnit(tmp[1]);
        if (isDeepClean) {
            ((TextView) findViewById(R.id.actionbar_titlebar_title)).setText(R.string.memory_bulksize_clean);
        }

        ViewCompat.setTransitionName(findViewById(com.kwad.sdk.R.id.root), "CONTENT");
        if (TransitionHelper.isTransitionEnabled()) {
            // Fallback timer for loading the list after 300 ms. When a shared-element transition
            // starts it is cancelled, and it is rescheduled with the real transition duration when
            // the transition ends.
            scheduleResultPage(300);
            TransitionSet transitionSet = new TransitionSet();
            getWindow().setEnterTransition(transitionSet);

            setEnterSharedElementCallback(new SharedElementCallback() {
                @Override
                public void onSharedElementStart(List<String> names, List<View> elements, List<View> snapshots) {
                    cancelPendingResult();
                }

                @Override
                public void onSharedElementEnd(List<String> names, List<View> elements, List<View> snapshots) {
                    long time = TransitionHelper.getTransitionDuration(getWindow(), true);
                    scheduleResultPage(time);
                }
            });
        } else {
            long exitTime = TransitionHelper.getTransitionDuration(getWindow(), false);
            scheduleResultPage(exitTime);
        }
    }

    /**
     * Removes only a pending 104 list-load message; other handler messages stay queued.
     */
    public final void cancelPendingResult() {
        if (mHandler.hasMessages(104)) {
            mHandler.removeMessages(104);
        }
    }

    /**
     * Both branches build the same label text; only canClean and the enabled state differ. For
     * example, a selectedSize of 0 gives a disabled button that still shows the formatted zero
     * size.
     */
    public final void updateCleanButton() {
        if (clean != null) {
            tsize = FileSizeFormatter.formatSizeParts(selectedSize);
            String sizeString = String.format(Locale.US, "%1$s %2$s", tsize[0], tsize[1]);
            String cleanText;
            if (selectedSize <= 0) {
                canClean = false;
                clean.setEnabled(false);
                cleanText = String.format(Locale.US, getString(R.string.btn_rubbish_clean), "<font color=\'#FFE900\'>" + sizeString + "</font>");
                clean.setText(Html.fromHtml(cleanText));
            } else {
                canClean = true;
                clean.setEnabled(true);
                cleanText = String.format(Locale.US, getString(R.string.btn_rubbish_clean), "<font color=\'#FFE900\'>" + sizeString + "</font>");
                clean.setText(Html.fromHtml(cleanText));
            }

        }
    }

    public boolean backPressed = false;

    /**
     * Each call sets bExit, so the next back press finishes the activity. The message is only
     * replaced when totalSize is positive, and the dialog is not shown while the activity is
     * finishing.
     */
    public final void showExitDialog() {
        if (mExitConfirmDialog == null) {
            mExitConfirmDialog = new ExitConfirmDialog(this);
            mExitConfirmDialog.setCallback(new ExitConfirmDialog.Callback() {
                @Override
                public void onConfirm() {
                    mExitConfirmDialog.dismiss();
                    cleanJunk();
                    //文字点击
                    AnalyticsEvents.trackEvent("FunctionPageConfirm", "JunkClean", "Confirm");
                }

                @Override
                public void onExit() {
                    // bExit is already true here, so onBackPressed finishes the activity unless
                    // cleaning is under way.
                    onBackPressed();
                    mExitConfirmDialog.dismiss();
                }

                @Override
                public void onCancel() {
                    mExitConfirmDialog.dismiss();
                }
            });

            mExitConfirmDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    // Only records that back was pressed; returning false leaves the dialog's
                    // normal key handling in place.
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        if (!backPressed) {
                            backPressed = true;
                        }
                    }
                    return false;
                }
            });
        }
        bExit = true;
        if (totalSize > 0) {
            String s[] = FileSizeFormatter.formatSizeParts(totalSize);
            mExitConfirmDialog.setMessage(String.format(Locale.US, getString(R.string.cancel_rubbish_auto_clean),
                    (s[0] + s[1])));
        }
        if (!isFinishing()) {
            mExitConfirmDialog.show();
        }
    }

    /**
     * Puts the selection and sys-cache fields into the intent. Deep clean on API 23 and up starts
     * JunkCleanActivity3 directly; otherwise a scene transition shares the slogan area and the
     * clean button. The activity finishes in both cases.
     */
    public final void openResultPage() {
        Intent intent = new Intent(this, CleanAnimationActivity.class);
        intent.putExtra("key_statistic_constants_from_source", source);
        intent.putExtra("rubbish_clean_text_size", tsize[0] + tsize[1]);
        intent.putExtra("junk_size", selectedSize);
        intent.putExtra("BUNDLE_SYS_CACHE_SIZE", sysCacheSize);
        intent.putExtra("BUNDLE_SYS_CACHE_SELECTED", sysCacheSelected);
        intent.putExtra("BUNDLE_CAN_CLEAR_SYS_CACHE", canCleanCache);
        intent.putExtra("key_extra_is_deep_clean", isDeepClean);

        if (isDeepClean && Build.VERSION.SDK_INT >= 23) {
            ComponentName componentName = new ComponentName(this, JunkCleanActivity3.class);
            intent.setComponent(componentName);
            startActivity(intent);
        } else {
            TransitionHelper.startActivity(this, intent, ActivityOptionsCompat.makeSceneTransitionAnimation(this,
                    Pair.create(slogonClean, "SLOGONCLEAN1"), Pair.create((View) clean, "RESULT")).toBundle());
        }
        finish();
    }

    /**
     * Runs once per instance because isCleaning stays set, and does nothing while canClean is
     * false.
     */
    public final void cleanJunk() {
        if (isCleaning) {
            return;
        }
        if (!canClean) {
            return;
        }
        isCleaning = true;

        long currentTime = System.currentTimeMillis();
        long permissionShowTime = getPermissionShowTime(this);
        int days = DateChecker.daysBetween(permissionShowTime, currentTime, false);
        boolean hasPermission = !DeviceCompat.isSupported(getApplicationContext());

        boolean isOxygen = OsVersionUtil.isOxygenOs(this);
        boolean isAndroidO = Build.VERSION.SDK_INT >= 26;

        if ((isOxygen || !isAndroidO || (days < 7)) && !hasPermission) {
            long scannedCacheSize = JunkScanActivity.scannedCacheSize;
            int compareResult = scannedCacheSize < 104857600L ? -1 : scannedCacheSize == 104857600L ? 0 : 1;
        }

        List<JunkNode> nodeList = new ArrayList<>();
        List<JunkNode> tmpNodeList = new ArrayList<>();
        List<CleanGroup> tmpGroup = new ArrayList<>();
        boolean totalClean = true;
        for (CleanGroup group : groups) {
            if (group == null || 109 != group.groupId) {
                if (1004 == group.groupId || 1001 == group.groupId) {
                    long groupSize = group.size;
                }
            } else {
                long groupSize = group.size;
            }
            // Groups without children add no nodes and no remaining copy to tmpGroup.
            if (group.children == null || group.children.isEmpty()) {
                continue;
            }
            for (JunkNode node : group.children) {
                if (109 == node.categoryId) {
                    sysCacheSize = node.size;
                }
                if (node.isSelected()) {
                    if (109 == node.categoryId) {
                        sysCacheSelected = true;
                        sysCacheSize = node.size;
                        // Stores path-to-size pairs for the sub-items. The count check allows
                        // indexes 0 to 30, so at most 31 entries reach replaceTimestamps.
                        if (isDeepClean && Build.VERSION.SDK_INT >= 23) {
                            if (node.subItems != null) {
                                HashMap<String, Long> deepCleanFiles = new HashMap<String, Long>();
                                int count = 0;
                                for (JunkNode item : node.subItems) {
                                    if (count > 30) {
                                        break;
                                    }
                                    deepCleanFiles.put(item.path, item.size);
                                    count++;
                                }
                                CleanupScheduler.replaceTimestamps(deepCleanFiles);
                            }
                        }
                    }
                    // Each selected node is marked isDefault before it is queued for cleanup.
                    node.isDefault = true;
                    nodeList.add(node);
                }
                // A node that cannot be deleted clears totalClean whether or not it is selected,
                // which changes the rescan handling below.
                if (!node.canDelete(this)) {
                    totalClean = false;
                }
            }
            // Each group that has children contributes the result of copyRemaining to tmpGroup.
            tmpGroup.add(group.copyRemaining(this));
        }
        tmpNodeList.addAll(nodeList);
        // The list now holds one viewType 4 group of the nodes being cleaned, with sticky headers
        // off, and it is what the 102/103 slide-out animates.
        CleanGroup cleaningGroup = new CleanGroup();
        cleaningGroup.viewType = 4;
        cleaningGroup.children = tmpNodeList;
        groups.clear();
        groups.add(cleaningGroup);
        recyclerView.setUseStickyHeader(false);

        if (mHandler != null) {
            mHandler.sendEmptyMessageDelayed(102, 500);
        }
        // If some node cannot be deleted and remaining groups exist, the scanner is reset and
        // given those groups. Otherwise only the scan time is saved.
        if (!totalClean && !tmpGroup.isEmpty()) {
            RubbishScanner.resetState();
            RubbishScanner.setRescanGroups(tmpGroup);

        } else {
            RubbishScanner.saveScanTime(this, isDeepClean);
        }
        // The last clean time is updated only when at least one node was selected.
        if (tmpNodeList.size() > 0) {
            RubbishCleanTimes.setLastCleanTime(this, System.currentTimeMillis());
        }
        RubbishScanner.reportCleanItems(tmpNodeList);
        CleanupScheduler.enqueue(getApplicationContext(), tmpNodeList);
        CleanupScheduler.startCleanup(getApplicationContext());
        CleanRecordStore.addCleanedSize(getApplicationContext(), selectedSize);
        // 统计 选中清理文件的大小分布
        String status = "Cache_Cleaning_Capacity";
        String type = "Home";
        long logSize = selectedSize;
        Analytics.logValue(status, type, logSize);
        // Adds up the sizes of priority-1001 nodes in the scanner's last list and stores the
        // total, which is 0 when that list is null. The list is copied before it is iterated, and
        // a failure while adding one group's children skips that group.
        List<CleanGroup> nowList = RubbishScanner.getLastScanList();
        long restSize = 0;
        if (nowList != null) {
            List<JunkNode> nowNodeList = new ArrayList<>();
            List<CleanGroup> nowTmpGroup = new ArrayList<>();
            nowTmpGroup.addAll(nowList);
            for (CleanGroup group : nowTmpGroup) {
                if (group.children != null) {
                    try {
                        nowNodeList.addAll(group.children);
                    } catch (Exception e) {
                    }
                }
            }
            for (JunkNode node : nowNodeList) {
                if (node.priority == 1001) {
                    restSize += node.size;
                }
            }
        }
        PrefsUtil.putLong(getApplicationContext(), "sp_key_rubbish_size", restSize);
        // Lowers the shared home total by the cleaned amount, then posts an event through the
        // event bus.
        CleanHomeFragment.finalJunkSize -= selectedSize;
        EventBus2.getDefault().post(new EmptyHolder3());

    }

    @Override
    public void onBackPressed() {
        // Back is ignored while cleaning so the row animation and result page can finish.
        if (isCleaning) {
            return;
        }
        if (bExit) {
            Analytics.logEvent("JunkFilesPage", "Back", "Activity");
            AnalyticsEvents.trackEvent("FunctionPageExit", "JunkClean", "back");
            finish();
        } else {
            showExitDialog();
        }
    }

    @Override
    public void onClick(View v) {
        if (v == back) {
            onBackPressed();
        } else if (v == clean) {
            Analytics.logEvent("JunkFilesPage", "Clean", null, "Clean");
            cleanJunk();
            //文字点击
            AnalyticsEvents.trackEvent("FunctionPageConfirm", "JunkClean", "Confirm");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_junk_clean);
        groups = RubbishScanner.getInstance().getScanList();

        if (groups == null) {
            finish();
            return;
        }
        RubbishScanner.getInstance().clearScanList();
        CleanGroup ad = new CleanGroup();
        ad.viewType = 3;
        // Appends a viewType 3 entry after the scanned groups, so it comes last in the loaded
        // list.
        groups.add(ad);
        if (getIntent() != null) {
            totalSize = getIntent().getLongExtra("INTENT_TOTAL_SIZE", 0);
            selectedSize = getIntent().getLongExtra("INTENT_SELECETED_SIZE", 0);
            canCleanCache = getIntent().getBooleanExtra("INTENT_CAN_CLEAN_CACHE", false);
            isDeepClean = getIntent().getBooleanExtra("key_extra_is_deep_clean", false);
            source = getIntent().getStringExtra("key_statistic_constants_from_source");
        }
        sDeepCleanIsOnShow = isDeepClean;
        initViews();
        updateCleanButton();

        // Sets the shared logging flag of FileUtils4 from its feature check each time this
        // activity is created.
        FileUtils4.loggingEnabled = FileUtils4.isFeatureEnabled();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }

    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
        AnalyticsEvents.trackPage("FunctionPage", "Activity", "JunkClean", source);
    }

    /**
     * Shows the tip at most once per instance and on at most three launches in total, using a
     * counter kept in preferences. For example, a stored 2 shows the tip and stores 3, and the
     * next launch reads 3 and shows nothing.
     */
    public final void showCancelItemTip() {
        if (cancelShown) {
            return;
        }
        int times = PrefsUtil.getInt(getApplicationContext(), "KEY_RUBBISH_LIST_CANCEL_ITEM_TIMES", 0);
        if (times < 3) {
            cancelShown = true;
            PrefsUtil.putInt(getApplicationContext(), "KEY_RUBBISH_LIST_CANCEL_ITEM_TIMES", times + 1);
            ToastUtils.showToastRes(R.string.card_clean_deselect_desc, 0);
        }
    }

    public final void initStickyCallback() {
        if (sCallbackSet) {
            return;
        }
        sCallbackSet = true;
        if (recyclerView == null) {
            return;
        }
        // The callback supplies the rows and creates view holders wired to both listeners.
        recyclerView.setCallback(new StickyHeaderRecyclerView.Callback() {
            public boolean animeIn = false;

            @Override
            public void onLoadData(List<AbstractItemList> list) {
                if (groups != null) {
                    for (CleanGroup ad : groups) {
                        if (ad != null && 1004 == ad.groupId) {
                            for (JunkNode node : ad.children) {
                                if (1004 == node.priority) {
                                    // The ratio comes from config with a default of 25 and is
                                    // clamped: 0 or less becomes 25, and anything over 100 becomes
                                    // 100. With ratio 25, a node size of 4,000,000 becomes
                                    // 1,000,000. Only the first priority-1004 node in each 1004
                                    // group is scaled.
                                    int sizeRatio = ConfigStore3.getInt("clean_size_ratio.prop", "c_ratio", 25);
                                    if (sizeRatio <= 0) {
                                        sizeRatio = 25;
                                    } else if (sizeRatio > 100) {
                                        sizeRatio = 100;
                                    }
                                    node.size = (long) (node.size * (sizeRatio / 100.0f));
                                    break;
                                }
                            }
                        }
                    }
                    // Adds every group, including the viewType 3 entry appended in onCreate.
                    list.addAll(groups);
                }
            }

            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(Context context, ViewGroup parent, int type) {
                // The layout animation is installed once, when the first view holder is created.
                if (!animeIn) {
                    LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation
                            (getApplicationContext(), R.anim.list_layout_anim_cache);
                    recyclerView.setLayoutAnimationController(controller);
                    animeIn = true;
                }
                return ItemViewFactory2.createViewHolder(context, parent, type, groupListener, itemListener);
            }
        });
        // Starts the load, which calls onLoadData above.
        recyclerView.loadData();
    }

    public final void scheduleResultPage(long delay) {
        // Posts 104, so the list is loaded by the handler after the delay.
        mHandler.sendEmptyMessageDelayed(104, delay);
    }

    public final void postSizeMessage(long size) {
        Handler handler = mHandler;
        if (handler != null) {
            // Routes the size change through the main-thread handler as a string, where message
            // 101 parses it and refreshes the button.
            final Message message = handler.obtainMessage(101, String.valueOf(size));
            message.sendToTarget();
        }
    }
}
