package com.albeno.wifi.ui;

import android.app.usage.NetworkStatsManager;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.miletix.guard.StringFog;
import com.didiglobal.booster.instrument.ShadowThread;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.albeno.wifi.ui.adapter.NetTrafficAppRvAdapter;

import java.util.ArrayList;
import java.util.List;

import ralritro.AppInfoItem;
import ralritro.BaseActivity;
import ralritro.ContextHolder;
import ralritro.DensityUtils;
import ralritro.AnalyticsEvents;
import ralritro.LineItemDecoration;
import ralritro.NetworkUsageTask;
import ralritro.CommonParams;
import ralritro.PermissionCallback2;
import ralritro.PermissionUtils;
import ralritro.PrefsUtil;
import ralritro.R;
import ralritro.TrafficStatsUtil;

public class NetworkTrafficDetailActivity extends BaseActivity implements View.OnClickListener {

    public int selectedPeriod = 0;// 0：当日  1：当月

    // 仅解码，结果未使用
    static {
        StringFog.decode("");
    }

    public static final String EXTRA_NETWORK_TYPE = StringFog.decode("");
    public int networkType = 0;


   


    public TextView monthTotalText;
    public TextView todayTotalText;
    public View todayBackground;
    public View monthBackground;
    public View indicatorView;
    public RecyclerView appListView;


    public Group listGroup;
    public Group noDataGroup;
    public Group permissionTipsGroup;


    public TextView permissionTipsText;

    public final List<AppInfoItem> mobileAppList = new ArrayList<>();
    public final List<AppInfoItem> wifiAppList = new ArrayList<>();


    public NetTrafficAppRvAdapter mobileAdapter;
    public NetTrafficAppRvAdapter wifiAdapter;
    public LoadingAdapter loadingAdapter;

    public volatile boolean loading = false;
    public volatile boolean mobileLoaded = false;
    public volatile boolean wifiLoaded = false;

    public long todayBytes, monthBytes;      // 当前网络类型的今日与本月总流量


    public ActivityResultLauncher<Intent> settingsLauncher;

    public final void initViews() {
        TextView titleText = findViewById(R.id.tv_title);
        todayTotalText = findViewById(R.id.tv_today_total);
        monthTotalText = findViewById(R.id.tv_month_total);
        todayBackground = findViewById(R.id.bg_today_total);
        monthBackground = findViewById(R.id.bg_month_total);
        monthBackground = findViewById(R.id.bg_month_total);
        indicatorView = findViewById(R.id.img_indicator);
        listGroup = findViewById(R.id.group_rv_applist);
        permissionTipsGroup = findViewById(R.id.group_permission_tips);
        noDataGroup = findViewById(R.id.group_nodata_tips);
        View previewReportButton = findViewById(R.id.btn_set_permission);
        TextView tipsForNoListDataTV = findViewById(R.id.tv_nodata_tips);
        permissionTipsText = findViewById(R.id.tv_permission_tips);

        todayBackground.setOnClickListener(this);
        monthBackground.setOnClickListener(this);
        previewReportButton.setOnClickListener(this);
        findViewById(R.id.iv_back).setOnClickListener(this);


        appListView = findViewById(R.id.rv_app_flow_list);
        appListView.setLayoutManager(new LinearLayoutManager(this));

        LineItemDecoration decoration =new LineItemDecoration(NetworkTrafficDetailActivity.this, RecyclerView.VERTICAL,
                DensityUtils.dpToPx(NetworkTrafficDetailActivity.this, 0.5f)
                , ContextCompat.getColor(NetworkTrafficDetailActivity.this, R.color.color_F3F3F3));
        appListView.addItemDecoration(decoration);



        mobileAdapter = new NetTrafficAppRvAdapter(mobileAppList);
        wifiAdapter = new NetTrafficAppRvAdapter(wifiAppList);

        loadingAdapter = new LoadingAdapter();
        appListView.setAdapter(loadingAdapter);


        if(networkType == 0){
            titleText.setText(R.string.mobile_traffic_usage_ranking);
            tipsForNoListDataTV.setText(R.string.no_mobile_traffic_data);
        }else if(networkType == 1){
            titleText.setText(R.string.wifi_traffic_usage_ranking);
            tipsForNoListDataTV.setText(R.string.no_wifi_traffic_data);
        }
    }


    public final void refreshListVisibility() {
        // 1) 权限未开：统一展示权限提示（两种类型都适用）
        if (!PermissionUtils.hasPermission(ContextHolder.getContext(),StringFog.decode(""))) {
            permissionTipsText.setText(getResources().getString(R.string.string_traffic_detail_permission_useage));
            permissionTipsGroup.setVisibility(View.VISIBLE);
            listGroup.setVisibility(View.GONE);
            return;
        }

        // 2) 权限已开：根据 selectedPeriod + 数据加载状态展示
        if (selectedPeriod == 0) { // 当日


            if (mobileLoaded) {
                //重新设置适配器，替换loading适配器
                appListView.setAdapter(mobileAdapter);
                if (mobileAppList.size() > 0) {
                    listGroup.setVisibility(View.VISIBLE);
                    noDataGroup.setVisibility(View.GONE);
                } else {
                    listGroup.setVisibility(View.GONE);
                    noDataGroup.setVisibility(View.VISIBLE);
                }
            } else {
                listGroup.setVisibility(View.VISIBLE);
                noDataGroup.setVisibility(View.GONE);
                appListView.setAdapter(loadingAdapter);
            }

        } else if (selectedPeriod == 1) { // 当月
            if (wifiLoaded) {
                //重新设置适配器，替换loading适配器
                appListView.setAdapter(wifiAdapter);
                if (wifiAppList.size() > 0) {
                    listGroup.setVisibility(View.VISIBLE);
                    noDataGroup.setVisibility(View.GONE);
                } else {
                    listGroup.setVisibility(View.GONE);
                    noDataGroup.setVisibility(View.VISIBLE);
                }
            } else {

                appListView.setAdapter(loadingAdapter);


                listGroup.setVisibility(View.VISIBLE);
                noDataGroup.setVisibility(View.GONE);
            }

        }

    }

    /**
     * 获取当日与当月总流量（按当前 networkType 区分）
     */
    public final void loadUsageTotals() {
        NetworkStatsManager networkStatsManager = null;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            networkStatsManager = (NetworkStatsManager) getSystemService(StringFog.decode(""));
            if (networkType == 0) {
                todayBytes = TrafficStatsUtil.queryMobileBytes(this, networkStatsManager, TrafficStatsUtil.NetworkType2.TODAY);
                monthBytes = TrafficStatsUtil.queryMobileBytes(this, networkStatsManager, TrafficStatsUtil.NetworkType2.MONTH);
            } else if (networkType == 1) {
                todayBytes = TrafficStatsUtil.queryWifiBytes(this, networkStatsManager, TrafficStatsUtil.NetworkType2.TODAY);
                monthBytes = TrafficStatsUtil.queryWifiBytes(this, networkStatsManager, TrafficStatsUtil.NetworkType2.MONTH);
            }
            updateTotalViews();


            mobileAdapter.setTotalTraffic(todayBytes);
            wifiAdapter.setTotalTraffic(monthBytes);


        }
    }

    /**
     * 统一的权限检查入口：
     * - 权限未满足：展示对应的权限提示
     * - 通过检查：隐藏权限提示，显示列表并加载数据
     */
    public final void checkPermissionAndLoad() {

        if (!PermissionUtils.hasPermission(ContextHolder.getContext(),StringFog.decode(""))) {

            permissionTipsText.setText(getResources().getString(R.string.string_traffic_detail_permission_useage));
            permissionTipsGroup.setVisibility(View.VISIBLE);
            listGroup.setVisibility(View.GONE);
            return;
        }

        if (networkType == 0) {
            if (!PermissionUtils.hasPermission(ContextHolder.getContext(),StringFog.decode(""))) {
                permissionTipsText.setText(getResources().getString(R.string.string_traffic_detail_permission_phone));
                permissionTipsGroup.setVisibility(View.VISIBLE);
                listGroup.setVisibility(View.GONE);
                return;
            }
        }

        // 全部通过：隐藏提示、显示列表，加载数据
        permissionTipsGroup.setVisibility(View.GONE);
        listGroup.setVisibility(View.VISIBLE);

        loadUsageTotals();

        startLoadingThread();
    }


    public final void updateTotalViews() {
        todayTotalText.setText(TrafficStatsUtil.formatBytes(todayBytes));
        monthTotalText.setText(TrafficStatsUtil.formatBytes(monthBytes));

        if (networkType == 0) {

            PrefsUtil.saveString(NetworkTrafficDetailActivity.this,StringFog.decode(""), TrafficStatsUtil.formatBytes(todayBytes));

        } else if (networkType == 1) {

            PrefsUtil.saveString(NetworkTrafficDetailActivity.this,StringFog.decode(""), TrafficStatsUtil.formatBytes(todayBytes));
        }
        PrefsUtil.saveString(NetworkTrafficDetailActivity.this,StringFog.decode(""), TrafficStatsUtil.formatBytes(todayBytes));



    }



    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.bg_today_total) {
            if (selectedPeriod == 1) {
                selectedPeriod = 0;
                todayBackground.setBackgroundResource(R.drawable.bg_total);
                monthBackground.setBackground(null);

                ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) indicatorView.getLayoutParams();
                params.startToStart = todayBackground.getId();
                params.endToEnd = todayBackground.getId();
                indicatorView.setLayoutParams(params);

                refreshListVisibility();
            }

        } else if (id == R.id.bg_month_total) {
            if (selectedPeriod == 0) {
                selectedPeriod = 1;
                monthBackground.setBackgroundResource(R.drawable.bg_total);
                todayBackground.setBackground(null);

                ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) indicatorView.getLayoutParams();
                params.startToStart = monthBackground.getId();
                params.endToEnd = monthBackground.getId();
                indicatorView.setLayoutParams(params);

                refreshListVisibility();
            }

        } else if (id == R.id.btn_set_permission) {
            // 统一的“去授权”：
            // 1) 移动数据且仅缺第二项权限时，动态申请该权限
            // 2) 其它情况统一跳系统设置页

            AnalyticsEvents.ShareEventBuilder builder =  AnalyticsEvents.newShareBuilder();
            builder.withTag(StringFog.decode(""));

            String type = CommonParams.getNetworkType(this);


            if(type == null){
                builder.withTarget(StringFog.decode(""));
            } else if(StringFog.decode("").equals(type)){
                builder.withTarget(StringFog.decode(""));
            } else if(StringFog.decode("").equals(type)){
                builder.withTarget(StringFog.decode(""));
            }
            builder.send();


            if (networkType == 0
                    && PermissionUtils.hasPermission(ContextHolder.getContext(),StringFog.decode(""))
                    && !PermissionUtils.hasPermission(ContextHolder.getContext(),StringFog.decode(""))) {
                PermissionUtils.requestPermission(ContextHolder.getContext(), new PermissionCallback2() {
                    @Override
                    public void onGranted(@NonNull String permission) {
                        super.onGranted(permission);
                        checkPermissionAndLoad();
                    }
                }, StringFog.decode(""));


            } else {
                Intent intent = new Intent(StringFog.decode(""));
                settingsLauncher.launch(intent);

            }
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_network_traffic_detail);

        setStatusBarColor(ContextCompat.getColor(NetworkTrafficDetailActivity.this, R.color.color_primary_green));

        // 从Intent获取网络类型参数
        Intent intent = getIntent();
        if (intent != null) {
            networkType = intent.getIntExtra(EXTRA_NETWORK_TYPE, 0);
        }

        initViews();

        checkPermissionAndLoad();


        settingsLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        checkPermissionAndLoad();
                        if (PermissionUtils.hasPermission(ContextHolder.getContext(),StringFog.decode(""))) {

                            AnalyticsEvents.ActionEventBuilder builder =  AnalyticsEvents.newActionBuilder();
                            builder.withTag(StringFog.decode(""));
                            builder.withTarget(StringFog.decode(""));
                            builder.send();

                        } else {

                            AnalyticsEvents.ActionEventBuilder builder =  AnalyticsEvents.newActionBuilder();
                            builder.withTag(StringFog.decode(""));
                            builder.withTarget(StringFog.decode(""));
                            builder.send();

                        }
                    }
                });

        if(networkType == 0){

            AnalyticsEvents.CrashEventBuilder builder =  AnalyticsEvents.newCrashBuilder();
            builder.withTag(StringFog.decode(""));
            builder.send();



        }else if(networkType == 1){
            AnalyticsEvents.CrashEventBuilder  builder =  AnalyticsEvents.newCrashBuilder();
            builder.withTag(StringFog.decode(""));
            builder.send();

        }

    }


    @Override
    public void onDestroy() {
        super.onDestroy();



    }

    @Override
    public void onStart() {
        super.onStart();


    }

    public final void startLoadingThread() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M){
            return;
        }
        if (loading) return;

        NetworkUsageTask.UsageCallback callback;

        callback = new NetworkUsageTask.UsageCallback() {
            @Override
            public void onResult(long totalMobileBytes, List<AppInfoItem> mobileData,TrafficStatsUtil.NetworkType2 networkType2) {




                if (networkType2 == TrafficStatsUtil.NetworkType2.TODAY) {

                    todayBytes = totalMobileBytes;
                    mobileAdapter.setTotalTraffic(todayBytes);

                    mobileAppList.clear();
                    mobileAppList.addAll(mobileData);

                    mobileLoaded = true;
                    mobileAdapter.notifyDataSetChanged();
                    if (selectedPeriod == 0) {


                        refreshListVisibility();
                    }

                } else if (networkType2 == TrafficStatsUtil.NetworkType2.MONTH) {
                    monthBytes = totalMobileBytes;
                    wifiAdapter.setTotalTraffic(monthBytes);


                    wifiAppList.clear();
                    wifiAppList.addAll(mobileData);
                    wifiLoaded = true;
                    wifiAdapter.notifyDataSetChanged();

                    loading = false;

                    if (selectedPeriod == 1) {
                        refreshListVisibility();
                    }

                }
                updateTotalViews();

            }
        };

        final NetworkUsageTask loadingTask = new NetworkUsageTask(networkType, callback);
        final Thread thread = new ShadowThread(loadingTask, StringFog.decode(""));
        ShadowThread.setThreadName(thread, StringFog.decode(""));
        thread.start();
        loading = true;
    }








    public static class LoadingAdapter extends RecyclerView.Adapter<LoadingAdapter.LoadingViewHolder> {


        @Override
        public void onViewAttachedToWindow(@NonNull LoadingViewHolder holder) {
            super.onViewAttachedToWindow(holder);
            holder.shimmerView.startShimmer();

        }

        @Override
        public void onViewDetachedFromWindow(@NonNull LoadingViewHolder holder) {
            super.onViewDetachedFromWindow(holder);
            holder.shimmerView.stopShimmer();

        }

        @NonNull
        @Override
        public LoadingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_net_traffic_loading, null);
            return new LoadingViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull LoadingViewHolder holder, int position) {


        }

        @Override
        public int getItemCount() {
            return 10;
        }


        public static class LoadingViewHolder extends RecyclerView.ViewHolder {

            public ShimmerFrameLayout shimmerView;

            public LoadingViewHolder(@NonNull View itemView) {
                super(itemView);
                shimmerView = (ShimmerFrameLayout) itemView.findViewById(R.id.shimmer_view_container);
            }
        }
    }


}
