/*
 * Screen that lists deep-clean categories as cards with a storage summary header, built from
 * configured rules and scan results kept in static fields of CleanHomeFragment. onCreate registers
 * for bus events and calls init, which runs loadItems, then observeData, then wires the
 * RecyclerView to the shared items list. A card tap goes through clickListener: it records
 * first-clean analytics, checks permissions, then hands the item to a lazily built CleanPipeline.
 * When a launched screen returns, onActivityResult calls refreshAfterResult, which recomputes
 * sizes, moves the highlight subtitle and asks the main-thread handler to redraw the affected
 * rows.
 */
package dalvora;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selritec.deepclean.adapter.DeepCleanAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;

import ralritro.CleanStep9;
import ralritro.PermissionUtils;
import ralritro.DensityUtils;
import ralritro.DownloadTask;
import ralritro.CleanStep1;
import ralritro.EighteenItem;
import ralritro.StartActivityInterceptor;
import ralritro.CleanStep2;
import ralritro.ItemType20;
import ralritro.RubbishScanner;
import ralritro.TypeId21Provider;
import org.greenrobot.eventbus.Subscribe;
import ralritro.ItemType17;
import ralritro.HeaderItem;
import ralritro.PrefsUtil;
import ralritro.OptionItem;
import ralritro.EventLogger2;
import ralritro.ItemType9;
import ralritro.ItemType15;
import ralritro.ActivityStartInterceptor;
import ralritro.CleanStep3;
import ralritro.CleanStep4;
import ralritro.CleanStep5;
import ralritro.CleanStep6;
import ralritro.CleanStep7;
import ralritro.ItemType87;
import ralritro.CleanHomeFragment;
import ralritro.PermissionDialog;
import ralritro.Analytics;
import ralritro.CleanStep8;
import ralritro.TimedRecord2;
import ralritro.AppCacheScanner;
import ralritro.AppConfigManager;
import ralritro.CardAdapterFactory;
import ralritro.ValueProvider2;
import ralritro.BaseViewHolder7;
import ralritro.ErrorEvent;
import ralritro.StorageSizeCalculator;
import ralritro.CleanStep10;
import ralritro.VideoCleanupManager;
import ralritro.ActivityStarter;
import ralritro.DeviceChecks2;
import ralritro.EventBus2;
import ralritro.ItemBase;
import ralritro.CleanGroup;
import ralritro.JunkNode;
import ralritro.DateUtils2;
import ralritro.AppFacade;
import ralritro.BaseActivity2;
import ralritro.ContextHolder;
import ralritro.CleanPipeline;
import ralritro.CleanStep11;
import ralritro.ItemType14;
import ralritro.PermissionChecker6;
import ralritro.ItemType12;
import ralritro.ItemType6;
import ralritro.ItemType7;

/**
 * Handles clicks only for the back button; card clicks arrive through clickListener instead.
 */
public class SpaceOptimizationActivity extends BaseActivity2 implements View.OnClickListener {

    public RecyclerView recyclerView;

    public DeepCleanAdapter adapter;

    /**
     * Combined result built by createItem for type 17 and later read by shouldHideItem.
     */
    public RubbishScanner.ScanResult2 scanResult;

    /**
     * The adapter and CardAdapterFactory both receive this same list instance, so any change here
     * must be followed by an adapter notify call.
     */
    public final List<ValueProvider2> items = new ArrayList<>();

    /**
     * Always inserted at index 0 of items once loadItems has built the cards.
     */
    public HeaderItem headerItem;

    /**
     * Sum of cleanSize across categories; loadItems accumulates it through addGroupSize, and
     * refreshAfterResult resets it to 0 and rebuilds it.
     */
    public long totalSize = 0;

    public String source;

    public ImageView backButton;


    /**
     * Built on the first card click and reused for later clicks.
     */
    public CleanPipeline pipeline;

    /**
     * Type of the most recently clicked card, taken from its getValue.
     */
    public int selectedType = -1;

    /**
     * Static, so it is shared by every instance of this screen; onResume sets it back to -1.
     */
    public static int lastClickType = -1;


    // The listener is created but never kept or registered
    {
        new PermissionDialog.CloseListener() {
            @Override
            public void onDialogClose() {
                if (DensityUtils.isFastClick()) {
                    return;
                }
                if (DensityUtils.isAdShowing() || DensityUtils.isSystemBusy() || DensityUtils.isAppInBackground()) {
                    return;
                }
                showNotificationPermission();
            }
        };
    }

    /**
     * Sends the request only when DeviceChecks2 reports that the device supports the notification
     * permission.
     */
    public final void showNotificationPermission() {
        if (DeviceChecks2.supportsNotificationPermission()) {
            PermissionUtils.requestPermission(this, "notification_display");
        }
    }

    public final void observeData() {
        // Observing with this activity as lifecycle owner ties delivery to the activity's
        // lifecycle; onDestroy also removes the observer explicitly.
        VideoCleanupManager.getInstance().getLiveData().observe(this, dataObserver);
    }

    public final void init() {
        // loadItems must run before the adapter is created so the adapter starts with the header
        // and all visible cards.
        loadItems();
        observeData();

        recyclerView = findViewById(2131296833);
        backButton = findViewById(2131297373);
        // The same view id is checked in onClick to route taps to onBackPressed.
        backButton.setOnClickListener(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new DeepCleanAdapter(ContextHolder.getContext(), items, new CardAdapterFactory(items));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code is passed on as an item type, so it only matches a card when the
        // launched screen was started with that card's type as its request code.
        this.refreshAfterResult(requestCode);
    }

    @Override
    public void onBackPressed() {
        // Reports RESULT_OK to whichever screen started this one, for both the hardware back key
        // and the back button.
        setResult(Activity.RESULT_OK);
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        if (2131297373 == v.getId()) {
            this.onBackPressed();
        }
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initStatusBar(false);
        setContentView(2131492939);

        // The launching intent can carry the source label that goes into the SpaceOptimization
        // event.
        Intent maxSize = getIntent();
        if (maxSize != null) {
            this.source = maxSize.getStringExtra("key_statistic_constants_from_source");
        }
        EventLogger2.sendEvent("SpaceOptimization", this.source).send();

        // Registration is paired with the unregister call in onDestroy.
        EventBus2.getInstance().register(this);
        this.init();
        // Posts an Integer; the subscriber in this class only accepts ErrorEvent, so the value is
        // meant for other subscribers.
        EventBus2.getInstance().post(4);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus2.getInstance().unregister(this);
        // The observer is detached before VideoCleanupManager.delete runs, so no further callbacks
        // reach the handler from it.
        VideoCleanupManager.getInstance().getLiveData().removeObserver(dataObserver);
        VideoCleanupManager.delete();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPermissionEvent(ErrorEvent event) {
        this.onPermissionChanged();
    }

    /**
     * Has no body, so receiving an ErrorEvent currently changes nothing on this screen.
     */
    public final void onPermissionChanged() {
    }


    @Override
    public void onResume() {
        super.onResume();
        // Clears the static click marker each time the screen comes back to the foreground.
        lastClickType = -1;
    }


    //内容项
    public final void loadItems() {
        // Uses rules already held by AppConfigManager and falls back to loading the bundled JSON
        // file only when none are present.
        Map<Integer, AppConfigManager.RuleItem> itemMap = AppConfigManager.getInstance().getRules();
        ArrayList<AppConfigManager.RuleItem> values = new ArrayList<>(itemMap.values());
        if (values.size() == 0) {
            Map<Integer, AppConfigManager.RuleItem> dataMap = new HashMap<>();
            AppConfigManager.getInstance().loadRules("deep_clean_item_config.json", dataMap, true);
            values.clear();
            values = new ArrayList<>(dataMap.values());
        }

        // Sorts by ruleId ascending, and that order becomes the card order; a pair containing a
        // null compares as equal.
        Collections.sort(values, new Comparator<AppConfigManager.RuleItem>() {
            @Override
            public int compare(AppConfigManager.RuleItem o1, AppConfigManager.RuleItem o2) {
                if (o1 != null && o2 != null) {
                    return Integer.compare(o1.ruleId, o2.ruleId);
                }

                return 0;
            }
        });

        for (int i = 0; i < values.size(); i++) {
            AppConfigManager.RuleItem ruleItem = values.get(i);
            // Only rules with sortOrder 1 become cards; createItem may return null (unknown type,
            // or type 9 without permissions), and those rules are skipped.
            if (ruleItem != null && ruleItem.sortOrder == 1) {
                ItemBase item = this.createItem(ruleItem);
                // shouldHideItem also adds each category's cleanSize to totalSize, so the header
                // must be filled in after this loop.
                if (item != null && !shouldHideItem(item.getValue())) {
                    this.items.add(item);
                }
            }
        }

        this.headerItem = new HeaderItem();
        this.headerItem.totalSize = totalSize;

        // Values are multiplied by 100 before dividing so the long arithmetic keeps precision; for
        // example 48 and 128 give 4800 / 128 = 37, truncated from 37.5. Both values must be
        // positive, which also avoids dividing by zero.
        storageStats = StorageSizeCalculator.getStorageSizes(AppFacade.getApplication());
        if (storageStats[0] > 0 && storageStats[1] > 0) {
            headerItem.usedPercent = (int) (storageStats[0] * 100 / storageStats[1]);
            if (headerItem.totalSize > 0) {
                headerItem.cleanPercent = (int) (headerItem.totalSize * 100 / storageStats[1]);
            }
        }

        // Inserted at position 0 after the loop, which shifts every card down by one index.
        this.items.add(0, headerItem);

        // maxSizeType was set by updateMaxSize while the cards were created; the first matching
        // card gets the highlight subtitle, and refreshAfterResult later looks for that same
        // string.
        for (int i = 0; i < this.items.size(); i++) {
            ValueProvider2 item = this.items.get(i);
            if (item instanceof ItemBase && maxSizeType == item.getValue()) {
                ((ItemBase) item).subtitle = getString(2131821710);
                break;
            }
        }
    }

    /**
     * Static mapping from card type to an analytics event; any type not listed here logs nothing.
     */
    public static void reportDetailClick(int value) {
        switch (value) {
            case 7:
                Analytics.logEvent("", "Home_DeepClean_Detail_WechatClean", "");
                break;

            case 8:
                Analytics.logEvent("", "Home_DeepClean_Detail_QQClean", "");
                break;

            case 9:
                Analytics.logEvent("", "Home_DeepClean_Detail_MeldaNex", "");
                break;

            case 12:
                Analytics.logEvent("", "Home_DeepClean_Detail_AppsClean", "");
                break;

            case 14:
                Analytics.logEvent("", "Home_DeepClean_Detail_ApkClean", "");
                break;

            case 15:
                Analytics.logEvent("", "Home_DeepClean_Detail_VideoClean", "");
                break;

            case 17:
                Analytics.logEvent("", "Home_DeepClean_Detail_ImageClean", "");
                break;

            case 18:
                Analytics.logEvent("", "Home_DeepClean_Detail_DocuClean", "");
                break;

            case 20:
                Analytics.logEvent("", "Home_DeepClean_Detail_DownloadClean", "");
                break;
        }
    }


    /**
     * Maps the clicked type to a label for the first-clean event; a type not listed, such as 9 or
     * 14, is still logged, with an empty label.
     */
    public final void reportFirstClean(int firstClean) {
        String type = "";
        switch (firstClean) {
            case 7:
                type = "wechatclean";
                break;

            case 8:
                type = "qqclean";
                break;

            case 12:
                type = "uninstallclean";
                break;

            case 15:
                type = "videoclean";
                break;

            case 16:
                type = "audioclean";
                break;

            case 17:
                type = "imageclean";
                break;

            case 18:
                type = "docclean";
                break;

            case 19:
                type = "bigfileclean";
                break;

            case 20:
                type = "downloadclean";
                break;

            case 21:
                type = "dupclean";
                break;
        }

        Analytics.logEventWithParams("Home_DeepClean_Detail_FirstClean", "", "", type);
    }

    /**
     * addGroupSize always returns false, so for types 17 to 21 the card is never hidden and the
     * call only adds to totalSize; types 7 and 8 are hidden when their permission check fails; any
     * other type is kept.
     */
    public final boolean shouldHideItem(int itemValue) {
        switch (itemValue) {
            case 7:
                return addGroupSize(CleanHomeFragment.cleanResult) || !PermissionChecker6.checkPrimaryPermission(AppFacade.getApplication());
            case 8:
                return addGroupSize(CleanHomeFragment.memoryResult) || !PermissionChecker6.checkSecondaryPermission(AppFacade.getApplication());
            case 17:
                return addGroupSize(scanResult);
            case 18:
                return addGroupSize(CleanHomeFragment.avResult);
            case 19:
                return addGroupSize(CleanHomeFragment.cpuResult);
            case 20:
                return addGroupSize(CleanHomeFragment.batteryResult);
            case 21:
                return addGroupSize(CleanHomeFragment.trashResult);
        }
        return false;
    }

    public long[] storageStats;
    /**
     * Live data changes are not applied directly but turned into message 203, so the grid update
     * runs on the handler's main looper.
     */
    public Observer<HashMap<String, CleanGroup>> dataObserver = new Observer<HashMap<String, CleanGroup>>() {
        @Override
        public void onChanged(HashMap<String, CleanGroup> map) {
            handler.sendEmptyMessage(203);
        }
    };

    /**
     * Runs on the main looper, so adapter updates posted from refreshAfterResult or the observer
     * happen on the UI thread.
     */
    public Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                case 201:
                    // For 201, obj is the list index of the refreshed card; row 0 is also notified
                    // so the header shows the new totals.
                    int pos = (int) msg.obj;
                    if (pos > -1 && adapter != null) {
                        adapter.notifyItemChanged(0);
                        adapter.updateGridItem(pos);
                    }
                    break;

                case 203:
                    // For 203, every card whose value is 87 is redrawn, because that card depends
                    // on the VideoCleanupManager data.
                    for (int i = 0; i < items.size(); i++) {
                        if (87 == items.get(i).getValue()) {
                            adapter.updateGridItem(i);
                        }
                    }
                    break;
            }
        }
    };

    /**
     * Recomputes totalSize from getGroupInfo for every entry, reattaches the fresh result to the
     * card whose type equals value, and finds the largest category among types 7, 8, 14, 17, 19
     * and 21. Ties go to the later index because the comparison uses >=.
     */
    public final void refreshAfterResult(int value) {
        Message message = Message.obtain();
        // obj starts at -1 and becomes the index of the matching card, so a negative obj means no
        // card matched and no message is sent.
        message.obj = -1;
        int clickIndex = -1;
        int maxSizePos = -1;
        long maxSize = 0;
        this.totalSize = 0;
        if (this.items != null && !this.items.isEmpty()) {
            for (int i = 0; i < this.items.size(); i++) {
                ValueProvider2 item = this.items.get(i);
                int itemValue = item.getValue();
                RubbishScanner.ScanResult2 info = this.getGroupInfo(itemValue);
                if (info != null) {
                    this.totalSize += info.cleanSize;
                }

                if (item != null && item instanceof ItemBase) {
                    ItemBase baseItem = (ItemBase) item;
                    // Remembers which card carried the highlight before this pass, then clears the
                    // subtitle on every card so only one can end up highlighted.
                    if (getString(2131821710).equals(baseItem.subtitle)) {
                        clickIndex = i;
                    }

                    baseItem.subtitle = "";
                    if ((17 == itemValue ||
                            7 == itemValue ||
                            19 == itemValue ||
                            21 == itemValue ||
                            8 == itemValue ||
                            14 == itemValue) && info != null) {
                        if (info.cleanSize >= maxSize) {
                            maxSize = info.cleanSize;
                            maxSizePos = i;
                        }
                    }
                }

                if (value == item.getValue()) {
                    if (item instanceof ItemBase) {
                        ((ItemBase) item).result = info;
                    }
                    message.obj = i;
                }
            }

            if (headerItem != null) {
                headerItem.totalSize = totalSize;

                // Same percentage calculation as loadItems, now based on the rebuilt totalSize.
                storageStats = StorageSizeCalculator.getStorageSizes(AppFacade.getApplication());
                if (storageStats[0] > 0 && storageStats[1] > 0) {
                    headerItem.usedPercent = (int) (storageStats[0] * 100 / storageStats[1]);
                    if (headerItem.totalSize > 0) {
                        headerItem.cleanPercent = (int) (headerItem.totalSize * 100 / storageStats[1]);
                    }
                }
            }

            // Index 0 is the header, so the check requires maxSizePos > 0 and the highlight can
            // only land on a card.
            if (maxSizePos > 0 && !this.items.isEmpty()) {
                ValueProvider2 item = this.items.get(maxSizePos);
                if (clickIndex == maxSizePos && item != null && item instanceof ItemBase) {
                    ItemBase baseItem = (ItemBase) item;
                    baseItem.subtitle = getString(2131821710);
                }

                if (clickIndex != maxSizePos && item != null && item instanceof ItemBase) {
                    ItemBase baseItem = (ItemBase) item;
                    baseItem.subtitle = getString(2131821710);
                }

                // When the highlight moves to another card, two rows change, so the whole list is
                // refreshed and the single-row message is skipped.
                if (clickIndex != maxSizePos) {
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                        return;
                    }
                }
            }
        }

        if (message == null) {
            return;
        }

        // For type 12 the 201 code is set only when AppCacheScanner has entries; otherwise what
        // stays 0, which the handler's switch ignores.
        if (message.obj != null && (message.obj instanceof Integer && (int) message.obj >= 0)) {
            if (12 == value) {
                List<TimedRecord2> entries = AppCacheScanner.getInstance(AppFacade.getApplication()).getEntries();
                if (entries != null && !entries.isEmpty()) {
                    message.what = 201;
                }
            } else {
                message.what = 201;
            }
            handler.sendMessage(message);
        }
    }

    /**
     * Returns the stored result for each type, or null for types without one, including the
     * header.
     */
    public final RubbishScanner.ScanResult2 getGroupInfo(int type) {
        switch (type) {
            case 7:
                return CleanHomeFragment.cleanResult;

            case 8:
                return CleanHomeFragment.memoryResult;

            // Type 17 builds a new combined result each call: cleanSize adds the speed result to
            // the network result, and type counts groups from both. For example, 3 network groups
            // and 2 speed groups give 5.
            case 17:
                RubbishScanner.ScanResult2 res = new RubbishScanner.ScanResult2();
                res.type = 0;

                if (CleanHomeFragment.networkResult != null) {
                    List<JunkNode> groups = CleanHomeFragment.networkResult.groups;
                    if (groups != null) {
                        res.groups.addAll(groups);
                        res.cleanSize = CleanHomeFragment.networkResult.cleanSize;
                        res.totalSize = CleanHomeFragment.networkResult.totalSize;
                        res.paths.addAll(CleanHomeFragment.networkResult.paths);
                    }
                }

                if (CleanHomeFragment.speedResult != null) {
                    res.cleanSize += CleanHomeFragment.speedResult.cleanSize;
                    res.type += CleanHomeFragment.speedResult.groups.size();
                }

                res.type += res.groups.size();

                return res;

            case 18:
                return CleanHomeFragment.avResult;

            case 19:
                return CleanHomeFragment.cpuResult;

            case 20:
                return CleanHomeFragment.batteryResult;

            case 21:
                return CleanHomeFragment.trashResult;
        }

        return null;
    }

    /**
     * Adds a positive cleanSize to totalSize and returns false whatever the input.
     */
    public final boolean addGroupSize(RubbishScanner.ScanResult2 ret) {
        if (ret != null) {
            if (ret.cleanSize > 0) {
                totalSize += ret.cleanSize;
            }
        }
        return false;
    }

    /**
     * Updated only by updateMaxSize; it starts at -1, so the first tracked card with a non-null
     * result always replaces it.
     */
    public int maxSizeType = -1;
    public long maxSize = -1;

    /**
     * Chooses the card class and its stored result from ruleType. Types 7, 14, 15, 17, 19 and 21
     * also compete for the highlight through updateMaxSize. Unknown types return null.
     */
    public final ItemBase createItem(AppConfigManager.RuleItem ruleItem) {
        ItemBase item;
        switch (ruleItem.ruleType) {
            case 6:
                item = new ItemType6();
                break;

            case 7:
                item = new ItemType7();
                item.result = CleanHomeFragment.cleanResult;
                this.updateMaxSize(7, item);
                break;

            case 8:
                item = new OptionItem();
                item.result = CleanHomeFragment.memoryResult;
                break;

            case 9:
                // When PermissionChecker6 reports too few permissions, the type 9 card is not
                // created at all.
                if (!PermissionChecker6.hasEnoughPermissions()) {
                    return null;
                }

                item = new ItemType9();
                long size = CleanHomeFragment.cacheResult == null ? 0L : CleanHomeFragment.cacheResult.totalSize;
                break;

            case 12:
                item = new ItemType12();
                break;

            case 87:
                item = new ItemType87();
                break;

            case 14:
                item = new ItemType14();
                item.result = CleanHomeFragment.junkResult;
                this.updateMaxSize(14, item);
                break;

            case 15:
                item = new ItemType15();
                item.result = CleanHomeFragment.speedResult;
                this.updateMaxSize(15, item);
                break;

            case 17:
                item = new ItemType17();
                // Same merge as getGroupInfo case 17, but the result is also stored in scanResult
                // for later use by shouldHideItem.
                this.scanResult = new RubbishScanner.ScanResult2();
                this.scanResult.type = 0;

                if (CleanHomeFragment.networkResult != null) {
                    List<JunkNode> groups = CleanHomeFragment.networkResult.groups;
                    if (groups != null) {
                        this.scanResult.groups.addAll(groups);
                        this.scanResult.cleanSize = CleanHomeFragment.networkResult.cleanSize;
                        this.scanResult.totalSize = CleanHomeFragment.networkResult.totalSize;
                        this.scanResult.paths.addAll(CleanHomeFragment.networkResult.paths);
                    }
                }

                if (CleanHomeFragment.speedResult != null) {
                    this.scanResult.cleanSize += CleanHomeFragment.speedResult.cleanSize;
                    this.scanResult.type += CleanHomeFragment.speedResult.groups.size();
                }

                this.scanResult.type += this.scanResult.groups.size();
                item.result = this.scanResult;
                this.updateMaxSize(17, item);
                break;

            case 18:
                item = new EighteenItem();
                item.result = CleanHomeFragment.avResult;
                break;

            case 19:
                item = new DownloadTask();
                item.result = CleanHomeFragment.cpuResult;
                this.updateMaxSize(19, item);
                break;

            case 20:
                item = new ItemType20();
                item.result = CleanHomeFragment.batteryResult;
                break;

            case 21:
                item = new TypeId21Provider();
                item.result = CleanHomeFragment.trashResult;
                this.updateMaxSize(21, item);
                break;

            default:
                return null;
        }
        // Every created card gets its rule data and the shared clickListener before it is
        // returned.
        item.bind(ruleItem);
        item.clickListener = clickListener;
        this.items.size();
        return item;
    }

    /**
     * Uses <=, so on equal cleanSize the later card in rule order wins; a card with a null result
     * is ignored.
     */
    public final void updateMaxSize(int type, ItemBase item) {
        if (item != null && item.result != null) {
            if (this.maxSize <= item.result.cleanSize) {
                this.maxSize = item.result.cleanSize;
                this.maxSizeType = type;
            }
        }
    }


    public BaseViewHolder7.OnItemClickListener clickListener = new BaseViewHolder7.OnItemClickListener() {
        @Override
        public void onItemClick(ValueProvider2 item) {
            CleanHomeFragment.adLoaded = false;
            selectedType = item.getValue();

            // Decides whether to log a first-clean event from the stored click type and the last
            // click time. A first ever click on 15 reports videoclean and stores 15. A click on a
            // later day, while a positive type is stored, reports that click and stores 0. Any
            // other click just stores its type.
            int itemClick = PrefsUtil.getInt(AppFacade.getApplication(), "sp_key_deep_clean_item_click", 0);
            long recentClickTime = PrefsUtil.getLong(AppFacade.getApplication(), "sp_key_deep_clean_recent_click_time", 0L);
            if (!DateUtils2.isSameDay(recentClickTime, System.currentTimeMillis()) && itemClick > 0) {
                reportFirstClean(selectedType);
                PrefsUtil.putInt(AppFacade.getApplication(), "sp_key_deep_clean_item_click", 0);
            } else if (itemClick == 0 && recentClickTime == 0) {
                reportFirstClean(selectedType);
                PrefsUtil.putInt(AppFacade.getApplication(), "sp_key_deep_clean_item_click", selectedType);
            } else {
                PrefsUtil.putInt(AppFacade.getApplication(), "sp_key_deep_clean_item_click", selectedType);
            }

            // The timestamp is updated on every click, after the same-day comparison has used the
            // previous value.
            PrefsUtil.putLong(AppFacade.getApplication(), "sp_key_deep_clean_recent_click_time", System.currentTimeMillis());

            lastClickType = selectedType;

            // For these types a missing permission stops the click: an ErrorEvent(-1) is posted
            // and no screen is opened.
            if ((selectedType == 17
                    || selectedType == 7
                    || selectedType == 15
                    || selectedType == 16
                    || selectedType == 20
                    || selectedType == 18
                    || selectedType == 19
                    || selectedType == 21
                    || selectedType == 22
                    || selectedType == 8
                    || selectedType == 87
                    || selectedType == 9
                    || selectedType == 12
                    || selectedType == 61) && ErrorEvent.isMissingPermission(SpaceOptimizationActivity.this)) {
                EventBus2.getInstance().post(new ErrorEvent(-1));
                return;
            }

            // The steps are added in a fixed order, and the pipeline runs them in the order it
            // holds them.
            if (pipeline == null) {
                pipeline = new CleanPipeline();
                pipeline.add(new CleanStep1());
                pipeline.add(new CleanStep2());
                pipeline.add(new CleanStep3());
                pipeline.add(new CleanStep4());
                pipeline.add(new CleanStep5());
                pipeline.add(new CleanStep6());
                pipeline.add(new CleanStep7());
                pipeline.add(new ActivityStarter());
                pipeline.add(new StartActivityInterceptor());
                pipeline.add(new ActivityStartInterceptor());
                pipeline.add(new CleanStep8());
                pipeline.add(new CleanStep9());
                pipeline.add(new CleanStep10());
                pipeline.add(new CleanStep11());
            }

            // prepare runs on every click before startActivity, and the pipeline passes itself
            // along with the clicked item and type.
            pipeline.prepare();
            pipeline.startActivity(SpaceOptimizationActivity.this, item, selectedType, pipeline);
        }
    };

}
