package ralritro;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import bolts.Task;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.miletix.guard.StringFog;
import com.tbu.stickyrecyclerview.StickyHeaderRecyclerView;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Callable;

import dalvora.SpaceOptimizationActivity;

public class TrashCleanFragment extends BaseFragment2 implements View.OnClickListener {
    static {
        StringFog.decode("");
    }

    public StickyHeaderRecyclerView listView;
    public List<CleanGroup> groups = null;
    
    // 当前选中项的总大小
    public long selectedSize = 0L;
    // 当前选中项总数
    public int selectState = 0;
    public TextView cleanButton;
    public LinearLayout bottomBar;
    public View emptyView;
    public CountdownDialog2 confirmDialog;

    public Handler workHandler = null;
    public RubbishScanner.ScanListener scanListener = null;

    public Activity activity;

    public final Handler uiHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 101:
                    if (!isAdded())
                        break;
                    listView.setVisibility(View.VISIBLE);
                    rebuildGroups(scanResult);
                    cleanButton.setEnabled(true);
                    cleanButton.setVisibility(View.VISIBLE);
                    emptyView.setVisibility(View.GONE);
                    listView.reloadData();
                    updateFooter();
                    break;
                case 102:
                    if (!isAdded())
                        break;
                    listView.setVisibility(View.VISIBLE);
                    cleanButton.setVisibility(View.GONE);
                    bottomBar.setVisibility(View.GONE);
                    emptyView.setVisibility(View.VISIBLE);
                    break;
                case 103:
                    if (!isAdded())
                        break;
                    cleanButton.setEnabled(false);
                    String btnTextInit = getResources().getString(R.string.text_clean_start) + " " + FileSizeFormatter.formatBytes(selectedSize);
                    cleanButton.setText(Html.fromHtml(btnTextInit));
                    bottomBar.setVisibility(View.VISIBLE);
                    emptyView.setVisibility(View.GONE);
                    break;
                case 105:
                    if (!isAdded())
                        break;
                    cleanButton.setEnabled(false);
                    String btnText = getResources().getString(R.string.text_clean_start) + " " + FileSizeFormatter.formatBytes(selectedSize);
                    cleanButton.setText(Html.fromHtml(btnText));
                    bottomBar.setVisibility(View.VISIBLE);
                    emptyView.setVisibility(View.GONE);
                    break;
                default:
                    break;
            }
        }
    };
    public int sortType = 1;
    public RubbishScanner.ScanResult2 scanResult;

    public static TrashCleanFragment newInstance() {
        TrashCleanFragment fragment = new TrashCleanFragment();
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = (Activity) context;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.trash_clean_button) {
            if (activity == null || activity.isDestroyed() || activity.isFinishing())
                return;
            confirmDelete(selectState);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_clean, null);
        initViews(view);

        return view;
    }

    public int getSortType() {
        return sortType;
    }

    public final void startScan() {
        if (workHandler == null) {
            workHandler = new Handler(BackgroundLooper.getLooper()) {
                @Override
                public void handleMessage(Message msg) {
                    if (msg.what == 1) {
                        scanListener = new RubbishScanner.ScanListener() {
                            @Override
                            public void onProgressCount(int count) {
                            }

                            @Override
                            public void onResult(RubbishScanner.ScanResult2 result) {
                                if (result.type == 1003) {
                                    scanResult = result;
                                    loadScanResult();
                                }
                            }

                            @Override
                            public void onSummary(String module, int rubbishCount, long rubbishSize) {
                            }

                            @Override
                            public void onFinish() {
                            }
                        };
                        RubbishScanner scanner = RubbishScanner.getInstance();
                        scanner.addListener(scanListener);
                        scanner.startScan();
                        uiHandler.sendEmptyMessage(102);
                    }
                }
            };
        }
        workHandler.sendEmptyMessage(1);

    }

    public final void registerScanReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(StringFog.decode(""));

        if (this.scanReceiver == null) {
            this.scanReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    String action = intent.getAction();
                    if (StringFog.decode("").equals(action)) {
                        scanning = true;
                        sortType = intent.getIntExtra(StringFog.decode(""), 0);
                        uiHandler.sendEmptyMessage(101);
                    }
                }
            };
            try {
                activity.registerReceiver(this.scanReceiver, filter);
            } catch (Exception ignore) {
            }
        }
    }

    public final void loadScanResult() {
        Task.callInBackground(new Callable<Object>() {
            @Override
            public Object call() throws Exception {
                if (null != scanResult && scanResult.groups != null) {
                    List<JunkNode> deletes = new ArrayList<>();
                    for (JunkNode junkNode : scanResult.groups) {
                        try {
                            AppItem item = new AppItem();
                            // apk路径
                            item.versionName = junkNode.filePath;
                            // 文件名
                            item.category = junkNode.fileName;
                            ApkInfoLoader.loadPackageInfo(AppContext.getContext(),item, false);
                            if (item.selected && FileUtils2.isSamePath(item.versionName, item.label)) {
                                deletes.add(junkNode);
                                scanResult.cleanSize -= junkNode.size;
                            } else {
                                junkNode.packageName = item.description;
                                junkNode.displayName = item.type;
                                if (TextUtils.isEmpty(junkNode.displayName)) {
                                    junkNode.displayName = FileUtils2.getFileName(junkNode.filePath);
                                }
                                RubbishScanner scanner = RubbishScanner.getInstance();
                                int status = 2131820624;
                                if (!item.selected || (scanner.pendingPaths != null
                                        && scanner.pendingPaths.contains(item.description))) {
                                    status = 2131820625;
                                }
                                String detail = StringFog.decode("") + AppContext.getContext().getString(status) + StringFog.decode("");
                                if (!TextUtils.isEmpty(item.hash)) {
                                    detail += item.hash;
                                }
                                junkNode.suffix = item.hash;
                                junkNode.system = item.selected;
                                junkNode.detail = detail;
                            }
                        } catch (Throwable e) {
                            e.printStackTrace();
                            deletes.add(junkNode);
                            scanResult.cleanSize -= junkNode.size;
                        }
                    }
                    if (deletes.size() > 0) {
                        scanResult.groups.removeAll(deletes);
                    }
                }
                if (uiHandler != null) {
                    uiHandler.sendEmptyMessage(101);
                }
                return null;
            }
        });
    }

    public final void sendCleanBroadcast() {
        if (activity == null || activity.isDestroyed() || activity.isFinishing())
            return;
        Intent intent = new Intent();
        intent.setPackage(activity.getPackageName());
        intent.setAction(StringFog.decode(""));
        activity.sendBroadcast(intent);
    }

    public final void refreshList() {
        if (listView != null && isAdded()) {
            listView.notifyDataChanged();
        }
    }

    public final void updateFooter() {
        if (!isAdded() || getContext() == null) {
            return;
        }

        String finalString;
        if (selectedSize == 0L) {
            cleanButton.setEnabled(false);
            finalString = getResources().getString(R.string.text_clean_start) + " " + FileSizeFormatter.formatBytes(selectedSize);
        } else {
            cleanButton.setEnabled(true);
            finalString = getResources().getString(R.string.text_clean_start) + StringFog.decode("") +
                    FileSizeFormatter.formatBytes(selectedSize) + StringFog.decode("");
        }

        cleanButton.setText(Html.fromHtml(finalString));
    }

    public StickyHeaderRecyclerView getListView() {
        return listView;
    }

    public List<CleanGroup> getGroups() {
        return groups;
    }

    public final void cleanSelected() {
        Task.callInBackground(new Callable<String>() {
            @Override
            public String call() throws Exception {
                if (loading)
                    return null;
                Activity activityInCleanSelected = activity;
                if (activityInCleanSelected == null || activityInCleanSelected.isDestroyed() || activityInCleanSelected.isFinishing())
                    return null;
                loading = true;
                List<JunkNode> children = new ArrayList<JunkNode>();
                List<JunkNode> unselectedChildren = new ArrayList<JunkNode>();
                List<CleanGroup> allDeletions = new ArrayList<CleanGroup>();
                for (CleanGroup group : groups) {
                    List<JunkNode> items = group.items;
                    if (items == null || items.isEmpty()) {
                        continue;
                    }
                    for (JunkNode item : group.items) {
                        if (item.isSelected()) {
                            children.add(item);
                        } else {
                            unselectedChildren.add(item);
                        }
                    }
                    allDeletions.add(group.buildDeletions(activity));
                }
                CleanGroup unselectedGroup = new CleanGroup();
                unselectedGroup.groupType = 2;
                unselectedGroup.items = unselectedChildren;
                for (JunkNode item : unselectedChildren) {
                    item.rootParent = unselectedGroup;
                }
                groups.clear();
                groups.add(unselectedGroup);
                CleanupScheduler.enqueue(activityInCleanSelected, children);
                CleanupScheduler.startCleanup(activityInCleanSelected);
                RubbishScanner.getInstance().collectFilterTags(children);
                CleanRecordStore.addCleanedSize(activityInCleanSelected.getApplicationContext(), selectedSize);
                Analytics.logEvent(StringFog.decode(""),
                        StringFog.decode(""), selectedSize);
                String message = String.format(Locale.US, getString(R.string.text_scan_toast_clean_success), FileSizeFormatter.formatBytes(selectedSize));
                selectedSize = 0L;
                selectState = 0;
                return message;
            }
        }).onSuccess(new TaskContinuation<String, String>() {
            @Override
            public String onContinue(Task<String> task) throws Exception {
                listView.reloadData();
                updateFooter();
                loading = false;

                // 删除选中的垃圾后判断剩余的垃圾
                boolean hasEmptyGroup = false;
                for (CleanGroup group : groups) {
                    if (group.items.isEmpty()) {
                        hasEmptyGroup = true;
                        break;
                    }
                }

                if (hasEmptyGroup) {
                    scanResult.groups.clear();
                    scanResult.cleanSize = 0;
                    RubbishScanner scanner = RubbishScanner.getInstance();
                    scanner.setLastSimpleResult(scanResult);
                    listView.setVisibility(View.GONE);
                    uiHandler.sendEmptyMessage(103);
                    return null;
                }
                String message = task.getResult();
                ToastUtils.showToastSafe(message, Toast.LENGTH_SHORT);

                // 更新扫描结果
                if (groups.size() > 0) {
                    scanResult.groups = groups.get(0).items;
                    long totalSize = 0;
                    for (JunkNode junkNode : scanResult.groups) {
                        totalSize += junkNode.size;
                    }
                    scanResult.cleanSize = totalSize;
                    RubbishScanner scanner = RubbishScanner.getInstance();
                    scanner.setLastSimpleResult(scanResult);
                }

                int clickType = SpaceOptimizationActivity.lastClickType;
                if (clickType > 0) {
                    SpaceOptimizationActivity.reportDetailClick(clickType);
                    SpaceOptimizationActivity.lastClickType = -1;
                }
                return null;
            }
        }, Task.UI_THREAD_EXECUTOR);
    }

    // 重新构建root节点
    public final void rebuildGroups(RubbishScanner.ScanResult2 scanResult) {
        groups = new ArrayList<>();
        CleanGroup junkGroup = new CleanGroup();
        junkGroup.title = AppContext.getContext().getResources().getString(R.string.text_rubbish_apks);
        junkGroup.type = 1003;
        groups.add(junkGroup);

        Iterator<CleanGroup> iterator = groups.iterator();
        while (iterator.hasNext()) {
            CleanGroup group = iterator.next();
            if (scanResult == null || scanResult.type != group.type) {
                continue;
            }
            group.groupState = 101;
            group.totalSize = scanResult.cleanSize;
            group.items = scanResult.groups;
            group.state = 101;
            if (group.items != null && !group.items.isEmpty() && group.totalSize != 0) {
                for (Iterator<JunkNode> it = group.items.iterator(); it.hasNext(); ) {
                    JunkNode item = it.next();
                    if (item.size == 0) {
                        it.remove();
                    } else {
                        item.rootParent = group;
                    }
                    item.selectState = 101;
                }
                group.updateChildren();
            } else {
                // 如果子节点为空，直接移除
                iterator.remove();
            }
        }
    }

    public final void initViews(View view) {
        bottomBar = view.findViewById(R.id.activity_trash_clean_bottom_bar);
        emptyView = view.findViewById(R.id.empty);
        cleanButton = view.findViewById(R.id.trash_clean_button);
        cleanButton.setOnClickListener(this);
        listView = view.findViewById(R.id.trash_clean_list);
        listView.setUseStickyHeader(false);
        listView.setCallback(new StickyHeaderRecyclerView.DataCallback() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
                return ViewHolderFactory14.createViewHolder(context, parent, viewType, groupListener, childListener);
            }

            @Override
            public void onLoadData(List<AbstractItemList> displayList) {
                if (groups.isEmpty()) {
                    uiHandler.sendEmptyMessage(103);
                    return;
                }
                sortChildren(groups);
                displayList.addAll(groups);
                sendCleanBroadcast();
                if (!scanning) {
                    scanning = false;
                }
            }
        });
    }

    public boolean loading = false;
    public volatile boolean scanning;
    public int lastPosition;

    public final GroupViewHolder.ItemListener groupListener = new GroupViewHolder.ItemListener() {
        @Override
        public void onItemClick(GroupViewHolder holder, CleanGroup items) {

        }

        @Override
        public void onExpandClick(GroupViewHolder holder, CleanGroup items) {
            List<JunkNode> children = items.items;
            if (items.state == 101) {
                items.state = 102;
                for (JunkNode child : children) {
                    if (child.selectState == 101) {
                        ++selectState;
                        selectedSize += child.size;
                    }
                    child.selectState = 102;
                }
            } else {
                items.state = 101;
                for (JunkNode child : children) {
                    if (child.selectState == 102) {
                        --selectState;
                        selectedSize -= child.size;
                    }
                    child.selectState = 101;
                }
            }
            refreshList();
            updateFooter();
        }
    };
    public final ContentItemHolder.ItemClickListener childListener = new ContentItemHolder.ItemClickListener() {
        @Override
        public void onItemClick(ContentItemHolder holder, JunkNode items) {
            showItemDetail(items);
        }

        @Override
        public void onIconClick(ContentItemHolder holder, JunkNode items) {
            if (items.selectState == 101) {
                ++selectState;
                items.selectState = 102;
                selectedSize += items.size;
                CleanGroup rootParent = (CleanGroup) items.getParent();
                List<JunkNode> items2 = rootParent.items;
                int i = 0;
                for (JunkNode item : items2) {
                    if (item.selectState == 102) {
                        ++i;
                    }
                }
                if (i == items2.size()) {
                    rootParent.state = 102;
                } else {
                    rootParent.state = 103;
                }
            } else {
                items.selectState = 101;
                CleanGroup rootParent = (CleanGroup) items.getParent();
                List<JunkNode> items2 = rootParent.items;
                int itemsSize = items2.size();
                for (JunkNode item2 : items2) {
                    if (item2.selectState == 101) {
                        --itemsSize;
                    }
                }
                if (itemsSize == 0) {
                    rootParent.state = 101;
                } else {
                    rootParent.state = 103;
                }
                selectedSize -= items.size;
                --selectState;
            }

            refreshList();
            updateFooter();
        }
    };

    //排序子节点
    public void sortChildren(final List<CleanGroup> groups) {
        List<JunkNode> children = groups.get(0).items;
        if (children == null) {
            return;
        }

        List<JunkNode> target = new ArrayList<>();
        target.addAll(children);
        if (lastPosition != 0 && lastPosition >= target.size()) {
            lastPosition = target.size();
        }
        Collections.sort(target, new Comparator<JunkNode>() {
            @Override
            public int compare(JunkNode o1, JunkNode o2) {
                if (o1 == null || o2 == null) {
                    return 0;
                }
                if (sortType == 0) {
                    if (o1.sourceId == o2.sourceId) {
                        return 0;
                    }
                    return o1.sourceId > o2.sourceId ? -1 : 1;
                }
                if (sortType == 1) {
                    if (o1.size == o2.size) {
                        return 0;
                    }
                    return o1.size > o2.size ? -1 : 1;
                }
                if (sortType == 2) {
                    Activity activityInSort = activity;
                    if (activityInSort == null || activityInSort.isDestroyed() || activityInSort.isFinishing())
                        return -1;
                    String o1Label = (String) PermissionChecker7.getAppLabel(activityInSort, o1.packageName);
                    String o2Label = (String) PermissionChecker7.getAppLabel(activityInSort, o2.packageName);
                    if (o1Label == null || o2Label == null) {
                        return -1;
                    }
                    return o1Label.compareTo(o2Label);
                }
                if (sortType == 4) {
                    if (o1.sourceId == o2.sourceId) {
                        return 0;
                    }
                    return o1.sourceId < o2.sourceId ? -1 : 1;
                }
                return 0;
            }
        });
        children.clear();
        children.addAll(target);
    }

    public final void showItemDetail(final JunkNode item) {
        if (confirmDialog == null || !confirmDialog.isShowing()) {
            String title = item.displayName;
            CharSequence content = TextUtils.concat(getString(R.string.text_size),
                    FileSizeFormatter.formatBytes(item.size), "\n", getString(R.string.tag_date),
                    StringFog.decode(""), DateUtils2.formatDateShort(item.sourceId), "\n",
                    getString(R.string.tag_suffix), TextUtils.isEmpty(item.suffix)
                            ? getString(R.string.item_detail_no_suffix) : item.suffix, "\n",
                    getString(R.string.tag_app), StringFog.decode(""), getString(item.system
                            ? 2131820624 : 2131820625), "\n",
                    getString(R.string.tag_path), StringFog.decode(""), item.filePath);
            confirmDialog = new CountdownDialog2(getActivity(), title, content.toString(),
                    getString(R.string.text_ok), getString(
                    item.system ? R.string.text_dialog_i_see : R.string.text_uninstall));
            ImageView iconView = confirmDialog.imageView;
            if (ActivityUtil.isActivityValid(getActivity()) && iconView != null
                    && !TextUtils.isEmpty(item.packageName) && !TextUtils.isEmpty(item.filePath)) {
                Glide.with(getActivity())
                        .load(new TitledItem(item.packageName, item.system, item.filePath, item.fileName))
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .into(iconView);
                iconView.setVisibility(View.VISIBLE);
            }
            confirmDialog.setListener(new CountdownDialog2.DialogListener() {
                @Override
                public void onConfirm() {
                    DialogUtils.dismissSafely(confirmDialog);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        if (item.fileName != null) {
                            FileIntentHelper.openUriWithViewer(getActivity(), Uri.parse(item.fileName));
                        } else {
                            FileIntentHelper.openFile(getActivity(), new File(item.filePath));
                        }
                    } else {
                        try {
                            if (item.fileName != null) {
                                StorageHelper.openFile(getActivity(), Uri.parse(item.fileName));
                            } else {
                                DeviceChecker.openLegacyFile(getActivity(), new File(item.filePath));
                            }
                        } catch (Exception ignored) { }
                    }
                }

                @Override
                public void onCancel() {
                    DialogUtils.dismissSafely(confirmDialog);
                }

                @Override
                public void onDismiss() {
                    DialogUtils.dismissSafely(confirmDialog);
                }
            });
        }
        DialogUtils.showSafely(confirmDialog);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RubbishScanner scanner = RubbishScanner.getInstance();
        scanner.removeListener(this.scanListener);
        if (this.workHandler != null) {
            this.workHandler.removeCallbacksAndMessages(null);
        }
        if (this.uiHandler != null) {
            this.uiHandler.removeCallbacksAndMessages(null);
        }
        try {
            if (this.scanReceiver != null && activity != null) {
                activity.unregisterReceiver(scanReceiver);
            }
        } catch (Exception ignore) {
        }

        DialogUtils.dismissSafely(confirmDialog);
    }

    public BroadcastReceiver scanReceiver;

    @Override
    public void loadOnShow() {
        if (activity == null || activity.isDestroyed() || activity.isFinishing())
            return;
        registerScanReceiver();
        String perm = StringFog.decode("");
        if (PermissionUtils.checkPermission(activity, perm)) {
            if (CleanHomeFragment.junkResult == null) {
                startScan();
            } else {
                scanResult = CleanHomeFragment.junkResult;
                loadScanResult();
            }
        } else {
            uiHandler.sendEmptyMessage(103);
        }
    }

    /**
     * 清理部分应用前弹窗提示，根据当前列表中被选择的总数（个文件）；
     *
     */
    public final void confirmDelete(int size) {
        if (confirmDialog == null || !confirmDialog.isShowing()) {
            String cleanCountText = String.format(
                    Locale.US, getResources().getQuantityString(R.plurals.text_junk_clean_count, size), size);
            String cleanContentText = String.format(Locale.US, getString(R.string.text_delete_apps_tip),
                    getString(R.string.text_dialog_item_folder));
            confirmDialog = new CountdownDialog2(activity, cleanCountText, cleanContentText,
                    getString(R.string.text_ok),
                    getString(R.string.text_cooling_cool_app_cancel));
            confirmDialog.setImage(R.drawable.icon_per_file_manager2);
            confirmDialog.setListener(new CountdownDialog2.DialogListener() {
                @Override
                public void onConfirm() {
                    DialogUtils.dismissSafely(confirmDialog);
                    cleanSelected();
                    Analytics.logEvent(StringFog.decode(""), null, null);
                }

                @Override
                public void onCancel() {
                    DialogUtils.dismissSafely(confirmDialog);
                }

                @Override
                public void onDismiss() {
                    DialogUtils.dismissSafely(confirmDialog);
                }
            });
            if (FirstTimeFlags.isFirstTimeDeletingCleanMoreCard(getActivity())) {
                confirmDialog.setCountdownEnabled(true);
                FirstTimeFlags.markCleanMoreCardDeleteShown(getActivity());
            } else {
                confirmDialog.setCountdownEnabled(false);
            }
            DialogUtils.showSafely(confirmDialog);
        }
    }


}
