package ralritro;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.miletix.guard.StringFog;
import com.selritec.deepclean.adapter.DeepCleanAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DeepCleanFragment extends BaseFragment {
    public DeepCleanAdapter adapter;
    public RecyclerView recyclerView;
    public View tipView;

    public DeepCleanFragment() {
        // 该监听器创建后未被保存
        new PermissionDialog.CloseListener() {
            @Override
            public void onDialogClose() {
                if (!DensityUtils.isShowingDialog() && !DensityUtils.isShowingGuide() && !DensityUtils.isRequestingPermission() && !DensityUtils.isCheckingPermission()) {
                    onDialogDismissed(DeepCleanFragment.this);
                }
            }
        };
    }

    public final void requestPermissionIfNeeded() {
        if (DeviceChecks2.shouldPrompt()) {
            PermissionUtils.requestPermission(getActivity(), StringFog.decrypt(""));
        }
    }

    // 存储列表项数据
    public final List<ValueProvider2> items = new ArrayList<>();
    // 存储总的垃圾大小
    public long totalSize = 0;
    // 汇总项数据
    public SummaryItem summaryItem;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.recyclerView = (RecyclerView) view.findViewById(R.id.rv_clean);
        // 初始化权限提示视图
        this.tipView = view.findViewById(R.id.topPermTipBar);
        this.tipView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 首先检查特性是否启用
                if (FeatureFlags6.feature.isEnabled()) {
                    getTipView(DeepCleanFragment.this).setVisibility(View.GONE);
                }
                FeatureFlags6.feature.show(getContext());
            }
        });
    }

    public Handler uiHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                case 203:
                    for (int i = 0; i < getItemList(DeepCleanFragment.this).size(); i++) {
                        if (87 == ((ValueProvider2) getItemList(DeepCleanFragment.this).get(i)).getValue()) {
                            getAdapter(DeepCleanFragment.this).updateGridItem(i);
                        }
                    }
                    break;
                case 201:
                    int notified = (Integer) msg.obj;
                    if (notified > -1 && getAdapter(DeepCleanFragment.this) != null) {
                        getAdapter(DeepCleanFragment.this).notifyItemChanged(0);
                        getAdapter(DeepCleanFragment.this).updateGridItem(notified);
                    }
            }
        }
    };

    // 数据变化回调
    public Observer<HashMap<String, CleanGroup>> cacheObserver = new Observer<HashMap<String, CleanGroup>>() {
        @Override
        public void onChanged(HashMap<String, CleanGroup> cleanGroupHashMap) {
            getUiHandler(DeepCleanFragment.this).sendEmptyMessage(203);
        }
    };

    // 处理列表项的点击事件
    public BaseViewHolder7.ItemClickListener itemClickListener = new BaseViewHolder7.ItemClickListener() {
        @Override
        public void onItemClick(ValueProvider2 item) {
            CleanHomeFragment.adLoaded = false;
            setSelectedType(DeepCleanFragment.this, item.getValue());
            // 获取上次点击的类型和时间
            int lastClickedType = PrefsUtil.getInt(AppFacade.getApplication(), StringFog.decrypt(""), 0);
            long lastClickTime = PrefsUtil.getLong(AppFacade.getApplication(), StringFog.decrypt(""), 0L);
            // 判断是否已跨天且上次记录过类型
            if (!DateUtils2.isSameDay(lastClickTime, System.currentTimeMillis()) && lastClickedType > 0) {
                // 上报当前类型
                showTypeDialog(DeepCleanFragment.this, getSelectedType(DeepCleanFragment.this));
                // 重置上次点击的类型
                PrefsUtil.putInt(AppFacade.getApplication(), StringFog.decrypt(""), 0);
            } else if (lastClickedType == 0 && lastClickTime == 0) {
                // 从未记录过时，上报当前类型
                showTypeDialog(DeepCleanFragment.this, getSelectedType(DeepCleanFragment.this));
                // 更新上次点击的类型
                PrefsUtil.putInt(AppFacade.getApplication(), StringFog.decrypt(""), getSelectedType(DeepCleanFragment.this));
            } else {
                // 其他情况更新上次点击的类型
                PrefsUtil.putInt(AppFacade.getApplication(), StringFog.decrypt(""), getSelectedType(DeepCleanFragment.this));
            }
            // 更新点击时间戳
            PrefsUtil.putLong(AppFacade.getApplication(), StringFog.decrypt(""), System.currentTimeMillis());
            lastSelectedType = getSelectedType(DeepCleanFragment.this);
            if (getSelectedType(DeepCleanFragment.this) != 17 && getSelectedType(DeepCleanFragment.this) != 7 && getSelectedType(DeepCleanFragment.this) != 15
                    && getSelectedType(DeepCleanFragment.this) != 16 && getSelectedType(DeepCleanFragment.this) != 20 && getSelectedType(DeepCleanFragment.this) != 18
                    && getSelectedType(DeepCleanFragment.this) != 19 && getSelectedType(DeepCleanFragment.this) != 21 && getSelectedType(DeepCleanFragment.this) != 22
                    && getSelectedType(DeepCleanFragment.this) != 8 && getSelectedType(DeepCleanFragment.this) != 87 && getSelectedType(DeepCleanFragment.this) != 9
                    && getSelectedType(DeepCleanFragment.this) != 12 && getSelectedType(DeepCleanFragment.this) != 61 || !ErrorEvent.isMissingPermission(DeepCleanFragment.this.getActivity())) {
                if (getCleanTaskQueue(DeepCleanFragment.this) == null) {
                    setCleanTaskQueue(DeepCleanFragment.this, new CleanTaskQueue());
                    // 批量添加多个清理步骤
                    CleanTaskQueue queue = getCleanTaskQueue(DeepCleanFragment.this);
                    queue.addStep(new CleanStep1());
                    queue.addStep(new CleanStep2());
                    queue.addStep(new CleanStep3());
                    queue.addStep(new CleanStep4());
                    queue.addStep(new CleanStep5());
                    queue.addStep(new CleanStep6());
                    queue.addStep(new CleanStep7());
                    queue.addStep(new ActivityStarter());
                    queue.addStep(new StartActivityInterceptor());
                    queue.addStep(new ActivityStartInterceptor());
                    queue.addStep(new CleanStep8());
                    queue.addStep(new CleanStep9());
                    queue.addStep(new CleanStep10());
                    queue.addStep(new CleanStep11());
                }
                getCleanTaskQueue(DeepCleanFragment.this).prepare();
                // 开始执行清理任务队列
                getCleanTaskQueue(DeepCleanFragment.this).startActivity(DeepCleanFragment.this.getActivity(), item, getSelectedType(DeepCleanFragment.this), getCleanTaskQueue(DeepCleanFragment.this));
            } else {
                // 否则发布一个事件
                EventBus2.getInstance().post(new ErrorEvent(-1));
            }
        }
    };

    public CleanTaskQueue cleanTaskQueue;

    @Nullable
    @Override
    public View onCreateContentView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fr_deep_br, container, false);
    }

    @Override
    public void releaseResources() {
        super.releaseResources();
        this.totalSize = 0;
        VideoCleanupManager.getInstance().getLiveData().removeObserver(this.cacheObserver);
        this.uiHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onReturn() {
        super.onReturn();
        updateTipVisibility();
    }

    public final void buildItemList() {
        // 获取卡片规则列表，如果为空则加载默认规则列表
        Map<Integer, AppConfigManager.RuleItem> ruleMap = AppConfigManager.getInstance().getRules();
        List<AppConfigManager.RuleItem> rules = new ArrayList<>(ruleMap.values());
        if (rules.size() == 0) {
            ruleMap = new HashMap<>();
            AppConfigManager.getInstance().loadRules(StringFog.decrypt(""), ruleMap, true);
            rules.clear();
            rules = new ArrayList<>(ruleMap.values());
        }
        // 对规则列表进行排序
        Collections.sort(rules, new Comparator<AppConfigManager.RuleItem>() {
            @Override
            public int compare(AppConfigManager.RuleItem cardItem, AppConfigManager.RuleItem t1) {
                // 升序排列
                if (cardItem != null && t1 != null) {
                    return Integer.compare(cardItem.ruleId, t1.ruleId);
                }
                return 0;
            }
        });
        // 清空现有的数据列表
        this.items.clear();
        // 遍历规则列表，构建UI项目并添加到数据列表中
        for (int i = 0; i < rules.size(); ++i) {
            AppConfigManager.RuleItem rule = rules.get(i);
            if (rule != null && rule.sortOrder == 1) {
                // 如果sortOrder为1,构建UI项目
                ItemBase item = this.createItem(rule);
                if (item != null && !isTypeCompleted(item.getValue())) {
                    this.items.add(item);
                }
            }
        }
        // 构建汇总项
        this.summaryItem = new SummaryItem();
        this.summaryItem.junkSize = this.totalSize;
        this.storageStats = StorageSizeCalculator.getStorageSizes(AppFacade.getApplication());
        if (this.storageStats[0] > 0 && this.storageStats[1] > 0) {
            this.summaryItem.usedPercent = (int) (100 * this.storageStats[0] / this.storageStats[1]);
            if (this.summaryItem.junkSize > 0) {
                this.summaryItem.cleanedPercent = (int) (100 * this.summaryItem.junkSize / this.storageStats[1]);
            }
        }
        this.items.add(0, this.summaryItem);
        for (int i = 0; i < this.items.size(); ++i) {
            ValueProvider2 item = this.items.get(i);
            if (item instanceof ItemBase && this.largestItemType == item.getValue()) {
                ItemBase base = (ItemBase) item;
                base.subtitle = getString(2131821710);
                break;
            }
        }
    }

    public final void observeCacheChanges() {
        VideoCleanupManager.getInstance().getLiveData().observe(getViewLifecycleOwner(), this.cacheObserver);
    }

    public final void updateTipVisibility() {
        if (FeatureFlags6.feature.isEnabled()) {
            // 如果启用，隐藏提示
            tipView.setVisibility(View.GONE);
        }
    }

    public int selectedType = -1;

    public final void showTypeDescription(int type) {
        String description = "";
        switch (type) {
            case 7:
                description = StringFog.decrypt("");
                break;
            case 8:
                description = StringFog.decrypt("");
                break;
            case 12:
                description = StringFog.decrypt("");
                break;
            case 15:
                description = StringFog.decrypt("");
                break;
            case 16:
                description = StringFog.decrypt("");
                break;
            case 17:
                description = StringFog.decrypt("");
                break;
            case 18:
                description = StringFog.decrypt("");
                break;
            case 19:
                description = StringFog.decrypt("");
                break;
            case 20:
                description = StringFog.decrypt("");
                break;
            case 21:
                description = StringFog.decrypt("");
                break;
        }
        Analytics.logEvent(StringFog.decrypt(""), "", "", description);
    }

    // 存储空间大小
    public long[] storageStats;
    public int largestItemType = -1;
    public long largestSize = -1;
    public static int lastSelectedType = -1;

    public final ItemBase createItem(AppConfigManager.RuleItem itemConfig) {
        ItemBase item = null;
        switch (itemConfig.typeId) {
            case 6:
                item = new ItemType6();
                break;
            case 7:
                ItemType7 itemType7 = new ItemType7();
                item = itemType7;
                //  来自CleanHomeFragment
                item.result = CleanHomeFragment.cleanResult;
                recordLargest(7, item);
                break;
            case 8:
                ItemType8 itemType8 = new ItemType8();
                item = itemType8;
                item.result = CleanHomeFragment.memoryResult;
                break;
            case 9:
                if (PermissionChecker6.hasEnoughPermissions()) {
                    ItemType9 itemType9 = new ItemType9();
                    item = itemType9;
                    long cacheSize = CleanHomeFragment.cacheResult == null ? 0L : CleanHomeFragment.cacheResult.totalSize;
                    break;
                } else {
                    return null;
                }
            case 12:
                item = new ItemType12();
                break;
            case 14:
                ItemType14 itemType14 = new ItemType14();
                item = itemType14;
                item.result = CleanHomeFragment.junkResult;
                recordLargest(14, item);
                break;
            case 15:
                ItemType15 itemType15 = new ItemType15();
                item = itemType15;
                item.result = CleanHomeFragment.speedResult;
                recordLargest(15, item);
                break;
            case 17:
                ItemType17 itemType17 = new ItemType17();
                item = itemType17;
                //   来自CleanHomeFragment
                junkGroup = new RubbishScanner.ScanResult2();
                junkGroup.type = 0;
                RubbishScanner.ScanResult2 netResult = CleanHomeFragment.networkResult;
                if (netResult != null) {
                    if (netResult.groups != null) {
                        junkGroup.groups.addAll(netResult.groups);
                        junkGroup.cleanSize = netResult.cleanSize;
                        junkGroup.totalSize = netResult.totalSize;
                        junkGroup.paths.addAll(netResult.paths);
                    }
                }
                RubbishScanner.ScanResult2 sResult = CleanHomeFragment.speedResult;
                if (sResult != null) {
                    junkGroup.cleanSize += sResult.cleanSize;
                    junkGroup.type = junkGroup.type + sResult.groups.size();
                }
                junkGroup.type = junkGroup.type + junkGroup.groups.size();
                item.result = junkGroup;
                recordLargest(17, item);
                break;
            case 18:
                EighteenItem itemType18 = new EighteenItem();
                item = itemType18;
                item.result = CleanHomeFragment.avResult;
                break;
            case 19:
                DownloadTask itemType19 = new DownloadTask();
                item = itemType19;
                //   来自CleanHomeFragment
                item.result = CleanHomeFragment.cpuResult;
                recordLargest(19, item);
                break;
            case 20:
                ItemType20 itemType20 = new ItemType20();
                item = itemType20;
                item.result = CleanHomeFragment.batteryResult;
                break;
            case 21:
                TypeId21Provider itemType21 = new TypeId21Provider();
                item = itemType21;
                //  来自CleanHomeFragment
                item.result = CleanHomeFragment.trashResult;
                recordLargest(21, item);
                break;
            case 87:
                item = new ItemType87();
                break;
            default:
                return null;
        }
        item.bind(itemConfig);
        item.clickListener = this.itemClickListener;
        this.items.size();
        return item;
    }

    public final void recordLargest(int itemType, ItemBase item) {
        if (item == null || item.result == null) {
            return;
        }
        if (this.largestSize <= item.result.cleanSize) {
            this.largestSize = item.result.cleanSize;
            this.largestItemType = itemType;
        }
    }

    public final boolean isTypeCompleted(int itemType) {
        if (itemType == 7) {
            if (addGroupSize(CleanHomeFragment.cleanResult) || !PermissionChecker6.checkPrimaryPermission(AppFacade.getApplication())) {
                return true;
            }
        } else if (itemType == 8) {
            if (addGroupSize(CleanHomeFragment.memoryResult) || !PermissionChecker6.checkSecondaryPermission(AppFacade.getApplication())) {
                return true;
            }
        } else if (itemType == 18) {
            if (addGroupSize(CleanHomeFragment.avResult)) {
                return true;
            }
        } else if (itemType == 19) {
            if (addGroupSize(CleanHomeFragment.cpuResult)) {
                return true;
            }
        } else if (itemType == 20) {
            if (addGroupSize(CleanHomeFragment.batteryResult)) {
                return true;
            }
        } else if (itemType == 21) {
            if (addGroupSize(CleanHomeFragment.trashResult)) {
                return true;
            }
        } else if (itemType == 17 && addGroupSize(this.junkGroup)) {
            return true;
        }
        return false;
    }

    public final boolean addGroupSize(RubbishScanner.ScanResult2 group) {
        if (group != null && group.cleanSize > 0) {
            this.totalSize = this.totalSize + group.cleanSize;
        }
        return false;
    }

    public RubbishScanner.ScanResult2 junkGroup;

    public final RubbishScanner.ScanResult2 getGroup(int itemType) {
        RubbishScanner.ScanResult2 group = null;
        switch (itemType) {
            case 7:
                return CleanHomeFragment.cleanResult;
            case 8:
                return CleanHomeFragment.memoryResult;
            case 17:
                group = new RubbishScanner.ScanResult2();
                group.type = 0;
                if (CleanHomeFragment.networkResult != null && CleanHomeFragment.networkResult.groups != null) {
                    group.groups.addAll(CleanHomeFragment.networkResult.groups);
                    group.cleanSize = CleanHomeFragment.networkResult.cleanSize;
                    group.totalSize = CleanHomeFragment.networkResult.totalSize;
                    group.paths.addAll(CleanHomeFragment.networkResult.paths);
                }
                if (CleanHomeFragment.speedResult != null) {
                    group.cleanSize += CleanHomeFragment.speedResult.cleanSize;
                    group.type = group.type + CleanHomeFragment.speedResult.groups.size();
                }
                group.type = group.type + group.groups.size();
                break;
            case 18:
                return CleanHomeFragment.avResult;
            case 19:
                return CleanHomeFragment.cpuResult;
            case 20:
                return CleanHomeFragment.batteryResult;
            case 21:
                return CleanHomeFragment.trashResult;
        }
        return group;
    }

    public static boolean skipAutoScan;

    public void computeSizes(int result) {
        // 创建一条消息用于更新UI
        Message msg = Message.obtain();
        // 用于保存消息的数据
        msg.obj = -1;
        // 重置总垃圾大小
        this.totalSize = 0;
        // 用于跟踪最大数据项索引
        int maxItemIndex = -1;
        // 用于跟踪之前最大数据项索引
        int oldMaxItemIndex = 0;
        long largestCleanSize = 0;
        // 如果数据为空则直接去到更新UI部分
        if (this.items != null && !this.items.isEmpty()) {
            // 遍历所有数据项
            for (int i = 0; i < this.items.size(); ++i) {
                // 获取当前数据项
                ValueProvider2 item = this.items.get(i);
                // 获取数据项的类型值
                int itemValue = item.getValue();
                // 根据类型获取相应的垃圾组信息
                RubbishScanner.ScanResult2 group = getGroup(itemValue);
                // 如果垃圾组信息不为空则累加到总垃圾大小中
                if (group != null) {
                    this.totalSize += group.cleanSize;
                }
                // 如果数据项为ItemBase类型
                if (item != null && item instanceof ItemBase) {
                    // 强制类型转换
                    ItemBase itemBase = (ItemBase) item;
                    // 如果该项带有最大项标题则记录索引
                    if (getString(2131821710).equals(itemBase.subtitle)) {
                        oldMaxItemIndex = i;
                    }
                    // 重置数据项的副标题
                    itemBase.subtitle = "";
                    // 如果数据项类型为17、7、19、21、8、14且垃圾组不为null
                    if ((17 == itemValue || 7 == itemValue
                            || 19 == itemValue || 21 == itemValue
                            || 8 == itemValue || 14 == itemValue)
                            && group != null) {
                        // 如果找到更大的垃圾则更新最大垃圾数据项索引和最大垃圾大小
                        if (group.cleanSize >= largestCleanSize) {
                            maxItemIndex = i;
                            largestCleanSize = group.cleanSize;
                        }
                    }
                }
                if (result == item.getValue()) {
                    if (item instanceof ItemBase) {
                        ((ItemBase) item).result = group;
                    }
                    // 设置消息对象为当前数据项的索引
                    msg.obj = i;
                }
            }
            // 如果汇总项不为空
            if (this.summaryItem != null) {
                // 设置汇总项的垃圾大小为总垃圾大小
                this.summaryItem.junkSize = this.totalSize;
                // 获取最新磁盘状态信息
                this.storageStats = StorageSizeCalculator.getStorageSizes(AppFacade.getApplication());
                // 如果最新磁盘信息都大于0
                if (this.storageStats[0] > 0 && this.storageStats[1] > 0) {
                    // 计算空间占比
                    this.summaryItem.usedPercent = (int) (100 * this.storageStats[0] / this.storageStats[1]);
                    // 如果垃圾大小大于0
                    if (this.summaryItem.junkSize > 0) {
                        // 计算垃圾大小占总空间的百分比
                        this.summaryItem.cleanedPercent = (int) (100 * this.summaryItem.junkSize / this.storageStats[1]);
                    }
                }
            }
            // 如果找到更大的垃圾数据项
            if (maxItemIndex > 0 && !this.items.isEmpty()) {
                // 更新数据列表中的对应项
                ValueProvider2 item = this.items.get(maxItemIndex);
                // 如果"旧最大"项恰好是"最大"项
                if (oldMaxItemIndex == maxItemIndex && item != null && item instanceof ItemBase) {
                    // 设置其标题为"最大"
                    ItemBase base = (ItemBase) item;
                    base.subtitle = getString(2131821710);
                }
                // 如果"旧最大"项不是"最大"项
                if (oldMaxItemIndex != maxItemIndex && item != null && item instanceof ItemBase) {
                    // 设置当前"最大"项标题为"最大"
                    ItemBase base = (ItemBase) item;
                    base.subtitle = getString(2131821710);
                }
                if (oldMaxItemIndex != maxItemIndex && this.adapter != null) {
                    this.adapter.notifyDataSetChanged();
                    return;
                }
            }
        }
        if (msg != null && msg.obj != null && msg.obj instanceof Integer && ((Integer) msg.obj).intValue() >= 0) {
            if (12 == result) {
                List<TimedRecord2> entries = AppCacheScanner.getInstance(AppFacade.getApplication()).getEntries();
                if (entries != null && !entries.isEmpty()) {
                    msg.what = 201;
                }
            } else {
                msg.what = 201;
            }
            this.uiHandler.sendMessage(msg);
        }
    }

    @Override
    public void setupList() {
        super.setupList();
        EventLogger2.sendEvent(StringFog.decrypt(""), StringFog.decrypt(""))
                        .send();
        buildItemList();
        observeCacheChanges();
        final RecyclerView recyclerView = this.recyclerView;
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        this.adapter = new DeepCleanAdapter(ContextHolder.getContext(), this.items, new CardAdapterFactory(this.items));
        recyclerView.setAdapter(this.adapter);
    }

    public static CleanTaskQueue getCleanTaskQueue(DeepCleanFragment fragment) {
        return fragment.cleanTaskQueue;
    }

    public static int getSelectedType(DeepCleanFragment fragment) {
        return fragment.selectedType;
    }

    public static void showTypeDialog(DeepCleanFragment fragment, int selectedType) {
        fragment.showTypeDescription(selectedType);
    }

    public static int setSelectedType(DeepCleanFragment fragment, int value) {
        fragment.selectedType = value;
        return value;
    }

    public static Handler getUiHandler(DeepCleanFragment fragment) {
        return fragment.uiHandler;
    }

    public static DeepCleanAdapter getAdapter(DeepCleanFragment fragment) {
        return fragment.adapter;
    }

    public static List getItemList(DeepCleanFragment fragment) {
        return fragment.items;
    }

    public static View getTipView(DeepCleanFragment fragment) {
        return fragment.tipView;
    }

    public static void onDialogDismissed(DeepCleanFragment fragment) {
        fragment.requestPermissionIfNeeded();
    }

    public static CleanTaskQueue setCleanTaskQueue(DeepCleanFragment fragment, CleanTaskQueue queue) {
        fragment.cleanTaskQueue = queue;
        return queue;
    }
}
