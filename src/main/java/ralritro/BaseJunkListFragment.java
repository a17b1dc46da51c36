package ralritro;

import org.greenrobot.eventbus.Subscribe;
import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import bolts.Task;

import com.miletix.guard.StringFog;
import com.tbu.stickyrecyclerview.StableLinearLayoutManager;
import com.tbu.stickyrecyclerview.StickyHeaderRecyclerView;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Callable;

import dalvora.RecycleBinActivity;
import dalvora.SpaceOptimizationActivity;
import bolts.Continuation;

public abstract class BaseJunkListFragment extends BaseFragment2 {

    public GridLayoutManager gridLayoutManager;
    public boolean notifyOnClean;
    public boolean nested;
    public LoadingDialog3 loadingDialog;
    public boolean isPermissionChange;
    public TextView emptyText;
    public StickyHeaderRecyclerView stickyRecyclerView;
    public ImageView closeTipImage;
    public Activity activity;
    public LinearLayout tipLayout;
    public int selectedCount;
    public CleanGroup group;
    public long lastSelectedSize;
    public boolean busy;
    public LinearLayout emptyLayout;
    public GridSpacingDecoration itemDecoration;
    public boolean needsReload;
    public String searchText;
    public int sortMode;
    public int focusIndex;
    public volatile long selectedSize;
    public boolean uploadEnabled;
    public int categoryId;
    public LinearLayout loadingLayout;
    public boolean limitReached;
    public Set<JunkNode> selectedItems = new HashSet<>();
    public int isSelectType = 0;
    public int count = 0;
    public boolean isSelectSupport = false;
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 101:
                    stickyRecyclerView.setVisibility(View.GONE);
                    emptyLayout.setVisibility(View.VISIBLE);
                    break;
                case 102:
                    stickyRecyclerView.setVisibility(View.VISIBLE);
                    emptyLayout.setVisibility(View.GONE);
                    break;
                case 103:
                    updateList();
                    break;
                default:
                    break;
            }
        }
    };
    public long totalSize = 0L;
    public int processedCount = 0;
    public boolean selectAllMode = true;

    static {
        StringFog.brteqbvgw("");
        StringFog.brteqbvgw("");
        StringFog.brteqbvgw("");
        StringFog.brteqbvgw("");
        StringFog.brteqbvgw("");
        StringFog.brteqbvgw("");
        StringFog.brteqbvgw("");
    }

    public static LoadingDialog3 getLoadingDialogOf(BaseJunkListFragment junkListFragment) {
        return junkListFragment.loadingDialog;
    }

    public static void updateListOf(BaseJunkListFragment junkListFragment) {
        junkListFragment.updateList();
    }

    public static LinearLayout getTipLayoutOf(BaseJunkListFragment junkListFragment) {
        return junkListFragment.tipLayout;
    }

    public static void resetSelectionOf(BaseJunkListFragment junkListFragment) {
        junkListFragment.resetSelection();
    }

    public static boolean needsReloadOf(BaseJunkListFragment junkListFragment) {
        return junkListFragment.needsReload;
    }

    public static boolean selectAllModeOf(BaseJunkListFragment junkListFragment) {
        return junkListFragment.selectAllMode;
    }

    public List<JunkNode> getItems() {
        if (group != null && group.items != null) {
            return group.items;
        }
        return null;
    }

    public int getSelectedCount() {
        return selectedCount;
    }

    public void sortItems() {
        if (group == null) {
            return;
        }
        List<JunkNode> nodes = group.items;
        if (nodes == null || nodes.size() == 0) {
            return;
        }
        List<JunkNode> nodes2 = group.items;
        List<JunkNode> newList = new ArrayList<>();
        newList.addAll(nodes2);
        switch (sortMode) {
            case 0:
                Collections.sort(newList, new Comparator<JunkNode>() {
                    @Override
                    public int compare(JunkNode o1, JunkNode o2) {
                        if (o1 == null || o2 == null) {
                            return 0;
                        } else {
                            if(o1.sourceId == o2.sourceId){
                                return 0;
                            }else if(o1.sourceId > o2.sourceId){
                                return -1;
                            }else {
                                return 1;
                            }
                        }
                    }
                });
                break;
            case 1:
                Collections.sort(newList, new Comparator<JunkNode>() {
                    @Override
                    public int compare(JunkNode o1, JunkNode o2) {
                        if (o1 == null || o2 == null) {
                            return 0;
                        } else {
                            if(o1.size == o2.size){
                                return 0;
                            }else if(o1.size > o2.size){
                                return -1;
                            }else{
                                return 1;
                            }
                        }
                    }
                });
                break;
            case 2:
                final boolean chineseLocale = PinyinHelper.isChineseLocale(AppFacade.getContext());// 是否是中文环境
                Collections.sort(newList, new Comparator<JunkNode>() {
                    @Override
                    public int compare(JunkNode o1, JunkNode o2) {
                        if (o1.displayName == null || o2.displayName == null) {
                            return 0;
                        }
                        String text1 = o1.displayName;
                        String text2 = o2.displayName;
                        if (chineseLocale) {
                            String text11 = PinyinHelper.toPinyin(text1);
                            String text22 = PinyinHelper.toPinyin(text2);
                            for (int i = 0; i < text11.length() && i < text22.length(); i++) {
                                char ch1 = text11.charAt(i);
                                char ch2 = text22.charAt(i);
                                //代理对，双字节编码字符处理
                                if (Character.isSupplementaryCodePoint(ch1) ||
                                        Character.isSupplementaryCodePoint(ch2)) {
                                    i++;
                                }
                                if (ch1 != ch2) {
                                    if (Character.isSupplementaryCodePoint(ch1) ||
                                            Character.isSupplementaryCodePoint(ch2)) {
                                        return ch1 - ch2;
                                    }
                                    String py1 = PinyinHelper.toPinyin((char) ch1);
                                    String py2 = PinyinHelper.toPinyin((char) ch2);
                                    if (py1 == null || py2 == null) {
                                        return ch1 - ch2;
                                    } else {
                                        if (!py1.equals(py2)) {
                                            return py1.compareTo(py2);
                                        }
                                    }
                                }
                            }
                            return text11.length() - text22.length();
                        } else {
                            return text1.compareTo(text2);
                        }
                    }
                });
                //如果是中文环境，将中文置顶
                if (chineseLocale) {
                    List<JunkNode> prevItems = new ArrayList<>();
                    List<JunkNode> newItems = new ArrayList<>();
                    for (JunkNode item : newList) {
                        if (PinyinHelper.isChineseText(item.displayName)) {
                            prevItems.add(item);
                        } else {
                            newItems.add(item);
                        }
                    }
                    newList.clear();
                    newList.addAll(prevItems);
                    newList.addAll(newItems);
                }

                break;
            case 4:
                Collections.sort(newList, new Comparator<JunkNode>() {
                    @Override
                    public int compare(JunkNode o1, JunkNode o2) {
                        if (o1 == null || o2 == null) {
                            return 0;
                        } else {
                            if(o1.sourceId == o2.sourceId){
                                return 0;
                            }else if(o1.sourceId < o2.sourceId){
                                return -1;
                            }else {
                                return 1;
                            }
                        }
                    }
                });
                break;
        }

        nodes2.clear();
        nodes2.addAll(newList);
        group.getFlatItems().clear();
        group.getFlatItems().addAll(newList);
    }

    public StickyHeaderRecyclerView getStickyRecyclerView() {
        return stickyRecyclerView;
    }

    public final void updateList() {
        if (stickyRecyclerView != null) {
            stickyRecyclerView.refresh();
        }
    }

    public int getSortMode() {
        return sortMode;
    }

    public void clearSelectionAsync() {
        Task.callInBackground(new Callable<Void>() {
            @Override
            public Void call() throws Exception {

                CleanGroup scanResult = getCurrentGroup();
                if (scanResult == null || scanResult.totalSize <= 0) {
                    return null;
                }
                List<JunkNode> childGroups = scanResult.getFlatItems();
                scanResult.state = 101;
                for (JunkNode item : childGroups) {
                    if (item != null) {
                        item.selectState = 101;
                    }
                }
                selectedSize = 0;
                selectedCount = 0;
                selectedItems.clear();
                return null;
            }
        }).onSuccess(new Continuation<Void, Object>() {
            @Override
            public Object then(Task<Void> task) throws Exception {
                postSelectionEvent();
                refreshStickyView();
                return null;
            }
        }, Task.UI_THREAD_EXECUTOR);
    }

    public void postSelectionEvent() {
        StatEntry info = new StatEntry();
        info.count = categoryId;
        info.timestamp = selectedSize;
        EventBus2.getDefault().post(info);
    }

    public void refreshStickyView() {
        if (stickyRecyclerView != null) {
            stickyRecyclerView.notifyChanged();
        }
    }

    public void recalculateSelection() {
        Task.callInBackground(new Callable<Void>() {
            @Override
            public Void call() throws Exception {

                selectedSize = 0;
                selectedCount = 0;
                processedCount = 0;
                selectedItems.clear();
                totalSize = 0;
                int unchecked = 0;
                if (group != null) {
                    for (int i = 0; i < group.items.size(); i++) {
                        JunkNode item = group.items.get(i);
                        if (item != null) {
                            if (item.isSynced) {
                                needsReload = true;
                            } else {
                                if (item.selectState == 102) {
                                    unchecked++;
                                    ++selectedCount;
                                    selectedSize += item.size;
                                    selectedItems.add(item);
                                }
                                totalSize += item.size;
                            }
                        }
                    }
                    if (unchecked == group.items.size()) {
                        group.state = 102;
                    } else if (unchecked > 0) {
                        group.state = 103;
                    } else {
                        group.state = 101;
                    }
                }

                return null;
            }
        }).onSuccess(new Continuation<Void, Object>() {
            @Override
            public Object then(Task<Void> task) throws Exception {
                if (needsReload) {
                    needsReload = false;
                    List<JunkNode> cachedResults = new ArrayList<>();
                    for (JunkNode item : group.items) {
                        if (!item.isSynced) {
                            cachedResults.add(item);
                        }
                    }
                    group.items.clear();
                    group.items.addAll(cachedResults);
                    group.getFlatItems().clear();
                    group.getFlatItems().addAll(cachedResults);
                    updateList();
                    TimestampedCount eventInfo = new TimestampedCount();
                    eventInfo.count = categoryId;
                    eventInfo.timestamp = totalSize;
                    EventBus2.getDefault().post(eventInfo);
                }
                return null;
            }
        }, Task.UI_THREAD_EXECUTOR);

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = (Activity) context;
        if (this instanceof CardListFragment) {
            isSelectType = 1;
        } else if (this instanceof ItemListFragment) {
            isSelectType = 4;
        } else if (this instanceof ItemListFragment2) {
            isSelectType = 5;
        } else if (this instanceof CleanListFragment) {
            isSelectType = 6;
        } else if (this instanceof SecondaryListFragment) {
            isSelectType = 7;
        }
    }

    @Subscribe
    public void onChangeListEvent(StatusHolder event) {
        boolean selected = selectAllMode = event.selected;
        isPermissionChange = true;
        if (event.position != categoryId) {
            return;
        }
        switchLayout(selected);
    }

    @Subscribe
    public void onChangeSearchEvent(StatusInfo event) {
        if (event.code != categoryId) {
            return;
        }
        if (event.enabled) {
            if (stickyRecyclerView.getRecyclerView().getLayoutManager() instanceof StableLinearLayoutManager) {
                return;
            }
            stickyRecyclerView.setLayoutManager(new StableLinearLayoutManager(activity));
            stickyRecyclerView.getRecyclerView().removeItemDecoration(itemDecoration);
            for (JunkNode item : group.items) {
                item.isVisible = false;
            }
        } else {
            if (!event.active) return;
            stickyRecyclerView.setLayoutManager(gridLayoutManager);
            stickyRecyclerView.getRecyclerView().addItemDecoration(itemDecoration);
            for (JunkNode item : group.items) {
                item.isVisible = true;
            }
        }
        refreshStickyView();
    }

    @Subscribe
    public void onCheckItem(ScanState event) {
        if (event.count != categoryId) return;
        if (event.ok) {
            selectItem(event.item);
        } else {
            deselectItem(event.item);
        }
        postSelectionEvent();
        refreshStickyView();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.clean_recycler_view, null);
        EventBus2.getDefault().register(this);
        setupData();
        if (group != null && group.fromCache) { //运行期缓存数据
            isSelectType = 2;
        }
        bindViews(view);
        return view;
    }

    @Subscribe
    public void onDeleteEvent(ScanOptions event) {
        if (event.retryCount != categoryId) return;
        if (event.silentMode) {
            Set<Integer> hashCodes= event.installedIds;
            if(hashCodes!=null && hashCodes.size()>0){
                deleteByHashCodes(hashCodes);
            }
        } else {
            deleteSelected(event.notificationsEnabled, event);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        handler.removeMessages(103);
        handler.removeCallbacksAndMessages(null);
        EventBus2.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        handler.removeMessages(103);
        handler.removeCallbacksAndMessages(null);
    }

    @Subscribe
    public void onSortEvent(IntPair event) {
        if (event.primary == -1 && event.primary != categoryId) return;
        if (group != null && (group.type == 151 || group.type == 150) && event.primary != categoryId)
            return;
        sortMode = event.secondary;
        updateList();
    }

    @Subscribe
    public void onSyncEvent(SyncEvent event) {
        if (event.categoryId == categoryId) {
            return;
        }
        recalculateSelection();
    }

    public long getSelectedSize() {
        return selectedSize;
    }

    @Subscribe
    public void refreshData(RefreshEvent k) {
        if (isSelectType == 2) {
            Task.callInBackground(new Callable<List<JunkNode>>() {

                @Override
                public List<JunkNode> call() throws Exception {
                    try {
                        List<JunkNode> items = new ArrayList<>();
                        int type = (BaseJunkListFragment.this instanceof ItemListFragment) ? 16 : 21;
                        List<RecycleImageEntity> imageEntities = RecycleManager.getInstance()
                                .queryByTypeSince(type, 0L);
                        group.totalSize = 0L;
                        if (imageEntities != null && imageEntities.size() > 0) {
                            for (RecycleImageEntity imageEntity : imageEntities) {
                                group.totalSize += imageEntity.fileSize;
                                JunkNode item = imageEntity.toRecycleTask();
                                item.rootParent = group;
                                item.isVisible = selectAllMode;
                                items.add(item);
                            }
                        }
                        return items;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return null;
                }
            }).onSuccess(new Continuation<List<JunkNode>, Object>() {
                @Override
                public Object then(Task<List<JunkNode>> task) throws Exception {
                    if (task.getResult() != null) {
                        group.items.clear();
                        group.items.addAll(task.getResult());
                        if (group.items.size() > 0) {
                            handler.sendEmptyMessage(102);
                        } else {
                            handler.sendEmptyMessage(101);
                        }
                        group.state = 101;
                        updateList();
                        TimestampedCount event = new TimestampedCount();
                        event.timestamp = group.totalSize;
                        event.count = 1;
                        resetSelection();
                        EventBus2.getDefault().post(event);
                    }
                    return null;
                }
            }, Task.UI_THREAD_EXECUTOR);
        }

        else if (isSelectType == 1) {
            if (k.node == null) {
                return;
            }

            if (ResultTabActivity.allTabKey.equals(group.tabKey) || k.node.packageLabel.equals(group.tabKey)) {
                k.node.rootParent = group;
                group.items.add(k.node);
                group.totalSize += k.node.size;
                if (group.items.size() > 0) {
                    handler.sendEmptyMessage(102);
                } else {
                    handler.sendEmptyMessage(101);
                }
                updateList();
                TimestampedCount event = new TimestampedCount();
                event.timestamp = group.totalSize;
                event.count = categoryId;
                EventBus2.getDefault().post(event);
            }
        }

    }

    public final void resetSelection() {
        selectedSize = 0;
        selectedCount = 0;
        processedCount = 0;
        selectedItems.clear();
        totalSize = 0;
        int unchecked = 0;
        if (group != null && group.items != null) {
            for (int i = 0; i < group.items.size(); i++) {
                JunkNode item = group.items.get(i);
                if (item != null) {
                    if (item.selectState == 102) {
                        unchecked++;
                        ++selectedCount;
                        selectedSize += item.size;
                        selectedItems.add(item);
                    }
                    totalSize += item.size;
                }
            }
            if (unchecked == group.items.size()) {
                group.state = 102;
            } else if (unchecked > 0) {
                group.state = 103;
            } else {
                group.state = 101;
            }
        }
    }

    public static boolean setNeedsReloadOf(BaseJunkListFragment junkListFragment, boolean needsReload) {
        junkListFragment.needsReload = needsReload;
        return needsReload;
    }

    public CleanGroup getCurrentGroup() {
        return group;
    }

    @Override
    public void initListView() {
        boolean gridMode;
        try {
            gridMode = ((ResultTabActivity) activity).isSelectAllEnabled();
        } catch (Exception e) {
            gridMode = this.isSelectType == 2 ? ((RecycleBinActivity) activity).isGridMode() : false;
        }
        if (gridMode) {
            stickyRecyclerView.setLayoutManager(gridLayoutManager);
            stickyRecyclerView.getRecyclerView().addItemDecoration(itemDecoration);
        } else {
            stickyRecyclerView.setLayoutManager(new StableLinearLayoutManager(activity));
            stickyRecyclerView.getRecyclerView().removeItemDecoration(itemDecoration);
        }
        stickyRecyclerView.setCallback(new StickyHeaderRecyclerView.Callback() {
            @Override
            public RecyclerView.ViewHolder createViewHolder(Context context, ViewGroup parent, int viewType) {
                return BaseJunkListFragment.this.createViewHolder(context, parent, viewType);
            }

            @Override
            public void updateHeaders(List<AbstractItemList> list) {
                BaseJunkListFragment.this.updateHeaders(list);
                if (!list.isEmpty()) {
                    ((CleanGroup) list.get(0)).expanded = false;
                }
            }
        });
        loadingLayout.setVisibility(View.GONE);
        int type = this.isSelectType;
        if (type != 1 && type != 4 && type != 5 && type != 6 && type != 7 || !DeviceState.shouldDelayRefresh()) {
            updateList();
        } else {
            // 延迟刷新列表
            handler.sendEmptyMessageDelayed(103, 500L);
        }
    }

    public void flushPendingRefresh() {
        if (isPermissionChange) {
            isPermissionChange = false;
            switchLayout(selectAllMode);
        }
    }

    public Set<JunkNode> getSelectedItems() {
        return selectedItems;
    }

    public static void showMessageOf(BaseJunkListFragment junkListFragment, String content) {
        junkListFragment.showMessage(content);
    }

    public static String exportFilesOf(BaseJunkListFragment junkListFragment, List<JunkNode> nodes, String noStorageText, String errorText) {
        return junkListFragment.exportFiles(nodes, noStorageText, errorText);
    }

    public void bindViews(View view) {
        RelativeLayout container = view.findViewById(R.id.layout_case);
        loadingLayout = view.findViewById(R.id.layout_loading);
        tipLayout = view.findViewById(R.id.group_tips);
        closeTipImage = view.findViewById(R.id.btn_close_tips);
        emptyText = view.findViewById(R.id.text_empty);
        itemDecoration = new GridSpacingDecoration(activity, getSpanCount());
        gridLayoutManager = new GridLayoutManager(activity, getSpanCount());
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                ListEntry2 entry = stickyRecyclerView.getRecyclerView().getItem(position);
                if (entry != null && entry instanceof AbstractItemList ||
                        (entry != null && entry instanceof ListItem3 && entry.getType() == 3000)) {
                    return getSpanCount();
                } else {
                    return 1;
                }

            }
        });
        emptyLayout = view.findViewById(R.id.layout);
        stickyRecyclerView = view.findViewById(R.id.recycler_view);
        stickyRecyclerView.setUseStickyHeader(true);
        onSetup();
        if (uploadEnabled) {
            resetSelection();
        }
        postSelectionEvent();
        if (isSelectType == 2) {
            if (!PrefsUtil.getBoolean(activity, StringFog.brteqbvgw(""), false)) {  //第一次进入顶部停留的提示信息
                tipLayout.setVisibility(View.VISIBLE);
            }
            emptyText.setText(R.string.empty3);
        } else if (isSelectType == 3) {
            emptyText.setText(R.string.empty4);
        }

        closeTipImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tipLayout.setVisibility(View.GONE);
                PrefsUtil.putBoolean(activity, StringFog.brteqbvgw(""), true);
            }
        });
    }


    public void deselectItem(JunkNode node) {
        if (node == null) {
            return;
        }
        node.selectState = 101;
        CleanGroup scanResult;
        if (categoryId == 0 && !nested) {
            scanResult = group;
        } else {
            scanResult = (CleanGroup) node.getParent();
        }
        List<JunkNode> childGroups = scanResult.getFlatItems();
        int count = childGroups.size();
        for (JunkNode item : childGroups) {
            if (item.selectState == 101) {
                --count;
            }
        }
        if (count == 0) {
            scanResult.state = 101;
        } else {
            scanResult.state = 103;
        }
        selectedSize -= node.size;
        selectedCount--;
        selectedItems.remove(node);
    }

    public final void switchLayout(boolean show) {
        if (this.activity == null || this.activity.isDestroyed() || this.activity.isFinishing()) {
            return;
        }

        if (itemDecoration == null) {
            itemDecoration = new GridSpacingDecoration(this.activity, getSpanCount());
        }

        if (show) {
            stickyRecyclerView.setLayoutManager(gridLayoutManager);
            stickyRecyclerView.getRecyclerView().addItemDecoration(itemDecoration);
        } else {
            stickyRecyclerView.setLayoutManager(new StableLinearLayoutManager(this.activity));
            stickyRecyclerView.getRecyclerView().removeItemDecoration(itemDecoration);
        }
        List<JunkNode> items = getItems();
        if (items != null && !items.isEmpty()) {
            for (JunkNode item : items) {
                if (item != null) {
                    item.isVisible = show;
                }
            }
        }
        refreshStickyView();
    }

    public void setNested(boolean nested) {
        this.nested = nested;
    }

    public void deleteByHashCodes(final Set<Integer> hashCodes){


        Task.callInBackground(new Callable<String>() {

            @Override
            public String call() throws Exception {

                if (busy) return null;
                busy = true;
                List<JunkNode> uiModels = new ArrayList<>();
                List<JunkNode> viewTask = new ArrayList<>();
                List<Object> toDelete = new ArrayList<>();

                totalSize = 0;
                processedCount = 0;
                selectedSize = 0;
                selectedCount = 0;
                selectedItems.clear();
                int deletedSize = 0;
                if (group.items != null && !group.items.isEmpty()) {
                    for (JunkNode scanResult : group.items) {
                        int hashCode=scanResult.hashCode();
                        if(hashCodes.contains(hashCode)){
                            deletedSize += scanResult.size;
                            scanResult.isSynced = true;
                            uiModels.add(scanResult);
                            hashCodes.remove(hashCode);
                        } else {
                            totalSize += scanResult.size;
                            if (scanResult.isSelected()) {
                                selectedSize += scanResult.size;
                                ++selectedCount;
                                selectedItems.add(scanResult);
                            }
                            viewTask.add(scanResult);
                        }
                    }
                    toDelete.add(group.buildDeletions(activity));
                }
                if (group.items != null) {
                    group.items.clear();
                    group.items.addAll(viewTask);
                }

                List<JunkNode> flatItems = group.getFlatItems();
                if (flatItems != null) {
                    flatItems.clear();
                    flatItems.addAll(viewTask);
                }

                String delText = String.format(Locale.US, getString(R.string.del_complete), DimensionFormatter.formatBytes(deletedSize));

                count = uiModels.size();
                int currentIndex = 101;
                if (isSelectType == 1 || isSelectType != 2) {
                    CleanupScheduler.enqueue(activity, uiModels);
                    CleanupScheduler.startCleanup(activity);
                    RubbishScanner.getInstance().collectFilterTags(uiModels);
                    boolean checked = false;
                    boolean unchecked = false;
                    for (JunkNode scanResult : viewTask) {
                        if (scanResult.selectState == 102) {
                            checked = true;
                        } else {
                            unchecked = true;
                        }
                    }
                    if (checked && !unchecked) {
                        currentIndex = 102;
                    } else if (checked || !unchecked) {
                        currentIndex = 103;
                    }
                    group.state = currentIndex;
                    busy = false;
                    return delText;
                }
                try {
                    for (JunkNode deletion : uiModels) {
                        try {
                            if (!TextUtils.isEmpty(deletion.fileName)) {
                                FileUtils4.deleteUri(deletion.fileName);
                            } else {
                                FileUtils4.delete(deletion.filePath);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        RecycleManager.getInstance().deleteByKey(deletion.title);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    return StringFog.brteqbvgw("");
                }

                group.state = 101;
                busy = false;
                return getString(R.string.history_delete_complete);
            }
        }).onSuccess(new Continuation<String, String>() {
            @Override
            public String then(Task<String> task) throws Exception {
                if (!StringFog.brteqbvgw("").equals(task.getResult()) &&
                        !StringFog.brteqbvgw("").equals(task.getResult())) {
                    stickyRecyclerView.refresh();
                    postSelectionEvent();

                    SyncEvent sync = new SyncEvent();
                    sync.categoryId = categoryId;
                    EventBus2.getDefault().post(sync);
                    TimestampedCount event = new TimestampedCount();
                    event.count = categoryId;
                    event.timestamp = totalSize;
                    EventBus2.getDefault().post(event);

                    if (group.items != null && group.items.isEmpty()) {
                        stickyRecyclerView.setVisibility(View.GONE);
                        handler.sendEmptyMessage(101);
                    }

                    if (isSelectType == 1 && notifyOnClean) {
                        NotificationCleanHelper.showClearResultNotification(activity, 21, count);
                    } else if (isSelectType == 4) {
                        NotificationCleanHelper.showClearResultNotification(activity, 16, count);
                    }
                    return null;
                }
                showMessage(task.getResult());
                return null;
            }
        }, Task.UI_THREAD_EXECUTOR);
    }

    public final void deleteSelected(final boolean showResult, final ScanOptions event) {
        final RubbishScanner.ScanResult2 allResult = RubbishScanner.getInstance().getLastSimpleResult();

        if (uploadEnabled && !event.forceUpdate) {
            if (loadingDialog == null) {
                loadingDialog = new LoadingDialog3(getContext());
            }
            DialogUtils.showSafely(loadingDialog);
        }


        Task.callInBackground(new Callable<String>() {
            @Override
            public String call() throws Exception {

                if (busy) return null;
                busy = true;
                List<JunkNode> uiModels = new ArrayList<>();
                List<JunkNode> viewTask = new ArrayList<>();
                List<Object> toDelete = new ArrayList<>();

                totalSize = 0;
                processedCount = 0;
                long removedFromStorage = 0L;
                if (group.items != null && !group.items.isEmpty()) {
                    JunkNode first = group.items.get(0);
                    if (first != null && StringFog.brteqbvgw("").equals(first.tag)) {
                        PrefsUtil.putLong(AppFacade.getApplication(), StringFog.brteqbvgw(""), System.currentTimeMillis());
                    }
                    StringSetMultiMap map = new StringSetMultiMap();
                    map.getMap().clear();
                    for (JunkNode scanResult : group.items) {
                        if (scanResult.isSelected()) {
                            removedFromStorage += scanResult.size;
                            processedCount++;
                            scanResult.isSynced = true;
                            uiModels.add(scanResult);
                        } else {
                            totalSize += scanResult.size;
                            viewTask.add(scanResult);
                        }
                    }
                    toDelete.add(group.buildDeletions(activity));
                    if (isSelectType == 1) {
                        if (!uiModels.isEmpty()) {
                            for (JunkNode scanResult : uiModels) {
                                if (allResult != null && allResult.groups != null && allResult.groups.size() > 0 && allResult.type == 1014) {
                                    if (allResult.groups.contains(scanResult)) {
                                        if (map.getMap() != null) {
                                            Map<String, Set<String>> map2 = map.getMap();
                                            if (!map2.containsKey(scanResult.packageLabel)) {
                                                Set<String> hashSet = new HashSet<>();
                                                hashSet.add(scanResult.filePath);
                                                map2.put(scanResult.packageLabel, hashSet);
                                            } else {
                                                (map.getMap().get(scanResult.packageLabel)).add(scanResult.filePath);
                                            }
                                        }
                                        allResult.groups.remove(scanResult);
                                    }
                                }
                            }
                        }
                        if (CleanHomeFragment.networkResult != null) {
                            CleanHomeFragment.networkResult.groups.removeAll(uiModels);
                            if (CleanHomeFragment.networkResult == allResult) {
                                allResult.cleanSize -= removedFromStorage;
                            } else {
                                CleanHomeFragment.networkResult.cleanSize -= removedFromStorage;
                                allResult.cleanSize -= removedFromStorage;
                            }
                        }
                        Analytics.logEvent(StringFog.brteqbvgw(""),
                                StringFog.brteqbvgw(""), removedFromStorage / 1024L);
                    } else if (isSelectType == 4) {
                        if (CleanHomeFragment.speedResult != null) {
                            CleanHomeFragment.speedResult.groups.removeAll(uiModels);
                            CleanHomeFragment.speedResult.cleanSize -= removedFromStorage;
                        }
                        Analytics.logEvent(StringFog.brteqbvgw(""),
                                StringFog.brteqbvgw(""), removedFromStorage / 1024L);
                    } else if (isSelectType == 6) {
                        Analytics.logEvent(StringFog.brteqbvgw(""),
                                StringFog.brteqbvgw(""), removedFromStorage / 1024L);
                    }


                    if (map.getMap() != null && !map.getMap().isEmpty()) {
                        EventBus2.getDefault().post(map);
                    }
                }

                if (group.items != null) {
                    group.items.clear();
                    group.items.addAll(viewTask);
                }

                List<JunkNode> flatItems = group.getFlatItems();
                if (flatItems != null) {
                    flatItems.clear();
                    flatItems.addAll(viewTask);
                }
                String delText = String.format(Locale.US, getString(R.string.del_complete), DimensionFormatter.formatBytes(removedFromStorage));

                lastSelectedSize = removedFromStorage;
                count = uiModels.size();

                if (isSelectType == 1) {
                    String path = exportFiles(uiModels, StringFog.brteqbvgw(""), StringFog.brteqbvgw(""));
                    if (path != null) {
                        return path;
                    }
                } else if (isSelectType == 2) {
                    try {
                        for (JunkNode deletion : uiModels) {
                            try {
                                if (!TextUtils.isEmpty(deletion.fileName)) {
                                    FileUtils4.deleteUri(deletion.fileName);
                                } else {
                                    FileUtils4.delete(deletion.filePath);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            RecycleManager.getInstance().deleteByKey(deletion.title);
                            selectedSize = 0;
                            selectedCount = 0;
                            selectedItems.clear();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        return StringFog.brteqbvgw("");
                    }
                    selectedSize = 0;
                    selectedCount = 0;
                    selectedItems.clear();
                    group.state = 101;
                    busy = false;
                    return getString(R.string.history_delete_complete);
                }

                CleanupScheduler.enqueue(activity, uiModels);
                CleanupScheduler.startCleanup(activity);

                RubbishScanner.getInstance().collectFilterTags(uiModels);
                if (selectedCount >= 100) {
                    limitReached = true;
                }
                selectedSize = 0;
                selectedCount = 0;
                selectedItems.clear();
                group.state = 101;
                busy = false;
                return delText;
            }
        }).onSuccess(new Continuation<String, String>() {
            @Override
            public String then(Task<String> task) throws Exception {
                if (showResult && (StringFog.brteqbvgw("").equals(task.getResult()) ||
                        StringFog.brteqbvgw("").equals(task.getResult()))) {
                    showMessage(task.getResult());
                } else {
                    stickyRecyclerView.refresh();
                    postSelectionEvent();

                    SyncEvent sync = new SyncEvent();
                    sync.categoryId = categoryId;
                    EventBus2.getDefault().post(sync);
                    TimestampedCount sizeEvent = new TimestampedCount();
                    sizeEvent.count = categoryId;
                    sizeEvent.timestamp = totalSize;
                    EventBus2.getDefault().post(sizeEvent);

                    if (focusIndex >= group.items.size()) {
                        focusIndex = group.items.size() - 1;
                    }
                    if (group.items != null && group.items.isEmpty()) {
                        stickyRecyclerView.setVisibility(View.GONE);
                        handler.sendEmptyMessage(101);
                    }

                    if (event.forceUpdate) {
                        ToastUtils.showToastRes(R.string.del_complete_sd, 0);
                    } else {
                        if (showResult) {
                            showMessage(task.getResult());
                        }
                        if (isSelectType == 1 && showResult && notifyOnClean) {
                            NotificationCleanHelper.showClearResultNotification(activity, 21, count);
                        }
                        if (isSelectType == 4 && event.showNotification)
                            NotificationCleanHelper.showClearResultNotification(activity, 16, count);
                        if (uploadEnabled) {
                            DialogUtils.dismissSafely(getLoadingDialogOf(BaseJunkListFragment.this));
                            StatsLogger.logTiming(count, lastSelectedSize);
                            StatsLogger.logNamedCount(group.tabKey, count);

                            if (isSelectType == 1) {
                                RubbishScanner.getInstance().setLastSimpleResult(allResult);
                            }
                        }
                        int value;
                        if ((value = SpaceOptimizationActivity.lastClickType) > 0) {
                            SpaceOptimizationActivity.reportDetailClick(value);
                            SpaceOptimizationActivity.lastClickType = -1;
                        }
                    }
                }
                return null;
            }
        }, Task.UI_THREAD_EXECUTOR);
    }

    public void selectItem(JunkNode node) {
        if (node == null) {
            return;
        }

        ++selectedCount;
        selectedItems.add(node);
        node.selectState = 102;
        selectedSize += node.size;
        CleanGroup scanResult;
        if ((categoryId == 0  && !nested)) {
            scanResult = group;
        } else {
            scanResult = (CleanGroup) node.getParent();
        }
        List<JunkNode> childGroups = scanResult.getFlatItems();
        int count = 0;
        for (JunkNode item : childGroups) {
            if (item != null && item.selectState == 102) {
                ++count;
            }
        }
        if (count == childGroups.size() || (scanResult.expanded && count == childGroups.size() - 1)) {
            scanResult.state = 102;
        } else {
            scanResult.state = 103;
        }
    }

    public final String exportFiles(List<JunkNode> list, String key, String errorText) {

        if (FornaxBridge.instance.isReady()) {
            return null;
        }
        try {
            File exportDir = activity.getExternalFilesDir(null);
            if (exportDir == null) { //外置存储创建失败
                return key;
            }
            String destPath = exportDir.getAbsolutePath() + StringFog.brteqbvgw("");
            if (isSelectType == 1) {
                destPath = exportDir.getAbsolutePath() + StringFog.brteqbvgw("");
            } else if (isSelectType == 4) {
                destPath = exportDir.getAbsolutePath() + StringFog.brteqbvgw("");
            }
            File destDir = new File(destPath);
            if (!destDir.exists()) {
                destDir.mkdirs();
            }
            File fileInDestDir = new File(destDir, StringFog.brteqbvgw(""));
            if (!fileInDestDir.exists()) {
                try {
                    fileInDestDir.createNewFile();
                } catch (Exception e) {
                    //ignore
                }
            }
            List<RecycleImageEntity> recycleElementEntities = new ArrayList<>();
            for (JunkNode node : list) {
                if (AppFacade.getContext().getResources().getString(R.string.user_core_apk).equals(node.packageLabel)) {
                    continue;
                }
                String uuid = UUID.randomUUID().toString().replace(StringFog.brteqbvgw(""), "");
                String oldFileName = node.displayName;
                String fileSuffix;
                try {
                    if (!TextUtils.isEmpty(oldFileName)) {
                        String[] array = oldFileName.split(StringFog.brteqbvgw(""));
                        fileSuffix = StringFog.brteqbvgw("") + array[array.length - 1];
                    } else {
                        fileSuffix = "";
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    fileSuffix = "";
                }
                String newFileName = StringFog.brteqbvgw("") + uuid;
                String oldFilePath = node.filePath;
                String newFilePath = destPath + newFileName;
                File fileSrc = null;
                Uri uri = null;
                if (!TextUtils.isEmpty(node.fileName)) {
                    uri = Uri.parse(node.fileName);
                } else {
                    fileSrc = new File(oldFilePath);
                }
                File fileDst = new File(newFilePath);
                if (!((fileSrc != null && fileSrc.exists()) || uri != null)) {
                    continue;
                }
                if (!fileDst.exists()) {
                    fileDst.createNewFile();
                }
                FileUtils4.copyFileOrUri(fileSrc, uri, fileDst);

                RecycleImageEntity recycleImageEntity = new RecycleImageEntity();
                recycleImageEntity.uuid = uuid;
                recycleImageEntity.oldFileName = oldFileName;
                recycleImageEntity.newFileName = newFileName;
                recycleImageEntity.fileSuffix = fileSuffix;
                recycleImageEntity.oldPath = oldFilePath;
                recycleImageEntity.newPath = newFilePath;
                recycleImageEntity.fileSize = node.size;
                recycleImageEntity.createTime = System.currentTimeMillis();
                recycleImageEntity.tabKey = node.packageLabel;
                recycleImageEntity.sourceType = node.type;
                recycleElementEntities.add(recycleImageEntity);
            }
            if (recycleElementEntities.size() > 0) {
                RecycleManager.getInstance().insert(recycleElementEntities.toArray(new RecycleImageEntity[recycleElementEntities.size()]));
                EventBus2.getDefault().post(new RefreshEvent());
            }
        } catch (Exception e) {
            return errorText;
        }
        return null;
    }

    public final void showMessage(String message) {
        if (limitReached) {
            limitReached = false;
            EventBus2.getDefault().post(new TipsDialogEvent());
        } else if (message != null) {
            ToastUtils.showToastSafe(message, 0);
        }
    }

    public void toggleItem(JunkNode node) {
        if (node == null) {
            return;
        }
        if (node.selectState == 101) {
            selectItem(node);
        } else {
            deselectItem(node);
        }
    }

    public void toggleGroup(CleanGroup scanResult) {
        if (scanResult == null) {
            return;
        }

        List<JunkNode> childGroups = scanResult.getFlatItems();
        if (scanResult.state == 101) {
            if (isSelectSupport && scanResult.items.size() > 100) { //只能勾选上限100个文件
                ToastUtils.showToastSafe(getString(R.string.selected2, 100), 0);
                scanResult.state = 103;
            } else {
                scanResult.state = 102;
            }

            int count = 0;
            Iterator<JunkNode> iterator = childGroups.iterator();
            while (iterator.hasNext()) {
                JunkNode item = iterator.next();
                if (item != null && item.selectState == 101) {
                    selectedCount++;
                    selectedSize += item.size;
                    selectedItems.add(item);
                }
                if (item != null) {
                    item.selectState = 102;
                }
                if (isSelectSupport) {
                    ++count;
                    if (count >= 100) {
                        break;
                    }
                }
            }
        } else {
            scanResult.state = 101;
            for (JunkNode item : childGroups) {
                if (item != null && item.selectState == 102) {
                    selectedSize -= item.size;
                    selectedCount--;
                    selectedItems.remove(item);
                }
                if (item != null) {
                    item.selectState = 101;
                }
            }
        }
    }

    public abstract RecyclerView.ViewHolder createViewHolder(Context context, ViewGroup parent, int viewType);

    public abstract void updateHeaders(List<AbstractItemList> abstractItemList);

    public abstract int getSpanCount();

    public abstract void setupData();

    public void onSetup() {
    }
}
