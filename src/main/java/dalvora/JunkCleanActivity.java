package dalvora;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import bolts.Task;

import com.miletix.guard.StringFog;
import com.miletix.view.SearchBarLayout;
import com.kwad.sdk.R;
import com.tbu.stickyrecyclerview.StableLinearLayoutManager;
import com.tbu.stickyrecyclerview.StickyHeaderRecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Callable;

import ralritro.AbstractItemList;
import ralritro.AnimatorListener;
import ralritro.Analytics;
import ralritro.BaseActivity2;
import ralritro.CleanGroup;
import ralritro.CleanRecordStore;
import ralritro.CleanupScheduler;
import ralritro.CountdownDialog2;
import ralritro.DialogUtils;
import ralritro.EventBus2;
import ralritro.EventLogger2;
import ralritro.FileSizeFormatter;
import ralritro.FirstTimeFlags;
import ralritro.GridSpacingDecoration;
import ralritro.GroupHolder;
import ralritro.ItemViewHolder3;
import ralritro.JunkNode;
import ralritro.ListItem3;
import ralritro.PopupWindowUtils;
import ralritro.PrefsUtil;
import ralritro.RubbishScanner;
import ralritro.StatusInfo;
import ralritro.TabSelectPopup;
import ralritro.Typed2;
import ralritro.ViewHolderFactory5;

/**
 * 垃圾清理
 * */
public class JunkCleanActivity extends BaseActivity2 implements View.OnClickListener {
    static {
        StringFog.brteqbvgw("");
    }

    public View decorView;
    public int keyboardHeight;
    public boolean keyboardVisible = false;
    public int systemBarHeight;
    public float keyboardOffset = 0.0F;
    public View guideView;
    /**
     * 布局方式切换
     */
    public ImageView layoutToggle;
    public boolean gridMode = true;
    /**
     * 显示条目列表的控件
     */
    public StickyHeaderRecyclerView listView;
    public GridLayoutManager gridLayoutManager;
    public GridSpacingDecoration itemDecoration;

    /**
     * 当前选中的cell索引值
     */
    public int selectedIndex;

    /**
     * 存放数据的数据
     */
    public CleanGroup rootGroup;

    /**
     * 用于显示选中总大小的按钮
     */
    public TextView cleanButton;

    /**
     * 清理数据
     */
    public RubbishScanner.ScanResult2 cleanData;

    /**
     * 排序弹窗
     */
    public TabSelectPopup sortPopup;

    /**
     * 排序按钮
     */
    public View sortButton;

    public long selectedSize;

    public View rootView;

    /**
     * 空view
     */
    public View emptyView;

    public ViewTreeObserver.OnGlobalLayoutListener layoutListener = null;

    public ViewTreeObserver.OnGlobalLayoutListener keyboardListener = null;

    /**
     * 防止用户连续爽点清理按钮时启动第二轮清理过程
     */
    public boolean cleaning = false;

    @Override
    public void finish() {
        if (rootGroup != null) {
            long size = 0L;
            List<JunkNode> list = new ArrayList<>();
            for (JunkNode rubbishGroup : rootGroup.items) {
                if (rubbishGroup.subItems != null && rubbishGroup.subItems.size() > 1) {
                    list.add(rubbishGroup);
                    for (JunkNode rubbishInfo : rubbishGroup.subItems) {
                        size += rubbishInfo.size;
                    }
                }
            }
            cleanData.groups = list;
            cleanData.cleanSize = size;
            RubbishScanner.getInstance().setLastSimpleResult(cleanData);
        }
        setResult(1);
        super.finish();
    }

    /**
     * 监听软键盘的焦点
     */
    public final void installListeners() {
        installLayoutListener();
        installKeyboardListener();
    }

    /**
     * 软键盘弹出时将清理按钮移到键盘上方，收起时恢复原位置
     */
    public final void installLayoutListener() {
        layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (keyboardOffset == 0.0F) {
                    keyboardOffset = cleanButton.getY();
                }
                Rect rect = new Rect();
                rootView.getWindowVisibleDisplayFrame(rect);
                if (rootView.getRootView().getHeight() - rect.bottom > 300) {
                    View decor = decorView;
                    if (decor != null) {
                        cleanButton.setY(decor.getHeight() - keyboardHeight - cleanButton.getHeight()
                                - systemBarHeight);
                    }
                } else {
                    cleanButton.setY(keyboardOffset);
                }
            }
        };
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    // 记录软键盘弹出时的高度
    public void installKeyboardListener() {
        if (keyboardHeight > 0) {
            return;
        }
        decorView = getWindow().getDecorView();
        keyboardListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect rect = new Rect();
                decorView.getWindowVisibleDisplayFrame(rect);
                int visibleHeight = rect.bottom - rect.top;
                int height = decorView.getHeight();
                // 可见区域不足80%时认为软键盘已弹出
                boolean visible;
                if ((double) visibleHeight / height < 0.8) {
                    visible = true;
                } else {
                    visible = false;
                }
                systemBarHeight = 0;
                try {
                    Class<?> clazz = Class.forName(StringFog.brteqbvgw(""));
                    Object instance = clazz.newInstance();
                    int resId = Integer.parseInt(clazz.getField(StringFog.brteqbvgw(""))
                            .get(instance).toString());
                    systemBarHeight = getResources().getDimensionPixelSize(resId);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (visible) {
                    if (visible != keyboardVisible) {
                        keyboardHeight = height - visibleHeight - systemBarHeight;
                    }
                }
                keyboardVisible = visible;
            }
        };
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(keyboardListener);

    }

    /**
     * 显示排序弹窗
     */
    public final void showSortPopup() {
        if (sortPopup == null) {
            View contentView = LayoutInflater.from(this).inflate(2131493616, null);
            sortPopup = new TabSelectPopup(contentView);
            sortPopup.setListener(new TabSelectPopup.TabSelectListener() {
                @Override
                public void onTabFirst() {
                    setSortMode(2);//按字母排序
                    PopupWindowUtils.dismissSafely(sortPopup);
                }

                @Override
                public void onTabSecond() {
                    setSortMode(4);
                    PopupWindowUtils.dismissSafely(sortPopup);
                }

                @Override
                public void onTabThird() {
                    setSortMode(0);
                    PopupWindowUtils.dismissSafely(sortPopup);
                }

                @Override
                public void onTabFourth() {
                    setSortMode(1);//按占用空间排序
                    PopupWindowUtils.dismissSafely(sortPopup);
                }
            });
        }
        sortPopup.selectTab(sortMode);
        PopupWindowUtils.showAsDropDownSafely(sortPopup, sortButton, -(int) getResources().getDimension(2131166710),
                (int) getResources().getDimension(2131166351));
    }

    /**
     * 排序方式：0-按 sourceId 降序，1-按占用空间排序，2-按字母顺序排序，4-按 sourceId 升序
     */
    public int sortMode = 1;


    /**
     * 布局方式点击切换
     */
    public final void toggleLayoutMode() {
        gridMode = !gridMode;
        if (gridMode) {
            // 切换为网格布局
            layoutToggle.setImageResource(2131231341);
        } else {
            // 切换为线性布局
            layoutToggle.setImageResource(2131231340);
        }
        if (gridMode) {
            listView.getRecyclerView().addItemDecoration(itemDecoration);
            listView.setLayoutManager(gridLayoutManager);
        } else {
            listView.getRecyclerView().removeItemDecoration(itemDecoration);
            StableLinearLayoutManager manager = new StableLinearLayoutManager(this);
            listView.setLayoutManager(manager);
        }
        for (JunkNode junkNode : rootGroup.items) {
            junkNode.useNewTypes = gridMode;
        }
        if (selectedIndex > 0) {
            rootGroup.items.remove(selectedIndex);
            rootGroup.getChildren().remove(selectedIndex);
            rootGroup.expanded = false;
            selectedIndex = 0;
            itemDecoration.setThreshold(0);
        }
        notifyListChanged();
    }

    /**
     * 设置排序，并刷新列表
     */
    public final void setSortMode(int mode) {
        sortMode = mode;
        refreshList();
    }

    // 设置搜索 View 是否显示
    public final void setSearchVisible(boolean visible) {
        if (visible) {
            if (rootGroup != null) {
                List junkNodeList = rootGroup.getChildren();
                rootGroup.state = 101;
                for (JunkNode items : (List<JunkNode>) junkNodeList) {
                    if (items != null) {
                        items.selectState = 101;
                        if (items.subItems != null) {
                            for (int i = 0; i < items.subItems.size(); i++) {
                                (items.subItems.get(i)).selectState = 101;
                            }
                        }
                    }
                }
            }
            updateSelectedSize(0);
            listView.reload();
            searchBar.setSearchActive(true);
            uiHandler.sendEmptyMessageDelayed(102, 800);
        } else {
            searchBar.setSearchActive(false);
        }
    }

    public void refreshList() {
        if (listView != null) {
            listView.reload();
        }
    }

    public void notifyListChanged() {
        if (listView != null) {
            listView.notifyItemsChanged();
        }
    }

    /**
     * 排序列表内容
     */
    public void sortList() {
        JunkNode selectedItem = null;
        if (rootGroup == null) {
            return;
        }
        List<JunkNode> all = rootGroup.items;

        List<JunkNode> items = new ArrayList<JunkNode>(all);
        // 排除选中的项目以进行排序
        if (selectedIndex > 0) {
            if (selectedIndex >= items.size()) {
                selectedIndex = items.size() - 1;
            }
            selectedItem = items.get(selectedIndex);
            items.remove(selectedIndex);
        }
        switch (sortMode) {
            case 0: // 按 sourceId 降序
                Collections.sort(items, (n1, n2) -> Long.compare(n2.sourceId, n1.sourceId));
                break;
            case 1: // 按大小排序
                Collections.sort(items, (d1, d2) -> Long.compare(d2.size, d1.size));
                break;
            case 2: // 按字母顺序排序
                Collections.sort(items, (n1, n2) -> n1.displayName.compareTo(n2.displayName));
                break;
            case 4: // 按 sourceId 升序
                Collections.sort(items, (n1, n2) -> Long.compare(n1.sourceId, n2.sourceId));
                break;
        }
        if (selectedItem != null) {
            items.add(selectedIndex, selectedItem);
        }
        all.clear();
        all.addAll(items);
        rootGroup.getChildren().clear();
        rootGroup.getChildren().addAll(items);
    }

    /**
     * 删除选定的项目
     */
    public final void deleteSelected() {
        if (cleaning) {
            return;
        }
        cleaning = true;
        // 获取预期
        List<JunkNode> expect = new ArrayList<JunkNode>();
        List<JunkNode> listTmpItems = new ArrayList<JunkNode>(rootGroup.items);
        // 获取预期结果集合
        for (Iterator<JunkNode> iterator = listTmpItems.iterator(); iterator.hasNext(); ) {
            JunkNode items = iterator.next();
            if (items.subItems == null) {
                continue;
            }
            int itemSelectState = items.selectState;
            if (itemSelectState == 102) {
                expect.addAll(items.subItems);
                iterator.remove();
            } else if (itemSelectState == 103) {
                for (Iterator<JunkNode> iterator1 = items.subItems.iterator(); iterator1.hasNext(); ) {
                    JunkNode j = iterator1.next();
                    if (j.isSelected()) {
                        expect.add(j);
                        iterator1.remove();
                    }
                }
                if (items.subItems.size() < 2) {
                    iterator.remove();
                }
            }
        }
        rootGroup.items = listTmpItems;
        CleanupScheduler.enqueue(getApplicationContext(), expect);
        CleanupScheduler.startCleanup(getApplicationContext());
        RubbishScanner.getInstance().collectFilterTags(expect);
        CleanRecordStore.addCleanedSize(getApplicationContext(), selectedSize);
        if (selectedIndex >= rootGroup.items.size()) {
            selectedIndex = rootGroup.items.size() - 1;
        }
        listView.reload();
        updateSelectionInfo();
        cleaning = false;
    }

    // 刷新选中项的数量和总大小，并更新清理按钮
    public final void updateSelectionInfo() {
        if (rootGroup == null || rootGroup.items == null) {
            return;
        }
        // 创建顶级组列表的副本
        List<JunkNode> listTmp = new ArrayList<JunkNode>();
        listTmp.addAll(rootGroup.items);
        // 计算选中项大小汇总
        selectedCount = 0;
        long size = 0;
        // 累加每个组中已选成员的大小
        for (JunkNode rubbishGroup : listTmp) {
            if (rubbishGroup == null || rubbishGroup.subItems == null) {
                continue;
            }
            for (JunkNode rubbishInfo : rubbishGroup.subItems) {
                if (rubbishInfo.selectState == 102) {
                    size += rubbishInfo.size;
                    selectedCount++;
                }
            }
        }
        if (cleanButton != null) {
            selectedSize = size;
            String result = null;
            if (size == 0) {
                cleanButton.setEnabled(false);
                result = getResources().getString(2131822016) + " " + FileSizeFormatter.formatBytes(size);
            } else {
                cleanButton.setEnabled(true);
                result = getResources().getString(2131822016) + StringFog.brteqbvgw("")
                        + FileSizeFormatter.formatBytes(size) + StringFog.brteqbvgw("");
            }
            cleanButton.setText(Html.fromHtml(result));
        }
    }

    public CountdownDialog2 confirmDialog;

    public final void showConfirmDialog() {
        if (confirmDialog == null || !confirmDialog.isShowing()) {
            String title = String.format(Locale.US, getResources().getQuantityString(2131689475, selectedCount), selectedCount);
            String message = String.format(Locale.US, getString(2131820628), getString(2131821933));
            confirmDialog = new CountdownDialog2(this, title,
                    message,
                    getString(2131822675),
                    getString(2131822676));
            confirmDialog.setImage(2131231415);
            confirmDialog.setListener(new CountdownDialog2.DialogListener() {
                @Override
                public void onCancel() {
                    DialogUtils.dismissSafely(confirmDialog);
                }

                @Override
                public void onConfirm() {
                    deleteSelected();
                    DialogUtils.dismissSafely(confirmDialog);
                    logCleanEvent();
                }

                @Override
                public void onDismiss() {
                    DialogUtils.dismissSafely(confirmDialog);
                }
            });
            if (FirstTimeFlags.isFirstTimeDeletingCleanMoreCard(getApplicationContext())) {
                confirmDialog.setCountdownEnabled(true);
                FirstTimeFlags.markCleanMoreCardDeleteShown(getApplicationContext());
            } else {
                confirmDialog.setCountdownEnabled(false);
            }
            DialogUtils.showSafely(confirmDialog);
        }
    }

    // 文本显示当前选定的大小
    public void updateSelectedSize(long sz) {
        String result = null;
        if (sz == 0) {
            cleanButton.setEnabled(false);
            result = getResources().getString(2131822016) + " " + FileSizeFormatter.formatBytes(sz);
        } else {
            cleanButton.setEnabled(true);
            result = getResources().getString(2131822016) + StringFog.brteqbvgw("")
                    + FileSizeFormatter.formatBytes(sz) + StringFog.brteqbvgw("");
        }
        cleanButton.setText(Html.fromHtml(result));
    }
    public int selectedCount = 0;

    public boolean pendingSearchExit = false;

    @Override
    public void onResume() {
        super.onResume();
        if (searchBar != null && searchBar.isVisible() && pendingSearchExit) {
            pendingSearchExit = false;
            setSearchVisible(false);
            sendSearchState(false);
        }
        Intent intent = getIntent();
        String source = null;
        if (intent != null) {
            source = intent.getStringExtra(StringFog.brteqbvgw(""));
        }
        Analytics.logEvent(StringFog.brteqbvgw(""), null, TextUtils.isEmpty(source) ? "" : source);
    }

    public final void initViews() {
        itemDecoration = new GridSpacingDecoration(this, 2);
        LinearLayout clearPanel = findViewById(2131298945);
        emptyView = findViewById(2131298782);
        rootView = findViewById(R.id.main_layout);
        cleanButton = findViewById(2131296718);
        cleanButton.setOnClickListener(this);
        sortButton = findViewById(2131298812);
        sortButton.setOnClickListener(this);
        findViewById(2131296479).setOnClickListener(this);
        ImageView searchButton = (ImageView) findViewById(2131298754);
        searchButton.setOnClickListener(this);
        searchBar = (SearchBarLayout) findViewById(2131298766);
        searchBar.setAnchors(clearPanel, searchButton);
        searchBar.setAnimatorListener(animatorListener);
        searchBar.setEditSearchHint(getString(2131821782));
        // 初始化网格布局切换
        layoutToggle = findViewById(2131298136);
        layoutToggle.setImageResource(2131231341);
        listView = (StickyHeaderRecyclerView) findViewById(2131297018);
        layoutToggle.setOnClickListener(this);
        ((TextView) findViewById(R.id.title)).setText(2131822025);
        guideView = findViewById(2131298111);
        View tvWellKnownText = findViewById(2131298933);
        // 首次进入显示引导层
        boolean isShow = PrefsUtil.getBoolean(getApplicationContext(),
                StringFog.brteqbvgw(""), false);
        if (!isShow) {
            guideView.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
            tvWellKnownText.setOnClickListener(view -> {
                PrefsUtil.putBoolean(getApplicationContext(), StringFog.brteqbvgw(""), true);
                guideView.setVisibility(View.GONE);
                emptyView.setVisibility(View.VISIBLE);
            });
        }
        gridLayoutManager = new GridLayoutManager(this, 2);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                Typed2 item = listView.getRecyclerView().getItem(position);
                if ((item instanceof AbstractItemList) || (item instanceof ListItem3 && item.getType() == 3000)) {
                    return 2;
                } else {
                    return 1;
                }
            }
        });
        listView.getRecyclerView().addItemDecoration(itemDecoration);
        listView.setLayoutManager(gridLayoutManager);
        installListeners();
    }

    /**
     * 加载搜索列表数据
     */
    private void initSearchList() {
        cleanData = RubbishScanner.getInstance().getLastSimpleResult();
        if (cleanData == null) {
            finish();
            return;
        }

        CleanGroup listInfo = null;
        listView.setUseStickyHeader(true);
        listInfo = new CleanGroup();
        rootGroup = listInfo;
        List<JunkNode> items = cleanData.groups;
        rootGroup.items = items;
        rootGroup.state = 101;

        for (JunkNode junkNode : items) {
            junkNode.useNewTypes = gridMode;
            junkNode.selectState = 101;
            if (junkNode.subItems != null) {
                for (int i = 0; i < junkNode.subItems.size(); i++) {
                    (junkNode.subItems.get(i)).selectState = 101;
                }
            }
        }
        listView.setCallback(new StickyHeaderRecyclerView.Callback() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
                return ViewHolderFactory5.createViewHolder(JunkCleanActivity.this, parent, viewType,
                        groupSelectListener, itemActionListener, listView);
            }

            @Override
            public void onLoadItems(List<AbstractItemList> itemList) {
                sortList();
                itemList.add(rootGroup);
            }
        });
        listView.reload();
        updateSelectionInfo();
        loadSearchApps();
        searchBar.setSearchCallback(searchCallback);
    }

    public final void loadSearchApps() {
        if (searchBar != null) {
            List<JunkNode> items = rootGroup.items;
            if (items != null) {
                Task.callInBackground(new Callable<Void>() {
                    @Override
                    public Void call() throws Exception {
                        searchBar.setApps(items);
                        return null;
                    }
                });
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (getWindow().getAttributes().softInputMode == WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE) {
                return super.onKeyDown(keyCode, event);
            }
            if (searchBar.isVisible()) {
                setSearchVisible(false);
                sendSearchState(false);
                return false;
            }
            return super.onKeyDown(keyCode, event);
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131492941);
        setStatusBarColor(getResources().getColor(2131100001));
        setLightStatusBar(true);
        initViews();
        initSearchList();
        sourceTag = getIntent().getStringExtra(
                StringFog.brteqbvgw(""));
        EventLogger2.sendEvent(StringFog.brteqbvgw(""), sourceTag).send();
        EventBus2.getDefault().post(Integer.valueOf(4));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        uiHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onStart() {
        super.onStart();
        trackEvent(StringFog.brteqbvgw(""), StringFog.brteqbvgw(""),
                StringFog.brteqbvgw(""), sourceTag);
    }

    @Override
    public void onStop() {
        super.onStop();
        trackEventEnd(StringFog.brteqbvgw(""),
                StringFog.brteqbvgw(""));
    }


    public String sourceTag;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case 2131298812:
                showSortPopup();
                break;
            case 2131296479:
                finish();
                break;
            case 2131296718:
                showConfirmDialog();
                break;
            case 2131298136:
                toggleLayoutMode();
                break;
            case 2131298754:
                if (searchBar != null) {
                    setSearchVisible(true);
                }
                break;
        }
    }

    /**
     * GroupHolder中父item的监听对象
     */
    public final GroupHolder.GroupSelectListener groupSelectListener = new GroupHolder.GroupSelectListener() {
        @Override
        public void onGroupClick(GroupHolder groupHolder, CleanGroup listInfo) {
            List<JunkNode> items = listInfo.items;
            // 按当前状态切换组的选择状态
            switch (listInfo.state) {
                case 101: // 选中每组中除第一项外的所有子项
                case 103:
                    listInfo.state = 102;
                    for (JunkNode group : items) {
                        // 设置列表项的状态
                        if (group.subItems == null) {
                            continue;
                        }
                        group.selectState = 102;
                        // 设置项目的状态
                        for (int i = 0; i < group.subItems.size(); i++) {
                            JunkNode rubbishInfo = group.subItems.get(i);
                            // 保留每组第一项
                            if (i == 0) {
                                rubbishInfo.selectState = 101;
                            } else {
                                rubbishInfo.selectState = 102;
                            }
                        }
                    }
                    break;
                case 102: // 取消全部选择
                    listInfo.state = 101;
                    for (JunkNode group : items) {
                        // 设置列表项的状态
                        if (group.subItems == null) {
                            continue;
                        }
                        group.selectState = 101;
                        // 设置项目的状态
                        for (int i = 0; i < group.subItems.size(); i++) {
                            group.subItems.get(i).selectState = 101;
                        }
                    }
                    break;
            }
            notifyListChanged();
            updateSelectionInfo();
        }

        @Override
        public void onGroupLongClick(GroupHolder groupHolder, CleanGroup listInfo) {

        }
    };

    /**
     * ItemViewHolder3中子项的监听对象
     */
    public final ItemViewHolder3.ItemActionListener itemActionListener = new ItemViewHolder3.ItemActionListener() {
        @Override
        public void onItemClick(JunkNode item) {
            if (item == null || item.subItems== null) {
                return;
            }
            switch (item.selectState) {
                case 101: // 选中除第一项外的所有子项
                case 103:
                    item.selectState = 102;
                    if (item.subItems != null) {
                        for (int i = 0; i < item.subItems.size(); i++) {
                            JunkNode rubbishInfo = item.subItems.get(i);
                            // 保留第一项
                            if (i == 0) {
                                rubbishInfo.selectState = 101;
                            } else {
                                rubbishInfo.selectState = 102;
                            }
                        }
                    }

                    break;
                case 102: // 取消全部选择
                    item.selectState = 101;
                    if (item.subItems != null) {
                        for (JunkNode rubbishInfo : item.subItems) {
                            rubbishInfo.selectState = 101;
                        }
                    }
                    break;
            }
            notifyListChanged();
            updateSelectionInfo();
        }

        @Override
        public void onSelectChanged(JunkNode item) {
            pendingSearchExit = true;
            CleanupActivity.cleanGroup = item;
            Intent intent = new Intent(JunkCleanActivity.this, CleanupActivity.class);
            startActivityForResult(intent, 1);
        }
    };

    /**
     * 子页面返回后移除成员少于2个的组并刷新列表
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 1) {
            List<JunkNode> listTmpGroups = new ArrayList<JunkNode>();
            listTmpGroups.addAll(rootGroup.items);

            // 移除剩余项目少于2个项目的组
            for (Iterator<JunkNode> iter = listTmpGroups.iterator(); iter.hasNext(); ) {
                JunkNode rubbishGroup = iter.next();
                if (rubbishGroup.subItems == null || rubbishGroup.subItems.size() < 2) {
                    iter.remove();
                }
            }
            rootGroup.items = listTmpGroups;
            // 更新UI
            refreshList();
            updateSelectionInfo();
        }
    }

    /**
     * Handler 消息类型
     */
    private static final int ACTIVITY_RESULT_ENABLED = 101;
    private static final int ACTIVITY_RESULT_SHUTDOWN = 100;

    public SearchBarLayout searchBar;

    public final Handler uiHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case ACTIVITY_RESULT_SHUTDOWN:
                    finish();
                    break;
                case ACTIVITY_RESULT_ENABLED:
                    if (rootGroup.items != null) {
                        searchBar.setApps(rootGroup.items);
                    }
                    break;
            }
        }
    };

    public final void sendSearchState(boolean status) {
        StatusInfo statusInfo = new StatusInfo();
        if (status) {
            statusInfo.enabled = true;
        } else {
            statusInfo.active = gridMode;
        }
        EventBus2.getDefault().post(statusInfo);
    }

    public final AnimatorListener animatorListener = new AnimatorListener() {
        @Override
        public void onAnimationEnd() {
            sendSearchState(true);
        }
    };

    public final SearchBarLayout.SearchCallback searchCallback = new SearchBarLayout.SearchCallback() {

        @Override
        public void onBackClick() {
            if (searchBar != null && searchBar.isVisible()) {
                setSearchVisible(false);
                sendSearchState(false);
            }
        }

        @Override
        public void onSearchResults(List results) {
            String tip = results.size() > 0 ? getString(2131820688) : getString(2131820687);
            CleanGroup searchListInfo = new CleanGroup();
            List<AbstractItemList> items = new ArrayList<>();

            searchListInfo.title = tip;
            searchListInfo.items = results;
            searchListInfo.type = cleanData.type;
            searchListInfo.getChildren().clear();
            searchListInfo.getChildren().addAll(results);

            if (rootGroup != null) {
                List junkNodeList = rootGroup.getChildren();
                rootGroup.state = 101;
                for (JunkNode items2 : (List<JunkNode>) junkNodeList) {
                    if (items2 != null) {
                        items2.selectState = 101;
                        if (items2.subItems != null) {
                            for (int i = 0; i < items2.subItems.size(); i++) {
                                (items2.subItems.get(i)).selectState = 101;
                            }
                        }
                    }
                }
            }

            for (JunkNode node : (List<JunkNode>) results) {
                node.rootParent = searchListInfo;
                node.selectState = 101;
            }

            searchListInfo.state = 101;
            items.add(searchListInfo);

            if (listView != null) {
                listView.setItemList(items);
            }
            updateSelectedSize(0);
        }

        @Override
        public void onSearchCleared() {
            if (listView != null) {
                updateGroupState(rootGroup);
                List<AbstractItemList> items = new ArrayList<>();
                items.add(rootGroup);
                listView.setItemList(items);
                listView.notifyItemsChanged();
            }
        }
    };

    // 选择状态：101-未选，102-已选，103-部分选中
    public final void updateGroupState(CleanGroup item) {
        if (item != null && item.getChildren() != null) {
            List children = item.getChildren();
            int selected = 0;
            for (JunkNode junkNode : (List<JunkNode>) children) {
                if (junkNode.selectState == 102) {
                    selected++;
                }
                junkNode.rootParent = item;
            }
            if (selected == children.size()) {
                item.state = 102;
            } else if (selected == 0) {
                item.state = 101;
            } else {
                item.state = 103;
            }
        }
    }


    public final void logCleanEvent() {
        Analytics.logEvent(StringFog.brteqbvgw(""), null, null);
    }
}
