/*
 * Runs a junk-scan screen: it starts or reuses a RubbishScanner scan, collects results into one
 * group row per type in a RecyclerView, animates a progress bar and a growing size figure, and on
 * cleaning hands the chosen items to CleanupScheduler before opening CleanDoneActivity. Scanner
 * callbacks arrive through a listener and are forwarded to the main-looper handler as numbered
 * messages, and those handlers are what change the adapter. Four flags (cachePending,
 * residualPending, logPending, dataLoading) gate back navigation, empty-group pruning and
 * cleaning, and each is cleared by a different asynchronous path. Selection for type 1102 lives in
 * selectedItems and is shared by onCleanResult, onActivityResult and cleanJunk.
 */
package dalvora;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import bolts.Task;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.zennelia.ZenneLiaAdapter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;

import ralritro.AppFacade;
import ralritro.BoostThrottle;
import ralritro.CleanEntry;
import ralritro.CleanGroup;
import ralritro.CleanHomeFragment;
import ralritro.CleanRecordStore;
import ralritro.CleanStateHolder;
import ralritro.CleanupScheduler;
import ralritro.BaseActivity2;
import ralritro.DialogHelper;
import ralritro.DensityUtils;
import ralritro.EventBus2;
import ralritro.EventLogger2;
import ralritro.FileSizeFormatter;
import ralritro.GroupEntry;
import ralritro.ItemDistributor;
import ralritro.ItemEntry;
import ralritro.JunkNode;
import ralritro.ListCallback;
import ralritro.PermissionCallback2;
import ralritro.PermissionChecker7;
import ralritro.PermissionGrantedEvent;
import ralritro.PermissionUtils;
import ralritro.PhoneStateReporter;
import ralritro.PlanDialog;
import ralritro.PrefsUtil;
import ralritro.ProtectedApps;
import ralritro.Random2;
import ralritro.RubbishCleanTimes;
import ralritro.RubbishScanner;
import ralritro.SafPathUtils;
import ralritro.StorageFacade;
import ralritro.ThrottleState;
import ralritro.ToastHelper;
import ralritro.ToastUtils;
import bolts.Continuation;

public class JunkCleanActivity4 extends BaseActivity2 implements
        View.OnClickListener,
        BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener, CleanStateHolder.CleanStateListener,
        ItemDistributor.PlanCallback {
    public TextView cleanButton;
    /**
     * Figure shown in numberView while scanning; the 205 tick raises it toward, and then past,
     * totalSize.
     */
    public long scannedSize;
    public String fromSource;
    public int progress;
    public ProgressBar progressBar;
    public ZenneLiaAdapter adapter;
    public TextView sizeText;
    /**
     * Time of the last status message sent from onSummary, used to throttle those messages to one
     * per 100 ms.
     */
    public long lastUpdateTime;
    public ImageView backButton;
    public AnimatedNumberTextView numberView;
    public View backgroundView;
    public TextView statusText;
    public RecyclerView recyclerView;
    public ValueAnimator progressAnimator;

    /**
     * Sum of the sizes of groups accepted by addGroup, except type 1104; onActivityResult swaps
     * the old 1102 size for the new one.
     */
    public long totalSize = 0L;

    /**
     * Cleared when message 110 is handled, which onCleanResult sends; resetState sets it again.
     */
    public boolean cachePending = true;
    /**
     * Cleared by loadPackageSizes, either at once during boost cooldown or when the residual list
     * arrives.
     */
    public boolean residualPending = true;
    /**
     * Cleared at the end of the onCleanResult continuation; resetState sets it again.
     */
    public boolean logPending = true;
    /**
     * Set when a type 1001 group is passed to ItemDistributor and cleared in onPlanReady, so at
     * most one distribution runs at a time.
     */
    public boolean dataLoading = false;

    public final ArgbEvaluator colorEvaluator = new ArgbEvaluator();
    /**
     * Passed to PhoneStateReporter in both startScan and onDestroy.
     */
    public final Object lock = new Object();
    public RubbishScanner.ScanListener scanListener = null;
    /**
     * Groups that addGroup kept with at least one item; onFinish gives them to the scanner as its
     * scan list, so a later visit can call loadCachedItems instead of scanning again.
     */
    public List<CleanGroup> pendingGroups = null;
    public boolean permissionDialogShown = false;
    /**
     * Written from the scanner's onFinish callback and read on the main thread, hence volatile;
     * click handlers ignore taps until it is true.
     */
    public volatile boolean scanComplete = false;

    /**
     * Group of type 1101 built from the residual list in loadPackageSizes; resetState passes it to
     * addGroup again because it creates a fresh adapter.
     */
    public CleanGroup pendingGroup = null;

    /**
     * Nodes of type 1102 currently marked 102; filled by onCleanResult on a background thread and
     * rebuilt by onActivityResult.
     */
    public final List<JunkNode> selectedItems = new ArrayList<>();
    public long selectedSize = 0L;
    /**
     * Part of selectedSize taken by nodes whose getValue() is 5; cleanJunk subtracts it from
     * networkResult and the rest from speedResult.
     */
    public long recommendedSize = 0L;
    /**
     * Set by updateSummary and passed to CleanDoneActivity when cleaning starts.
     */
    public long junkSize = 0L;
    public boolean accessDenied = false;
    public boolean fromUninstall = false;
    /**
     * Only scan results whose type is in this list reach the handler, and setupAdapter makes one
     * template GroupEntry per entry, in this order.
     */
    public final ArrayList<Integer> categoryTypes = new ArrayList<Integer>() {
        {
            add(1001);
            add(1102);
            add(1002);
            add(1007);
            add(1003);
            add(1004);
        }
    };
    public List<MultiItemEntity> entities = new ArrayList<>();

    /**
     * Every UI change triggered by the scanner or by background tasks goes through this
     * main-looper handler. Messages that arrive once the activity is finishing are dropped.
     */
    public final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (isFinishing()){
                return;
            }
            switch (msg.what) {
                case 108: {
                    // a scan result arrived from the scanner thread
                    CleanGroup group = new CleanGroup();
                    RubbishScanner.ScanResult2 res = (RubbishScanner.ScanResult2) msg.obj;
                    group.viewType = 101;
                    group.type = res.type;
                    group.size = res.cleanSize;
                    group.items = res.groups;
                    postGroup(JunkCleanActivity4.this, group);
                    break;
                }
                case 110: {
                    // Message 110 arrives from onCleanResult once the 1102 selection is ready. It
                    // clears cachePending, stops the size tick, prunes empty rows if no other flag
                    // is pending, refreshes the button and shows the final total.
                    EventLogger2.showEvent(
                            "JunkClean",
                            getFromSource(JunkCleanActivity4.this))
                            .send();

                    setCachePending(JunkCleanActivity4.this, false);
                    getHandler(JunkCleanActivity4.this).removeMessages(205);
                    triggerRemoveEmpty(JunkCleanActivity4.this);
                    refreshSummary(JunkCleanActivity4.this);
                    String[] parts = FileSizeFormatter.formatSizeParts(getTotalSize(JunkCleanActivity4.this));
                    getNumberView(JunkCleanActivity4.this).setLastText(parts[0]);
                    getSizeText(JunkCleanActivity4.this).setText(parts[1]);
                    triggerPermissionCheck(JunkCleanActivity4.this);
                    // When the message carries true, the slow 20 s animation is replaced by a 1 s
                    // run from the current value to the maximum; on a max of 100 and progress 60,
                    // it animates 60 to 100, and updateProgressUi then hides the bar.
                    if ((Boolean) msg.obj && getProgressAnimator(JunkCleanActivity4.this) != null) {
                        getProgressAnimator(JunkCleanActivity4.this).cancel();
                        getProgressAnimator(JunkCleanActivity4.this).setDuration(1000L).setIntValues(getProgress(JunkCleanActivity4.this),
                                getProgressBar(JunkCleanActivity4.this).getMax());
                        getProgressAnimator(JunkCleanActivity4.this).start();
                    }
                    break;
                }
                case 111: {
                    if (getStatusText(JunkCleanActivity4.this) != null) {
                        getStatusText(JunkCleanActivity4.this).setText((String) msg.obj);
                    }
                    break;
                }
                case 205:
                    // periodic tick that advances the displayed scanned size
                    if (getTotalSize(JunkCleanActivity4.this) > getScannedSize(JunkCleanActivity4.this)) {
                        setScannedSize(JunkCleanActivity4.this, getTotalSize(JunkCleanActivity4.this));
                    } else {
                        addScannedSize(JunkCleanActivity4.this, 1048576L);
                    }
                    String[] ps = FileSizeFormatter.formatSizeParts(getScannedSize(JunkCleanActivity4.this));
                    getNumberView(JunkCleanActivity4.this).animateTo(Float.parseFloat(ps[0]), "%1$01.2f");
                    getSizeText(JunkCleanActivity4.this).setText(ps[1]);

                    // Removing before re-posting keeps exactly one pending tick, 2 s apart, until
                    // message 110 removes it.
                    if (getHandler(JunkCleanActivity4.this) != null) {
                        getHandler(JunkCleanActivity4.this).removeMessages(205);
                        getHandler(JunkCleanActivity4.this).sendEmptyMessageDelayed(205, 2000L);
                    }
                    break;
                case 112: {
                    // Sent 500 ms after a permission denial and cancelled if the permission result
                    // arrives first.
                    startActivity(new Intent(JunkCleanActivity4.this, PermissionGuideActivity.class));
                    break;
                }

                case 113: {
                    // Message 113 is sent once the scan finishes or cached results are loaded. It
                    // subscribes to CleanStateHolder and gives it the nodes from the static
                    // network and speed results, skipping whichever is null.
                    CleanStateHolder.getInstance().addListener(JunkCleanActivity4.this);
                    List<JunkNode> list = new ArrayList<>();
                    if (CleanHomeFragment.networkResult != null) {
                        if (CleanHomeFragment.networkResult.groups != null) {
                            list.addAll(CleanHomeFragment.networkResult.groups);
                        }
                    }
                    if (CleanHomeFragment.speedResult != null) {
                        if (CleanHomeFragment.speedResult.groups != null) {
                            list.addAll(CleanHomeFragment.speedResult.groups);
                        }
                    }
                    CleanStateHolder.getInstance().setItems(list);

                    break;
                }

            }
        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results are used. With request code 1, a null data intent is also
        // ignored; the 1102 detail screen is started with code 0.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == 1 && data == null) {
            return;
        }

        if (CleanStateHolder.getInstance().getResult() == null || CleanStateHolder.getInstance().getResult().groups == null) {
            return;
        }

        // Rebuilds the 1102 selection from CleanStateHolder's current result, because the detail
        // screen may have changed each node's selectState. Only nodes at 102 are counted.
        long total = 0;
        GroupEntry groupEntry = null;
        for (int i = 0; i < adapter.getData().size(); i++) {
            MultiItemEntity multiItemEntity = adapter.getData().get(i);
            if (multiItemEntity instanceof GroupEntry && ((GroupEntry) multiItemEntity).getType() == 1102) {
                groupEntry = ((GroupEntry) multiItemEntity);
                selectedItems.clear();
                recommendedSize = 0;
                for (CleanGroup group : CleanStateHolder.getInstance().getResult().groups) {
                    for (JunkNode node : group.items) {
                        if (node == null) {
                            continue;
                        }
                        if (node.selectState == 102) {
                            total += node.size;
                            selectedItems.add(node);
                            if (node.getValue() == 5) {
                                recommendedSize += node.size;
                            }
                        }
                    }
                }
                selectedSize = total;
                break;
            }
        }
        // Swaps the group's old size for the new total in totalSize. Example: old 8 MB and new 5
        // MB with totalSize 100 MB gives 97 MB. A zero total sets the child item to 101, otherwise
        // to 102.
        if (groupEntry != null) {
            totalSize -= groupEntry.getSize();
            boolean hasChoose = true;

            if (total <= 0) {
                hasChoose = false;
            }
            ((ItemEntry) groupEntry.getSubItems().get(0)).getItemRes(hasChoose ? 102 : 101);
            ((ItemEntry) groupEntry.getSubItems().get(0)).node.size = total;
            groupEntry.getGroup().size = total;
            groupEntry.recalculateSize();
            totalSize += total;
            adapter.refreshNotifyItemChanged(adapter.getData().indexOf(groupEntry));
            updateSummary();
        }


    }

    @Override
    public void onBackPressed() {
        // Leaving is blocked while any background stage is still running; a toast is shown
        // instead.
        if (cachePending || residualPending || logPending || dataLoading) {
            showToast();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.clean_btn) {
            cleanJunk(true);
        } else if (id == R.id.btn_back) {
            onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131492896);
        Intent intentData = getIntent();
        if (intentData != null) {
            fromSource = intentData.getStringExtra("key_statistic_constants_from_source");
        }
        EventLogger2.showEvent(
                "JunkClean",
                fromSource)
                .send();
        // When no further clean is due, the scan is skipped: the result screen opens with junkSize
        // still 0 and the activity finishes before any view is set up.
        accessDenied = !RubbishCleanTimes.isMoreCleanDue(AppFacade.getContext());
        if (accessDenied) {
            openCleanResult(junkSize, 0);
            finish();
            return;
        }

        if (getIntent() != null) {
            fromUninstall = getIntent().getBooleanExtra("unInstall", false);
        }
        // Views and the adapter must exist before loadCachedItems, because it may add groups or
        // start the scan at once.
        initViews();
        loadCachedItems();
        loadPackageSizes();
        EventBus2.getInstance().post(Integer.valueOf(4));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops pending ticks and messages so none run against a destroyed activity, then detaches
        // the scanner listener and the CleanStateHolder listener.
        handler.removeCallbacksAndMessages(null);
        if (progressAnimator != null) {
            progressAnimator.cancel();
            progressAnimator.removeAllUpdateListeners();
            progressAnimator = null;

        }
        RubbishScanner.getInstance().removeListener(scanListener);
        scanListener = null;
        PhoneStateReporter.register(this, Context.TELEPHONY_SERVICE, lock);
        SafPathUtils.clearCache();

        CleanStateHolder.getInstance().removeListener(this);
    }

    @Override
    @SuppressLint("WrongConstant")
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Taps are ignored until the scan has finished or cached results have been loaded.
        if (!scanComplete) {
            return;
        }
        Object entry = adapter.getItem(position);
        if (!(entry instanceof GroupEntry)) {
            return;
        }
        GroupEntry groupEntry = (GroupEntry) entry;
        if (!groupEntry.hasSubItem()) {
            return;
        }
        // The checkbox flips the whole group between 101 and 102. An expanded group also refreshes
        // its children, which follow the header in the adapter list, so the range is header plus
        // child count.
        if (view.getId() == R.id.checkbox) {
            if (groupEntry.getState() == 102) {
                groupEntry.setState(101);
            } else {
                groupEntry.setState(102);
            }

            if (groupEntry.isExpanded()) {
                adapter.notifyItemRangeChanged(position, groupEntry.getSubItems().size() + 1);
            } else {
                adapter.refreshNotifyItemChanged(position);
            }

            updateSummary();
        } else {
            // Any other child view of the header toggles expansion instead.
            if (groupEntry.isExpanded()) {
                adapter.collapse(position);
            } else {
                adapter.expand(position);
            }
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (!scanComplete) {
            return;
        }
        boolean result = false;
        Object entry = adapter.getItem(position);
        if (!(entry instanceof ItemEntry)) {
            return;
        }
        ItemEntry itemEntry = (ItemEntry) entry;
        // Items of type 1102 are edited on their own screen; its result comes back through
        // onActivityResult with request code 0.
        if (itemEntry.node.categoryId == 1102) {
            startActivityForResult(new Intent(this, DuplicateMediaDetailActivity.class), 0);
            return;
        }
        // Flips the item between 101 and 102 based on getCount(), then finds its header by walking
        // back up the flat list, since an item sits below its group's header.
        itemEntry.getItemRes(itemEntry.getCount() == 102 ? 101 : 102);
        adapter.refreshNotifyItemChanged(position);
        for (int i = position - 1; i >= 0; i--) {
            if (adapter.getItem(i) instanceof GroupEntry) {
                GroupEntry groupEntry = (GroupEntry) adapter.getItem(i);
                if (!groupEntry.hasSubItem()) {
                    continue;
                }
                if (groupEntry.getSubItems().contains(entry)) {
                    groupEntry.recalculateSize();
                    adapter.refreshNotifyItemChanged(i);
                    updateSummary();
                    result = true;
                    break;
                }

            }
        }
        // Reaching here means no header above the item owns it, and the click fails with an
        // exception.
        if (!result) {
            throw new RuntimeException("do not find group info");
        }


    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs every time the screen resumes. It returns at once while any stage is pending; once
        // all four flags are clear, resuming starts the clean and finishes the activity.
        cleanJunk(false);
    }

    /**
     * Restarts the scan from nothing after file permission is granted: the cached scanner list and
     * task map are cleared, a new adapter replaces the old rows, and startProgressAnimation starts
     * a fresh scan. residualPending is not reset, so the residual list is not loaded again; the
     * stored pendingGroup is added back instead.
     */
    public final void resetState() {
        RubbishScanner.clearTaskMap();
        setupAdapter();

        cleanButton.setText(2131822267);
        cleanButton.setEnabled(false);
        totalSize = 0L;
        pendingGroups = null;
        scanComplete = false;
        cachePending = true;
        logPending = true;
        dataLoading = false;
        selectedSize = 0L;
        selectedItems.clear();
        String[] values = FileSizeFormatter.formatSizeParts(totalSize);
        numberView.setText("0");
        sizeText.setText(values[1]);


        RubbishScanner.getInstance().setScanList(null);
        startProgressAnimation();
        if (pendingGroup != null) {
            addGroup(pendingGroup);
        }
        EventBus2.getInstance().post(new PermissionGrantedEvent(2));
    }

    public final void startProgressAnimation() {

        System.currentTimeMillis();

        backButton.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
        statusText.setVisibility(View.VISIBLE);

        TextView titleText = findViewById(2131299313);
        titleText.setText(2131820576);

        // Runs to 95% of the bar over 20 s with deceleration, so the bar slows near the end.
        // Message 110 completes the last part.
        progressAnimator = ValueAnimator.ofInt(0, (int) (progressBar.getMax() * 0.95f)).setDuration(20000);
        progressAnimator.setInterpolator(new DecelerateInterpolator());
        // Each frame stores the value and repaints the bar and colours through updateProgressUi.
        progressAnimator.addUpdateListener(animation -> {
            progress = (Integer) animation.getAnimatedValue();
            updateProgressUi();
        });

        progressAnimator.start();

        EventLogger2.clickEvent(
                "JunkClean",
                fromSource)
                .send();

        // Starts the actual scan after the UI is in its scanning state; the back button stays
        // hidden until onFinish shows it.
        startScan();
    }

    public final void setupAdapter() {
        // Templates are kept in entities, and the adapter starts empty. addGroup copies a template
        // into the adapter only when a matching group with items arrives, so rows appear in
        // arrival order.
        for (int type : categoryTypes) {
            entities.add(new GroupEntry(type));
        }
        adapter = new ZenneLiaAdapter(new ArrayList<>());
        recyclerView.setAdapter(adapter);
        View footer = new View(this);
        // Blank footer 12 dp high, converted to pixels, so the last row is not flush with the
        // bottom.
        footer.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dpToPx(this, 12f)));
        adapter.addFooterView(footer);
        adapter.setOnItemClickListener(this);
        adapter.setOnItemChildClickListener(this);
    }

    private void triggerReset(JunkCleanActivity4 activity) {
        activity.resetState();
    }

    private void triggerPermissionRequest(JunkCleanActivity4 activity) {
        activity.requestFilePermission();
    }

    public final void requestFilePermission() {
        PermissionUtils.request(this, new PermissionCallback2() {
            @Override
            public void onResult(boolean allAllowed, @Nullable String... permissions) {
                if (isFinishing()) {
                    return;
                }
                // A pending 112 message from an earlier denial is cancelled so the guide screen
                // does not open after a result has arrived.
                if (getHandler(JunkCleanActivity4.this) != null) {
                    getHandler(JunkCleanActivity4.this).removeMessages(112);
                }
                // A grant restarts the whole scan through resetState; otherwise a short toast is
                // shown.
                if (PermissionUtils.isGranted(AppFacade.getContext(), "permission_private_file")) {
                    triggerReset(JunkCleanActivity4.this);
                } else {
                    ToastUtils.showToastRes(2131822651, Toast.LENGTH_SHORT);
                }
            }

            @Override
            public void onDenied(@NonNull Activity activity, @NonNull String permission) {
                if (getHandler(JunkCleanActivity4.this) != null) {
                    // Opens the permission guide screen after 500 ms unless onResult cancels it
                    // first.
                    getHandler(JunkCleanActivity4.this).sendMessageDelayed(getHandler(JunkCleanActivity4.this).obtainMessage(112), 500L);
                }
            }
        }, "permission_private_file");
    }

    public final void startScan() {
        scannedSize = 0L;
        // With the stored int under this key at its default of 1, the scanner is given the granted
        // tree URI so it can read that location.
        boolean b = StorageFacade.getInt("AZ6QxG", 1) == 1;
        if (b) {
            RubbishScanner.getInstance().setTreeUri(PermissionUtils.getTreeUri(AppFacade.getContext()));
        }

        // Only one listener from this activity is registered at a time; a rescan replaces the
        // previous one.
        if (scanListener != null) {
            RubbishScanner.getInstance().removeListener(scanListener);
        }
        scanListener = new RubbishScanner.ScanListener() {
            @Override
            public void onResult(RubbishScanner.ScanResult2 result) {
                // Two result types are kept in static fields on CleanHomeFragment; message 113 and
                // cleanJunk read them later.
                if (result.type == 1014) {
                    CleanHomeFragment.networkResult = result;
                } else if (result.type == 1008) {
                    CleanHomeFragment.speedResult = result;
                }

                // The first type 1001 result is handed to ItemDistributor. dataLoading stays true
                // until onPlanReady, which blocks cleaning and pruning until then.
                if (result.type == 1001 && !isDataLoading(JunkCleanActivity4.this)) {
                    JunkCleanActivity4.this.dataLoading = true;
                    ItemDistributor.distribute(result.groups, JunkCleanActivity4.this);
                }

                if (result.type == 1004) {
                    ThrottleState.applyQuota(result);
                }
                // Side effects above run for every type, but only types in categoryTypes are
                // posted as rows.
                if (!getCategoryTypes(JunkCleanActivity4.this).contains(result.type)) {
                    return;
                }
                // In the denied case the result is posted empty, so addGroup finds no items and
                // shows nothing.
                if (isAccessDenied(JunkCleanActivity4.this)) {
                    result.cleanSize = 0;
                    result.groups = null;
                }

                getHandler(JunkCleanActivity4.this).sendMessage(getHandler(JunkCleanActivity4.this).obtainMessage(108, result));
            }

            @Override
            public void onProgressCount(int totalTasks) {
            }

            @Override
            public void onSummary(String result, int index, long time) {
                // Status text updates are throttled: with a 100 ms gap, calls at 0, 40 and 130 ms
                // send messages only at 0 and 130 ms.
                if (System.currentTimeMillis() - getLastUpdateTime(JunkCleanActivity4.this) > 100) {
                    setLastUpdateTime(JunkCleanActivity4.this, System.currentTimeMillis());
                    if (getHandler(JunkCleanActivity4.this) != null) {
                        getHandler(JunkCleanActivity4.this).sendMessage(getHandler(JunkCleanActivity4.this).obtainMessage(111, result));
                    }
                }
            }

            @Override
            public void onFinish() {
                // Guards against a second finish callback, so the final steps run once per scan.
                if (isScanComplete(JunkCleanActivity4.this)) {
                    return;
                }
                setScanComplete(JunkCleanActivity4.this, true);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        getBackButton(JunkCleanActivity4.this).setVisibility(View.VISIBLE);
                    }
                });
                // Reports the final totalSize to the scanner, stores it under sp_key_rubbish_size
                // and requests message 113.
                RubbishScanner.getInstance().onProgress(getTotalSize(JunkCleanActivity4.this));
                if (getHandler(JunkCleanActivity4.this) != null) {
                    getHandler(JunkCleanActivity4.this).sendMessage(getHandler(JunkCleanActivity4.this).obtainMessage(113, true));
                }
                PrefsUtil.putLong(JunkCleanActivity4.this, "sp_key_rubbish_size", getTotalSize(JunkCleanActivity4.this));
                if (!isAccessDenied(JunkCleanActivity4.this)) {
                    // Caches the kept groups in the scanner so the next visit can call
                    // loadCachedItems instead of scanning.
                    RubbishScanner.getInstance().setScanList(pendingGroups);
                }
            }
        };
        System.currentTimeMillis();
        RubbishScanner scanner = RubbishScanner.getInstance();
        scanner.addListener(scanListener);
        scanner.startScanning(false);
        // Starts the size tick two seconds after scanning begins; message 110 stops it.
        if (handler != null) {
            handler.removeMessages(205);
            handler.sendEmptyMessageDelayed(205, 2000L);
        }

        PhoneStateReporter.unregister(JunkCleanActivity4.this, Context.TELEPHONY_SERVICE, lock);
    }

    /**
     * Computes the clean button's label and enabled state from the adapter rows. Type 1101 rows
     * add no size but enable the button when at 102. For type 1104 the last row not at 101 sets
     * size2. All other rows sum into size1, which becomes junkSize.
     */
    public final void updateSummary() {
        long size1 = 0;
        long size2 = 0;
        boolean cameraLogsExpanded = false;
        for (MultiItemEntity entry : adapter.getData()) {
            if (!(entry instanceof GroupEntry)) {
                continue;
            }
            GroupEntry groupEntry = (GroupEntry) entry;
            if (groupEntry.getType() == 1101) {
                if (groupEntry.getState() == 102) {
                    cameraLogsExpanded = true;

                }
                continue;
            } else if (groupEntry.getType() == 1104) {
                if (groupEntry.getState() != 101) {
                    size2 = groupEntry.getSize();

                }
                continue;
            }
            size1 += groupEntry.getSize();
        }
        junkSize = size1;

        // Rows of 0 and 30 MB with a 1104 row of 5 give size1 30 MB and the size label. With size1
        // 0 and size2 5, the other label with size2 is used instead.
        if (size1 == 0 && size2 > 0) {
            cleanButton.setText(getString(2131820897, size2));
        } else {
            cleanButton.setText(getString(2131820903, FileSizeFormatter.formatBytes(size1)));
        }
        cleanButton.setEnabled(size1 > 0 || cameraLogsExpanded || size2 > 0);
    }

    /**
     * Reuses groups cached by the scanner from a previous finished scan. If there are none, it
     * starts the scan and animation instead and returns.
     */
    public final void loadCachedItems() {
        CleanSession.isInitialized = true;
        if (RubbishScanner.getInstance().getScanList() == null) {
            startProgressAnimation();
            return;
        }

        setTextColorRes(ContextCompat.getColor(this, 2131099933));
        boolean showDeleted = false;
        for (int idx = 0; idx < RubbishScanner.getInstance().getScanList().size(); idx++) {
            CleanGroup group = (CleanGroup) RubbishScanner.getInstance().getScanList().get(idx);
            // Same single-distribution rule as for live results: only the first 1001 group is
            // handed to ItemDistributor.
            if (group.type == 1001 && !dataLoading) {
                dataLoading = true;
                ItemDistributor.distribute(group.items, JunkCleanActivity4.this);
            }
            if (group.type == 1007) {
                showDeleted = true;
            }

            addGroup(group);
        }
        // When launched with the unInstall extra and no cached 1007 group, a 1007 group is added
        // holding one protected node whose size is random, between 100 KiB and 10 MiB.
        if (fromUninstall) {
            if (!showDeleted) {
                CleanGroup universal = new CleanGroup();
                universal.type = 1007;
                long randomSize = Random2.instance.nextLong(100 * 1024, 10 * 1024 * 1024);
                universal.size = randomSize;
                universal.title = getString(2131821308);
                JunkNode node = new JunkNode();
                node.isProtected = true;
                node.showInList = true;
                node.selectedSize = randomSize;
                node.size = randomSize;
                universal.items = new ArrayList<>();
                universal.items.add(node);
                addGroup(universal);
            }
        }
        if (getHandler(JunkCleanActivity4.this) != null) {
            getHandler(JunkCleanActivity4.this).sendMessage(getHandler(JunkCleanActivity4.this).obtainMessage(113, true));
        }
        // Cached data is complete at once, so taps are enabled without waiting for a scanner
        // finish callback.
        scanComplete = true;
    }

    public final void initViews() {
        backgroundView = findViewById(R.id.root_layout);
        progressBar = findViewById(R.id.progress);
        statusText = findViewById(R.id.status_text);
        cleanButton = findViewById(R.id.clean_btn);
        numberView = findViewById(R.id.number_view);
        sizeText = findViewById(R.id.size_text);
        backButton = findViewById(R.id.btn_back);
        backButton.setOnClickListener(this);
        cleanButton.setOnClickListener(this);
        TextView titleText = findViewById(2131299317);
        titleText.setText(2131821894);
        recyclerView = findViewById(R.id.group_recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        setupAdapter();
    }

    /**
     * Loads the residual file list that becomes pendingGroup, type 1101. During boost cooldown
     * nothing is loaded, and the flag is cleared right away.
     */
    public final void loadPackageSizes() {
        residualPending = true;
        if (BoostThrottle.instance.isInBoostCooldown(getApplicationContext())) {
            residualPending = false;
            removeEmptyEntries();
            return;
        }

        BoostThrottle.instance.startCleanup(getApplicationContext(), this, new ListCallback() {
            @Override
            public void onListLoaded(@NonNull List<CleanEntry> cleanEntries) {
                // Each file becomes a node whose display name is its size as text and whose uri is
                // the path. An empty list leaves pendingGroup null, so nothing is added.
                List<JunkNode> items = new ArrayList<>(cleanEntries.size());
                if (cleanEntries.size() > 0) {
                    setPendingGroup(JunkCleanActivity4.this, new CleanGroup());
                    getPendingGroup(JunkCleanActivity4.this).type = 1101;

                    for (CleanEntry entry : cleanEntries) {
                        JunkNode node = new JunkNode();
                        node.setDisplayName(String.valueOf(PermissionChecker7.getFileSize(getApplicationContext(), entry.getPath())));
                        node.uri = entry.getPath();
                        items.add(node);
                    }
                    getPendingGroup(JunkCleanActivity4.this).items = items;
                }
                // Cleared before the UI post so the removeEmptyEntries call inside the post sees
                // this stage as finished.
                setResidualPending(JunkCleanActivity4.this, false);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (getPendingGroup(JunkCleanActivity4.this) != null) {
                            postGroup(JunkCleanActivity4.this, getPendingGroup(JunkCleanActivity4.this));
                        }
                        triggerRemoveEmpty(JunkCleanActivity4.this);
                    }
                });
            }
        });
    }

    private void triggerPermissionCheck(JunkCleanActivity4 activity) {
        activity.showPermissionDialog();
    }

    /**
     * Shows the permission dialog at most once per activity instance. It is skipped when the
     * permission is already granted or when the stored int under that key is not 1.
     */
    public final void showPermissionDialog() {
        if (PermissionUtils.isGranted(this, "permission_private_file")) {
            return;
        }
        if (StorageFacade.getInt("AZ6QxG", 1) != 1) {
            return;
        }
        if (permissionDialogShown) {
            return;
        }
        permissionDialogShown = true;
        PlanDialog dialog = new PlanDialog(this);
        dialog.setCallback(new PlanDialog.Callback() {
            @Override
            public void onConfirm() {
                // Confirming the dialog starts the permission request, whose outcome either
                // rescans or shows a toast.
                triggerPermissionRequest(JunkCleanActivity4.this);
            }
        });
        DialogHelper.showSafely(dialog);
    }

    /**
     * Removes header rows without sub items, but only after all four stages have finished, so
     * groups still loading are not dropped. Each of the callers can be the last to finish, and
     * that call does the pruning.
     */
    public final void removeEmptyEntries() {
        if (!residualPending && !cachePending && !logPending && !dataLoading) {
            Iterator<MultiItemEntity> iterator = adapter.getData().iterator();
            MultiItemEntity entity;
            while (iterator.hasNext()) {
                entity = iterator.next();
                if (entity instanceof GroupEntry) {
                    if (!((GroupEntry) entity).hasSubItem()) {
                        iterator.remove();
                    }
                }
            }
            adapter.notifyDataSetChanged();
        }
    }

    public final void showToast() {
        Toast t = Toast.makeText(this, 2131821768, Toast.LENGTH_SHORT);
        t.setGravity(android.view.Gravity.CENTER, 0, 0);
        ToastHelper.show(t);
    }

    public final void updateProgressUi() {
        // Skips repeated frame values, so the colour is only recomputed when the bar actually
        // moves.
        if (progress == progressBar.getProgress()) {
            return;
        }
        progressBar.setProgress(progress);

        int startColor = ContextCompat.getColor(this, 2131099799);
        int endColor = ContextCompat.getColor(this, 2131099933);
        // Blends the background from the start colour to the end colour by progress fraction;
        // progress 50 on a max of 100 gives the midpoint colour.
        float fraction = progress / (float) progressBar.getMax();
        int targetColor = (Integer) colorEvaluator.evaluate(fraction, startColor, endColor);

        backgroundView.setBackgroundColor(targetColor);
        setTextColorRes(targetColor);

        // At the full maximum, reached only through message 110's final animation, the bar and
        // status hide and the title changes.
        if (progress >= progressBar.getMax()) {
            progressBar.setVisibility(View.GONE);
            statusText.setVisibility(View.GONE);
            TextView titleText = findViewById(2131299313);
            titleText.setText(2131821710);
        }
    }

    /**
     * Accessors that take the activity explicitly; the handler, listeners and callbacks use them
     * to read and write its fields. Setters return the value written.
     */
    private long setLastUpdateTime(JunkCleanActivity4 activity, long value) {
        activity.lastUpdateTime = value;
        return value;
    }
    private long setScannedSize(JunkCleanActivity4 activity, long value) {
        activity.scannedSize = value;
        return value;
    }
    private long setSelectedSize(JunkCleanActivity4 activity, long value) {
        activity.selectedSize = value;
        return value;
    }
    private long getSelectedSize(JunkCleanActivity4 activity) {
        return activity.selectedSize;
    }
    private long addRecommendedSize(JunkCleanActivity4 activity, long value) {
        activity.recommendedSize += value;
        return activity.recommendedSize;
    }
    private ArrayList getCategoryTypes(JunkCleanActivity4 activity) {
        return activity.categoryTypes;
    }

    private void setCachePending(JunkCleanActivity4 activity, boolean value) {
        activity.cachePending = value;
    }

    private void refreshSummary(JunkCleanActivity4 activity) {
        activity.updateSummary();
    }
    private CleanGroup getPendingGroup(JunkCleanActivity4 activity) {
        return activity.pendingGroup;
    }
    private CleanGroup setPendingGroup(JunkCleanActivity4 activity, CleanGroup value) {
        activity.pendingGroup = value;
        return value;
    }
    private void setResidualPending(JunkCleanActivity4 activity, boolean value) {
        activity.residualPending = value;
    }

    private void postGroup(JunkCleanActivity4 activity, CleanGroup group) {
        activity.addGroup(group);
    }

    private boolean setScanComplete(JunkCleanActivity4 activity, boolean value) {
        activity.scanComplete = value;
        return value;
    }

    private long getRecommendedSize(JunkCleanActivity4 activity) {
        return activity.recommendedSize;
    }

    private long getJunkSize(JunkCleanActivity4 activity) {
        return activity.junkSize;
    }

    private boolean isAccessDenied(JunkCleanActivity4 activity) {
        return activity.accessDenied;
    }

    private TextView getStatusText(JunkCleanActivity4 activity) {
        return activity.statusText;
    }

    private long getScannedSize(JunkCleanActivity4 activity) {
        return activity.scannedSize;
    }

    /**
     * Returns the new total; the 205 tick uses it with a step of 1 MiB.
     */
    private long addScannedSize(JunkCleanActivity4 activity, long value) {
        activity.scannedSize += value;
        return activity.scannedSize;
    }

    private AnimatedNumberTextView getNumberView(JunkCleanActivity4 activity) {
        return activity.numberView;
    }

    private long getTotalSize(JunkCleanActivity4 activity) {
        return activity.totalSize;
    }

    private TextView getSizeText(JunkCleanActivity4 activity) {
        return activity.sizeText;
    }

    private ProgressBar getProgressBar(JunkCleanActivity4 activity) {
        return activity.progressBar;
    }

    private ValueAnimator getProgressAnimator(JunkCleanActivity4 activity) {
        return activity.progressAnimator;
    }

    private int getProgress(JunkCleanActivity4 activity) {
        return activity.progress;
    }

    private String getFromSource(JunkCleanActivity4 activity) {
        return activity.fromSource;
    }

    private void triggerRemoveEmpty(JunkCleanActivity4 activity) {
        activity.removeEmptyEntries();
    }

    private long getLastUpdateTime(JunkCleanActivity4 activity) {
        return activity.lastUpdateTime;
    }


    private ImageView getBackButton(JunkCleanActivity4 activity) {
        return activity.backButton;
    }

    private boolean isDataLoading(JunkCleanActivity4 activity) {
        return activity.dataLoading;
    }

    private Handler getHandler(JunkCleanActivity4 activity) {
        return activity.handler;
    }

    private ZenneLiaAdapter getAdapter(JunkCleanActivity4 activity) {
        return activity.adapter;
    }

    private boolean isScanComplete(JunkCleanActivity4 activity) {
        return activity.scanComplete;
    }

    private boolean setLogPending(JunkCleanActivity4 activity, boolean value) {
        activity.logPending = value;
        return value;
    }

    /**
     * CleanDoneActivity.createIntent may return null, in which case no screen is started.
     * CLEAN_TYPE is always 2001 here.
     */
    public final void openCleanResult(long junkSize, int result) {
        Intent intent = CleanDoneActivity.createIntent(this, junkSize, result);
        if (intent != null) {
            intent.putExtra("key_statistic_constants_from_source", fromSource);
            intent.putExtra("CLEAN_TYPE", 2001);
            startActivity(intent);
        }
    }


    /**
     * A null context starts nothing. Starting an activity from a non-Activity context needs
     * FLAG_ACTIVITY_NEW_TASK, so it is added only then.
     */
    public static void launch(Context context, Boolean fromUninstall, String fromSource) {

        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, JunkCleanActivity4.class);
        intent.putExtra("key_statistic_constants_from_source", fromSource);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra("unInstall", fromUninstall);
        context.startActivity(intent);
    }

    /**
     * Starts cleaning only after every stage has finished. The row list is read by a background
     * task while the UI thread at once opens the result screen and finishes; the clean does not
     * wait for that task.
     */
    public final void cleanJunk(boolean showAnimation) {
        if (cachePending || residualPending || logPending || dataLoading) {
            return;
        }

        List<MultiItemEntity> data = adapter.getData();

        // Walks the live adapter list, collects the nodes to delete and the bytes freed
        // (permissionSize), and builds the groups that remain for the scanner's next cached visit.
        Task.callInBackground(new Callable<Object>() {
            @Override
            public Object call() throws Exception {
                List<JunkNode> items = new ArrayList<>();
                StringBuilder uriBuilder = new StringBuilder();
                List<CleanGroup> remainingGroups = null;
                CleanGroup topGroup = null;
                long permissionSize = 0;
                int checkbox2State = 0;

                for (int i = 0; i < data.size(); i++) {
                    MultiItemEntity entry = data.get(i);
                    if (!(entry instanceof GroupEntry)) {
                        continue;
                    }
                    GroupEntry groupEntry = (GroupEntry) entry;
                    if (groupEntry.getType() == 1101) {
                        groupEntry.getState();
                        continue;
                    }

                    // Type 1004 at state 102 or 103 starts the throttle cooldown, then continues
                    // into the shared handling below.
                    if (groupEntry.getType() == 1004) {
                        if (groupEntry.getState() == 102 || groupEntry.getState() == 103) {
                            ThrottleState.startCooldown();
                        }

                    } else
                    if (groupEntry.getType() == 1102) {
                        // The 1102 selection is taken from selectedItems and removed from both
                        // static results. Example: 10 MB selected, 3 MB of it recommended, lowers
                        // speedResult by 7 MB and networkResult by 3 MB.
                        if (groupEntry.getState() == 102) {
                            if (selectedItems.size() > 0) {
                                permissionSize += getSelectedSize(JunkCleanActivity4.this);
                                items.addAll(selectedItems);
                                if (CleanHomeFragment.speedResult != null) {
                                    if (CleanHomeFragment.speedResult.groups != null) {
                                        CleanHomeFragment.speedResult.groups.removeAll(selectedItems);
                                        CleanHomeFragment.speedResult.cleanSize = CleanHomeFragment.speedResult.cleanSize - (getSelectedSize(JunkCleanActivity4.this) - getRecommendedSize(JunkCleanActivity4.this));
                                    }
                                }
                                if (CleanHomeFragment.networkResult != null) {
                                    if (CleanHomeFragment.networkResult.groups != null) {
                                        CleanHomeFragment.networkResult.groups.removeAll(selectedItems);
                                        CleanHomeFragment.networkResult.cleanSize = CleanHomeFragment.networkResult.cleanSize - getRecommendedSize(JunkCleanActivity4.this);
                                    }
                                }
                            }
                        }
                        continue;
                    } else
                    if (groupEntry.getType() == 1001 && groupEntry.getState() != 101) {
                        checkbox2State = 1;
                    } else
                    if (groupEntry.getType() == 1104 && groupEntry.getState() != 101) {
                        checkbox2State = 1;
                    }

                    if (uriBuilder.length() > 0) {
                        uriBuilder.append(";");
                    }
                    uriBuilder.append(groupEntry.getGroup().type);
                    uriBuilder.append(":");
                    uriBuilder.append(groupEntry.getGroup().size);
                    // A whole group at 102 is cleaned entirely. For 1104 only each node's subItems
                    // are queued and no bytes are counted. Other groups count getChildSize() and
                    // are tracked as the largest group.
                    if (groupEntry.getState() == 102) {
                        if (groupEntry.getType() == 1104) {
                            if (groupEntry.getGroup().items != null) {
                                for (JunkNode node : groupEntry.getGroup().items) {
                                    if (node.subItems != null) {
                                        items.addAll(node.subItems);
                                    }
                                }
                            }
                            continue;
                        }
                        if (topGroup == null || groupEntry.getGroup().size > topGroup.size) {
                            topGroup = groupEntry.getGroup();
                        }

                        items.addAll(groupEntry.getGroup().items);
                        permissionSize += groupEntry.getChildSize();
                    } else {
                        // A partly selected group gives up only its 102 nodes. Their sizes leave
                        // the group's size, and the group stays in remainingGroups unless it is
                        // 1102 or 1104.
                        if (remainingGroups == null) {
                            remainingGroups = new ArrayList<>();
                        }
                        List<JunkNode> removeList = new ArrayList<>();
                        for (JunkNode subNode : groupEntry.getGroup().items) {
                            if (subNode.selectState == 102) {
                                if (groupEntry.getType() == 1104) {
                                    if (subNode.subItems != null) {
                                        items.addAll(subNode.subItems);
                                    }
                                } else {
                                    items.add(subNode);
                                    permissionSize += subNode.size;
                                    groupEntry.getGroup().size = groupEntry.getGroup().size - subNode.size;
                                }

                                removeList.add(subNode);
                            }
                        }
                        groupEntry.getGroup().items.removeAll(removeList);
                        if (groupEntry.getType() != 1102 && groupEntry.getType() != 1104) {
                            remainingGroups.add(groupEntry.getGroup());
                        }
                    }

                }
                // A null list, when every row was fully selected or skipped, leaves the scanner
                // with no cache, so the next visit scans again.
                RubbishScanner.getInstance().setScanList(remainingGroups);
                if (topGroup != null && permissionSize > 1073741824L && topGroup.items != null) {
                    StringBuilder sb = new StringBuilder();
                    for (JunkNode node : topGroup.items) {
                        if (sb.length() > 0) {
                            sb.append(";");
                        }
                        if (node.uri != null) {
                            sb.append(node.size);
                            sb.append(":");
                            sb.append(node.uri);
                        } else {
                            if (node.filePaths != null) {
                                sb.append(node.size);
                                sb.append(":");
                                sb.append(node.filePaths);
                            } else if (node.source != null) {
                                sb.append(node.size);
                                sb.append(":");
                                sb.append(node.source);
                            } else {
                                sb.append(node.size);
                                sb.append(":");
                                sb.append(node.folderPaths);
                            }

                        }

                    }
                }
                // The home screen total drops by the bytes freed and is clamped at 0: 500 MB minus
                // 120 MB gives 380 MB, and minus 600 MB gives 0.
                CleanHomeFragment.finalJunkSize = CleanHomeFragment.finalJunkSize - permissionSize;
                if (CleanHomeFragment.finalJunkSize < 0) {
                    CleanHomeFragment.finalJunkSize = 0;
                }
                if (checkbox2State != 0) {
                    CleanHomeFragment.finalJunkSize = 0;
                    RubbishScanner.saveScanTime(AppFacade.getContext(), false);
                }


                // Queues the deletion with CleanupScheduler, starts it, and adds the freed bytes
                // to CleanRecordStore.
                RubbishScanner.clearTaskMap();
                RubbishScanner.reportCleanItems(items);
                CleanupScheduler.enqueue(getApplicationContext(), items);

                CleanupScheduler.startCleanup(getApplicationContext());
                CleanRecordStore.addCleanedSize(AppFacade.getContext(), permissionSize);
                return null;
            }
        });
        ProtectedApps.markRun("JunkClean");
        openCleanResult(getJunkSize(JunkCleanActivity4.this), 0);
        finish();
    }

    /**
     * Places a scan group into its template row. Only the first template whose type matches is
     * used, and a group with no items is never shown.
     */
    public final void addGroup(CleanGroup cleanGroup) {
        if (adapter == null) {
            return;
        }
        for (int i = 0; i < entities.size(); i++) {
            MultiItemEntity multiItemEntity = entities.get(i);
            if (!(multiItemEntity instanceof GroupEntry)) {
                continue;
            }
            GroupEntry groupEntry = (GroupEntry) multiItemEntity;
            if (groupEntry.getType() == cleanGroup.type) {
                // For types other than 1101 and 1102, zero-size nodes are dropped. Category 109
                // nodes are dropped and their size subtracted; the rest are linked to the group
                // and preselected at 102. Null nodes are skipped but stay in the list.
                if (groupEntry.getType() != 1101 && groupEntry.getType() != 1102) {
                    if (cleanGroup.items != null) {
                        Iterator<JunkNode> iterator = cleanGroup.items.iterator();
                        while (iterator.hasNext()) {
                            JunkNode junkNode = iterator.next();
                            if (junkNode == null) {
                                continue;
                            }
                            if (junkNode.size == 0) {
                                if (iterator != null) {
                                    iterator.remove();
                                }
                            } else if (junkNode.categoryId == 109) {
                                if (iterator != null) {
                                    iterator.remove();
                                    cleanGroup.size -= junkNode.size;
                                }
                            } else {
                                junkNode.rootParent = cleanGroup;
                                junkNode.selectState = 102;
                            }
                        }

                        // Groups still holding items are remembered for the scanner's cache at
                        // finish.
                        if (cleanGroup.items.size() > 0) {
                            if (pendingGroups == null) {
                                pendingGroups = new ArrayList<>();
                            }
                            pendingGroups.add(cleanGroup);

                        }
                    }
                }
                // A non-empty group marks its row at 102 and adds to totalSize, except type 1104.
                // The row is refreshed if already shown, otherwise appended at the end.
                if (cleanGroup.items != null && cleanGroup.items.size() > 0) {
                    cleanGroup.recalculateSize();
                    groupEntry.setGroup(cleanGroup);
                    groupEntry.setState(102);
                    if (cleanGroup.type != 1104) {
                        totalSize += cleanGroup.size;
                    }
                    int indexOf = adapter.getData().indexOf(groupEntry);
                    if (indexOf >= 0) {
                        adapter.refreshNotifyItemChanged(indexOf);
                    } else {
                        int size = adapter.getData().size();
                        adapter.getData().add(size, groupEntry);
                        adapter.notifyItemInserted(size);
                    }
                }


                break;
            }
        }
    }

    @Override
    public void onPlanReady(CleanGroup group) {
        // ItemDistributor's callback only clears dataLoading; the group it passes is not used
        // here.
        if (isFinishing()) {
            return;
        }
        if (adapter == null) {
            return;
        }

        dataLoading = false;
    }

    @Override
    public void onCleanResult(CleanStateHolder.CleanResult result) {
        if (isFinishing()) {
            return;
        }
        if (adapter == null) {
            return;
        }
        // The previous 1102 selection is cleared before the result is processed in the background.
        selectedItems.clear();
        recommendedSize = 0;
        Task.callInBackground(new Callable<Object>() {
            @Override
            public Object call() throws Exception {
                try {
                    if (result.groups != null && result.groups.size() > 0) {
                        long groupSize = 0;

                        for (CleanGroup group : result.groups) {
                            // Groups with fewer than two items are skipped. In larger groups the
                            // first item is kept and the others are selected: three 2 MB files
                            // give a 4 MB selection.
                            if (group.items != null && group.items.size() >= 2) {
                                for (int idx = 0; idx < group.items.size(); idx++) {
                                    JunkNode item = group.items.get(idx);
                                    if (item != null) {
                                        // the first file of each group is kept, the rest are preselected
                                        if (idx == 0) {
                                            item.enabled = false;
                                            item.selectState = 101;
                                        } else {
                                            item.enabled = true;
                                            item.selectState = 102;
                                            groupSize += item.size;
                                            selectedItems.add(item);
                                            if (item.getValue() == 5) {
                                                addRecommendedSize(JunkCleanActivity4.this, item.size);
                                            }

                                        }
                                    }
                                }
                            }
                        }
                        setSelectedSize(JunkCleanActivity4.this, groupSize);
                    }
                } catch (Throwable throwable) {

                }
                return null;
            }
        }).onSuccess(new Continuation<Object, Object>() {
            @Override
            public Object then(Task<Object> task) throws Exception {
                if (getAdapter(JunkCleanActivity4.this) == null) {
                    return null;
                }
                try {
                    if (getSelectedSize(JunkCleanActivity4.this) > 0) {
                        CleanGroup group = new CleanGroup();
                        JunkNode node = new JunkNode();
                        node.categoryId = 1102;
                        node.size = getSelectedSize(JunkCleanActivity4.this);
                        group.items = new ArrayList<JunkNode>() {
                            {
                                add(node);
                            }
                        };
                        group.size = getSelectedSize(JunkCleanActivity4.this);
                        group.type = 1102;
                        postGroup(JunkCleanActivity4.this, group);
                        CleanHomeFragment.finalJunkSize = getTotalSize(JunkCleanActivity4.this);
                    }
                } catch (Throwable throwable) {

                }

                // Message 110 is queued and logPending is cleared in the same UI pass, so by the
                // time 110 runs its pruning sees this stage as finished.
                if (getHandler(JunkCleanActivity4.this) != null) {
                    getHandler(JunkCleanActivity4.this).sendMessage(getHandler(JunkCleanActivity4.this).obtainMessage(110, true));
                }
                setLogPending(JunkCleanActivity4.this, false);
                return null;
            }
        }, Task.UI_THREAD_EXECUTOR);

    }


}
