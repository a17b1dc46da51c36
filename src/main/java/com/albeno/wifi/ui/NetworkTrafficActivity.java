package com.albeno.wifi.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.miletix.guard.StringFog;

import ralritro.AnalyticsEvents;
import ralritro.BaseActivity2;
import ralritro.ColorResources;
import ralritro.CommonParams;
import ralritro.EventBus2;
import ralritro.EventLogger2;
import ralritro.LayoutResources;
import ralritro.NetworkSpeedMonitor;
import ralritro.StringResources;
import ralritro.ViewIds2;

public class NetworkTrafficActivity extends BaseActivity2 implements NetworkSpeedMonitor.SpeedListener, View.OnClickListener {

    static {
        StringFog.brteqbvgw("");
    }

    public TextView todayTotalText;
    public TextView monthTotalText;
    public TextView networkTypeText;
    public String launchSource;

    public final BroadcastReceiver networkChangeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            updateNetworkTypeText();
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutResources.activity_network_traffic);
        applyStatusBarColor(ContextCompat.getColor(this, ColorResources.color_primary_green));

        if (getIntent() != null) {
            launchSource = getIntent()
                    .getStringExtra(StringFog.brteqbvgw(""));
        }
        EventLogger2.sendEvent(StringFog.brteqbvgw(""), launchSource).send();

        todayTotalText = findViewById(ViewIds2.tv_today_total);
        monthTotalText = findViewById(ViewIds2.tv_month_total);
        View dataDetailView = findViewById(ViewIds2.layout_data_detail);
        View wifiDetailView = findViewById(ViewIds2.layout_wifi_detail);
        FrameLayout adContainer = findViewById(ViewIds2.layout_native_ad_container);
        networkTypeText = findViewById(ViewIds2.tv_network_type);

        dataDetailView.setOnClickListener(this);
        wifiDetailView.setOnClickListener(this);
        findViewById(ViewIds2.iv_back).setOnClickListener(this);

        if (Build.VERSION.SDK_INT < 23) {
            hideLegacyViews();
        }

        NetworkSpeedMonitor.getInstance().addListener(this);

        IntentFilter filter = new IntentFilter();
        filter.addAction(StringFog.brteqbvgw(""));
        filter.addAction(StringFog.brteqbvgw(""));
        filter.addAction(StringFog.brteqbvgw(""));
        registerReceiver(networkChangeReceiver, filter);
        updateNetworkTypeText();

        AnalyticsEvents.CrashEventBuilder crashBuilder = AnalyticsEvents.newCrashBuilder();
        crashBuilder.withTag(StringFog.brteqbvgw(""));

        String networkType = CommonParams.getNetworkType(this);
        if (networkType == null) {
            crashBuilder.withTarget(StringFog.brteqbvgw(""));
        } else if (StringFog.brteqbvgw("").equals(networkType)) {
            crashBuilder.withTarget(StringFog.brteqbvgw(""));
        } else if (StringFog.brteqbvgw("").equals(networkType)) {
            crashBuilder.withTarget(StringFog.brteqbvgw(""));
        }
        crashBuilder.send();
        EventBus2.getDefault().post(Integer.valueOf(4));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        NetworkSpeedMonitor.getInstance().removeListener(this);
        unregisterReceiver(networkChangeReceiver);
    }

    public final void updateNetworkTypeText() {
        String networkType = CommonParams.getNetworkType(this);
        String text = networkType == null ? getString(StringResources.not_connected_any_network) :
                StringFog.brteqbvgw("").equals(networkType) ? getString(StringResources.current_use_wifi_network) :
                        StringFog.brteqbvgw("").equals(networkType) ? getString(StringResources.current_use_cellular_network) : "";
        networkTypeText.setText(text);
    }

    public final void hideLegacyViews() {
        findViewById(ViewIds2.layout_function_bg).setVisibility(View.GONE);
        findViewById(ViewIds2.bg_function_split).setVisibility(View.GONE);
        findViewById(ViewIds2.layout_data_detail).setVisibility(View.GONE);
        findViewById(ViewIds2.layout_wifi_detail).setVisibility(View.GONE);
    }

    @Override
    public void onSpeedChanged(long todayBytes, long monthBytes) {
        todayTotalText.setText(NetworkSpeedMonitor.formatSpeed(todayBytes));
        monthTotalText.setText(NetworkSpeedMonitor.formatSpeed(monthBytes));
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == ViewIds2.iv_back) {
            finish();
        } else if (id == ViewIds2.layout_data_detail) {
            Intent intent = new Intent(this, NetworkTrafficDetailActivity.class);
            intent.putExtra(StringFog.brteqbvgw(""), 0);
            startActivity(intent);
        } else if (id == ViewIds2.layout_wifi_detail) {
            Intent intent = new Intent(this, NetworkTrafficDetailActivity.class);
            intent.putExtra(StringFog.brteqbvgw(""), 1);
            startActivity(intent);
        }
    }
}
