package ralritro;

import org.greenrobot.eventbus.Subscribe;
import android.app.Activity;
import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.miletix.guard.StringFog;
import com.tbu.stickyrecyclerview.StickyHeaderRecyclerView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import dalvora.AnimatedSplashActivity;
import dalvora.CleanTabActivity;

public class FeedFragment extends BaseFragment2 implements android.view.View.OnClickListener {

    public LinearLayout loadingLayout;
    public Activity activity;
    public BroadcastReceiver stateReceiver;


    public StickyHeaderRecyclerView recyclerView;

    public BroadcastReceiver packageReceiver;

    public ListEntry2 pendingItem;
    public volatile boolean scanning;
    public long cleanableSize;
    public boolean pendingClean;
    public View emptyView;
    public String targetPath;
    public String lastPackage;
    public View permissionView;
    public TextView grantButton;
    public CountdownDialog2 dialog;
    public List<UsageSnapshot> appList;
    public final List<AppCard> cards = new ArrayList<>();

    public final Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 101: {
                    emptyView.setVisibility(View.GONE);
                    recyclerView.kmpiavlsn();
                    break;
                }
                case 104:
                    permissionView.setVisibility(View.VISIBLE);
                    break;
                case 102:
                    AppSizeManager.getInstance(activity.getApplicationContext()).start();
                    loadingLayout.setVisibility(View.GONE);
                    emptyView.setVisibility(View.VISIBLE);
                    break;
                case 103:
                    loadingLayout.setVisibility(View.VISIBLE);
                    emptyView.setVisibility(View.GONE);
                    break;
                case 105:
                    permissionView.setVisibility(View.GONE);
                    break;
                case 6:
                    AnimatedSplashActivity.launch(activity, targetPath, lastPackage);
                    break;

                default:
                    break;
            }
        }
    };

    public int sortMode = 1;
    public boolean permissionRequested = false;

    public AppSizeManager.AppListListener cacheListener = new AppSizeManager.AppListListener() {

        @Override
        public void onListChanged(List<UsageSnapshot> list) {

            scanning = false;

            handler.sendEmptyMessage(101);
        }

        @Override
        public void onRefresh() {

        }

        @Override
        public void onItemChanged(UsageSnapshot UsageSnapshot) {

        }
    };

    public final CallRecordViewHolder.OnItemClickListener itemClickListener = new CallRecordViewHolder.OnItemClickListener() {

        @Override
        public void onItemClick(CallRecordViewHolder baseViewHolder, AppListItem appListItem) {
            targetPath = appListItem.item.label;
            lastPackage = FileSizeFormatter.formatBytes(appListItem.item.startTime);
            showItemDialog(appListItem);
        }
    };

    public final GroupViewHolder.OnGroupClickListener itemListener = new GroupViewHolder.OnGroupClickListener() {

        @Override
        public void onGroupClick(GroupViewHolder groupViewHolder, AppCard appCard) {

        }
    };

    private void unregisterReceiver() {
        try {
            if (stateReceiver != null) {
                activity.unregisterReceiver(stateReceiver);
            }
        } catch (Exception unused) {
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = (Activity) context;
    }


    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.grant_button) {
            permissionRequested = true;
            requestUsagePermission();
        }
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.fragment_feed, null);
        initViews(inflate);
        EventBus2.getInstance().register(this);
        return inflate;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AppSizeManager.getInstance(activity.getApplicationContext()).removeListener(cacheListener);
        unregisterReceiver();
        Handler handler2 = handler;
        if (handler2 != null) {
            handler2.removeCallbacksAndMessages(null);
        }
        EventBus2.getInstance().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (permissionRequested && cleanableSize <= 0) {
            unregisterReceiver();
            permissionRequested = false;
            refreshState();
        }
        applyPendingClean();
    }

    @Subscribe
    public void onScan(PermissionGrantedEvent permissionGrantedEvent) {
        if (PermissionUtils.hasPermission(activity, StringFog.brteqbvgw(""))) {
            handler.sendEmptyMessage(102);
        }
    }

    public static FeedFragment create() {
        return new FeedFragment();
    }

    public List<AppCard> getCards() {
        return cards;
    }

    public int getSortMode() {
        return sortMode;
    }

    public StickyHeaderRecyclerView getRecyclerView() {
        return recyclerView;
    }

    public final void registerPackageReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(StringFog.brteqbvgw(""));
        intentFilter.addDataScheme(StringFog.brteqbvgw(""));
        if (packageReceiver == null) {
            packageReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    String action = intent.getAction();
                    if (StringFog.brteqbvgw("").equals(action)) {
                        CleanRecordStore.addCleanedSize(activity.getApplicationContext(), cleanableSize);
                        Uri data = intent.getData();
                        if (data != null) {
                            String schemeSpecificPart = data.getSchemeSpecificPart();
                            if (!TextUtils.isEmpty(schemeSpecificPart)) {
                                List<ListEntry2> itemList = recyclerView.getRecyclerView().getItemList();
                                if (itemList == null || itemList.isEmpty()) {
                                    return;
                                }
                                for (int i = 0; i < itemList.size(); i++) {
                                    ListEntry2 itemList2 = itemList.get(i);
                                    if (itemList2 != null && (itemList2 instanceof AppListItem)) {
                                        AppListItem appListItem = (AppListItem) itemList2;
                                        UsageSnapshot UsageSnapshot = appListItem.item;
                                        if (UsageSnapshot != null && UsageSnapshot.label.equals(schemeSpecificPart)) {
                                            pendingItem = itemList2;
                                            pendingClean = true;
                                        }
                                    }
                                }
                            }
                        }
                        cleanableSize = 0;
                    }
                }
            };
            try {
                activity.registerReceiver(packageReceiver, intentFilter);
            } catch (Exception unused) {
            }
        }
    }

    public final void registerStateReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(StringFog.brteqbvgw(""));
        intentFilter.addAction(StringFog.brteqbvgw(""));
        if (stateReceiver == null) {
            stateReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    String action = intent.getAction();
                    if (StringFog.brteqbvgw("").equals(action)) {
                        handler.sendEmptyMessage(102);
                    }
                    if (StringFog.brteqbvgw("").equals(action)) {
                        scanning = true;
                        sortMode = intent.getIntExtra(StringFog.brteqbvgw(""), 0);
                        handler.sendEmptyMessage(101);
                    }
                }
            };
            try {
                activity.registerReceiver(stateReceiver, intentFilter);
            } catch (Exception unused) {
            }
        }
    }

    public final void applyPendingClean() {
        if (pendingClean) {
            pendingClean = false;
            AppSizeManager.getInstance(activity.getApplicationContext()).removeApp(((AppListItem) pendingItem).item.label);
            recyclerView.brteqbvgw((AppListItem) pendingItem);
            if (((AppListItem) pendingItem).item.startTime != 0) {
                ToastUtils.showToastSafe(String.format(Locale.US, getString(R.string.toast_cleaned_size), new Object[]{FileSizeFormatter.formatBytes(((AppListItem) pendingItem).item.startTime)}), 0);
            }
        }
    }

    public final void sendScanBroadcast() {
        Intent intent = new Intent();
        intent.setPackage(activity.getPackageName());
        intent.setAction(StringFog.brteqbvgw(""));
        activity.sendBroadcast(intent);
    }

    public final void requestUsagePermission() {
        PermissionUtils.requestPermission(getContext(), new PermissionCallback2() {
            @Override
            public void onGranted(@NonNull String str) {
                super.onGranted(str);
                CleanTabActivity.relaunchSelf(activity);
            }
        }, StringFog.brteqbvgw(""));
    }


    @Override
    public void refreshState() {
        if (PermissionUtils.hasPermission(activity, StringFog.brteqbvgw(""))) {
            handler.sendEmptyMessage(102);
        } else {
            handler.sendEmptyMessage(103);
        }

        if (!PermissionUtils.hasPermission(getContext(), StringFog.brteqbvgw(""))) {
            sortMode = 0;
        }

        registerStateReceiver();
    }

    public final void initViews(View view) {
        loadingLayout = view.findViewById(R.id.loading_layout);

        emptyView = view.findViewById(R.id.empty_view);
        permissionView = view.findViewById(R.id.permission_view);

        grantButton = view.findViewById(R.id.grant_button);
        grantButton.setOnClickListener(this);
        recyclerView = view.findViewById(R.id.recycler_view);

        recyclerView.setUseStickyHeader(false);

        recyclerView.setCallback(new StickyHeaderRecyclerView.vhfcru() {
            @Override
            public RecyclerView.ViewHolder brteqbvgw(Context context, ViewGroup viewGroup, int i) {
                return ViewHolderFactory3.createViewHolder(context, viewGroup, i);
            }

            @Override
            public void brteqbvgw(List<AbstractItemList> list) {
                appList = AppSizeManager.getInstance(activity.getApplicationContext()).getAppList();
                if (appList == null || appList.isEmpty()) {
                    return;
                }

                if (appList.size() == 1 && appList.get(0).label.equals(activity.getPackageName())) {
                    return;
                }
                for (int i = 0; i < appList.size(); i++) {
                    if (appList.get(i).label.equals(activity.getPackageName())) {
                        appList.remove(i);
                        break;
                    }
                }
                if (OsVersionUtil.isNewVersion(activity)) {
                    fillUsageStats(appList);
                    handler.sendEmptyMessage(105);
                } else {
                    UsageSnapshot firstUsageSnapshot = appList.get(0);
                    if (firstUsageSnapshot == null || firstUsageSnapshot.startTime <= 0) {
                        handler.sendEmptyMessage(104);
                    } else {
                        handler.sendEmptyMessage(105);
                    }
                }

                sortApps(appList);

                AppCard appCard = new AppCard();
                appCard.groupListener = itemListener;


                List<AppListItem> items = appCard.getItems();
                for (int i = 0; i < appList.size(); i++) {
                    UsageSnapshot uSnapshot = appList.get(i);
                    AppListItem groupListEntry = new AppListItem(activity);
                    groupListEntry.item = uSnapshot;
                    groupListEntry.clickListener = itemClickListener;
                    items.add(groupListEntry);
                }
                list.add(appCard);
                cards.clear();
                cards.add(appCard);

                sendScanBroadcast();


                if (!scanning) {
                    scanning = false;
                }
            }
        });

        AppSizeManager.getInstance(activity.getApplicationContext()).addListener(cacheListener);


    }


    public final void fillUsageStats(List<UsageSnapshot> list) {
        UsageStatsManager usageStatsManager = (UsageStatsManager) activity.getSystemService(StringFog.brteqbvgw(""));
        Calendar instance = Calendar.getInstance();
        long timeInMillis = instance.getTimeInMillis();
        instance.add(Calendar.DAY_OF_YEAR, -4);
        List<UsageStats> queryUsageStats = usageStatsManager.queryUsageStats(3, instance.getTimeInMillis(), timeInMillis);
        for (UsageSnapshot UsageSnapshot : list) {
            for (UsageStats usageStats : queryUsageStats) {
                if (UsageSnapshot.label.equals(usageStats.getPackageName())) {
                    UsageSnapshot.lastUsed = usageStats.getLastTimeUsed();
                    UsageSnapshot.checked = true;
                    break;
                }
            }
        }
    }

    public final void sortApps(List<UsageSnapshot> list) {
        Collections.sort(list, new Comparator<UsageSnapshot>() {

            @Override
            public int compare(UsageSnapshot left, UsageSnapshot right) {
                long rightValue;
                if (left == null || right == null) {
                    return 0;
                }

                int i = sortMode;
                if (i != 0) {
                    long leftValue;
                    if (i != 1) {
                        if (i == 2) {
                            return ((String) PermissionChecker7.getAppLabel(activity, left.label)).compareTo((String) PermissionChecker7.getAppLabel(activity, right.label));
                        }
                        if (i != 4) {
                            return 0;
                        }
                        if (OsVersionUtil.isNewVersion(activity)) {
                            leftValue = left.lastUsed;
                            rightValue = right.lastUsed;
                            if (leftValue == rightValue) {
                                return 0;
                            }
                            if (leftValue > rightValue) {
                                return 1;
                            }
                            return -1;
                        }
                        leftValue = left.endTime;
                        rightValue = right.endTime;
                        if (leftValue == rightValue) {
                            return 0;
                        }
                        if (leftValue > rightValue) {
                            return 1;
                        }
                        return -1;
                    } else {
                        leftValue = left.startTime;
                        rightValue = right.startTime;
                        if (leftValue == rightValue) {
                            return 0;
                        }
                        if (leftValue > rightValue) {
                            return -1;
                        }
                        return 1;
                    }
                } else if (OsVersionUtil.isNewVersion(activity)) {
                    long leftTime = left.lastUsed;
                    long rightTime = right.lastUsed;
                    if (leftTime == rightTime) {
                        return 0;
                    }
                    if (leftTime > rightTime) {
                        return -1;
                    }
                    return 1;
                } else {
                    long leftTime = left.endTime;
                    long rightTime = right.endTime;
                    if (leftTime == rightTime) {
                        return 0;
                    }
                    if (leftTime > rightTime) {
                        return -1;
                    }
                    return 1;
                }
            }
        });
    }

    public final void showItemDialog(AppListItem appListItem) {
        if (dialog == null || !dialog.isShowing()) {
            String title = appListItem.getTitleText();
            UsageSnapshot UsageSnapshot = appListItem.item;
            if (UsageSnapshot == null) {
                return;
            }
            cleanableSize = UsageSnapshot.startTime + UsageSnapshot.durationMillis;
            StringBuilder sb = new StringBuilder();
            sb.append(getString(R.string.dialog_size_label) + StringFog.brteqbvgw("") + FileSizeFormatter.formatBytes(UsageSnapshot.startTime));
            sb.append("\n");
            sb.append(getString(R.string.dialog_data_label) + StringFog.brteqbvgw("") + FileSizeFormatter.formatBytes(UsageSnapshot.durationMillis));
            sb.append("\n");
            sb.append(getString(R.string.dialog_message_tip));

            if (OsVersionUtil.isNewVersion(activity) && UsageSnapshot.lastUsed > 1262275200) {
                sb.append("\n");
                sb.append(getString(R.string.dialog_last_used, new Object[]{DateUtils2.formatDateShort(UsageSnapshot.lastUsed)}));
            }

            if (UsageSnapshot.endTime > 1262275200) {
                sb.append("\n");
                sb.append(getString(R.string.dialog_time_label));
                sb.append(DateUtils2.formatDateShort(UsageSnapshot.endTime));
            }


            String itemTitle = title;
            String itemMsg = sb.toString();



            dialog = new CountdownDialog2(getActivity(), itemTitle, itemMsg, getString(R.string.dialog_button_cancel), getString(R.string.dialog_button_confirm));
            ImageView iconView = dialog.imageView;
            if (ActivityUtil.isAlive(getActivity()) && iconView != null && !TextUtils.isEmpty(UsageSnapshot.label)) {
                Glide.with(getActivity()).load(new TitledItem(UsageSnapshot.label))
                        .diskCacheStrategy(DiskCacheStrategy.NONE).into(iconView);
                iconView.setVisibility(View.VISIBLE);
            }

            dialog.setListener(new CountdownDialog2.DialogListener() {
                @Override
                public void onCancel() {
                    DialogUtils.dismissSafely(dialog);
                }

                @Override
                public void onConfirm() {
                    AppUtils.openAppDetails((Context) activity, targetPath);
                    handler.sendEmptyMessage(6);
                    registerPackageReceiver();
                    DialogUtils.dismissSafely(dialog);
                }

                @Override
                public void onDismiss() {
                    DialogUtils.dismissSafely(dialog);
                }
            });
        }
        DialogUtils.showSafely(dialog);
    }



}
