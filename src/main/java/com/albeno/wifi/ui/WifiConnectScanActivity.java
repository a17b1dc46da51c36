package com.albeno.wifi.ui;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import bolts.Task;

import com.airbnb.lottie.LottieAnimationView;
import com.miletix.guard.StringFog;
import com.albeno.wifi.ui.view.RoundProgressBar;
import com.albeno.wifi.ui.view.WebViewActivity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;

import ralritro.AdConfigManager;
import ralritro.AnalyticsEvents;
import ralritro.BaseActivity2;
import ralritro.ColorResources;
import ralritro.DeviceListAdapter;
import ralritro.DeviceListener;
import ralritro.DeviceScanner;
import ralritro.DensityUtils;
import ralritro.EventBus2;
import ralritro.EventLogger2;
import ralritro.ItemInfo;
import ralritro.LayoutResources;
import ralritro.PermissionUtils;
import ralritro.QueryResult;
import ralritro.StringResources;
import com.didiglobal.booster.instrument.ShadowToast;
import ralritro.ToastUtils;
import ralritro.ViewIds2;
import ralritro.WifiUtils;
import ralritro.AppFacade;

public class WifiConnectScanActivity extends BaseActivity2 implements DeviceListener, View.OnClickListener {

    static {
        StringFog.decode("");
    }

    public static final String PAGE_URL = StringFog.decode("");

    public LinearLayout scanLayout;
    public ImageView backButton;
    public RoundProgressBar progressBar;
    public LottieAnimationView scanAnimView;
    public TextView countText;
    public TextView wifiSsidText;
    public TextView scanResultText;
    public ObjectAnimator animator;
    public String source;
    public boolean permissionsGranted = true;
    public boolean adShown = false;
    public String ownDeviceId = WifiUtils.getCurrentIpAddress();
    public ConstraintLayout scanResultLayout;
    public List<ItemInfo> devices = new ArrayList<>();
    public DeviceListAdapter deviceAdapter;
    public Handler progressHandler = new ScanProgressHandler(this);
    public int remainingMillis = 30000;
    public boolean scanFinished = false;

    public static TextView getCountText(WifiConnectScanActivity activity) {
        return activity.countText;
    }

    public static Handler getProgressHandler(WifiConnectScanActivity activity) {
        return activity.progressHandler;
    }

    public static TextView getScanResultText(WifiConnectScanActivity activity) {
        return activity.scanResultText;
    }

    public static int getRemainingMillis(WifiConnectScanActivity activity) {
        return activity.remainingMillis;
    }

    public static List getDevices(WifiConnectScanActivity activity) {
        return activity.devices;
    }

    public static String getSource(WifiConnectScanActivity activity) {
        return activity.source;
    }

    public static DeviceListAdapter getDeviceAdapter(WifiConnectScanActivity activity) {
        return activity.deviceAdapter;
    }

    public static RoundProgressBar getProgressBar(WifiConnectScanActivity activity) {
        return activity.progressBar;
    }

    public static int setRemainingMillis(WifiConnectScanActivity activity, int remainingMillis) {
        activity.remainingMillis = remainingMillis;
        return remainingMillis;
    }

    public static int reduceRemainingMillis(WifiConnectScanActivity activity, int amount) {
        return activity.remainingMillis -= amount;
    }

    public static void launch(Context context, String source) {
        Intent intent = new Intent(context, WifiConnectScanActivity.class);
        intent.putExtra(StringFog.decode(""), source);
        if (context != null) {
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutResources.activity_wifi_connect_scan);
        setStatusBarColor(this.getResources().getColor(ColorResources.color_main));
        setLightStatusBar(false);

        Intent intent = getIntent();
        if (intent != null) {
            source = intent.getStringExtra(StringFog.decode(""));
        }

        EventLogger2.startEvent(StringFog.decode(""), source).send();

        WifiManager wifiManager = (WifiManager) getApplicationContext().getSystemService(StringFog.decode(""));

        initViews();
        EventLogger2.viewEvent(StringFog.decode(""), source).send();
        EventLogger2.clickEvent(StringFog.decode(""), source).send();

        EventBus2.getInstance().post(4);
    }

    public final void startScan() {
        if (WifiUtils.isWifiEnabled2() && WifiUtils.isWifiConnected()) {
            ownDeviceId = WifiUtils.getCurrentIpAddress();
            if (devices.size() == 0) {
                ItemInfo deviceInfo = new ItemInfo();
                deviceInfo.setName(ownDeviceId);
                deviceInfo.setPackageName("");
                deviceInfo.setType(-1);
                devices.add(deviceInfo);
                deviceAdapter.setSelectedIp(ownDeviceId);
                deviceAdapter.addDevice(deviceInfo);
                countText.setText("" + devices.size());
            }

            String wifiName = String.format(this.getString(StringResources.string_wifi_count), WifiUtils.getConnectedSsid(this));
            wifiSsidText.setText(wifiName);
            Task.callInBackground(new Callable<Object>() {
                @Override
                public Object call() throws Exception {
                    DeviceScanner.getInstance().startScan(WifiConnectScanActivity.this);
                    getProgressHandler(WifiConnectScanActivity.this).sendEmptyMessage(0);
                    return null;
                }
            });
        } else {
            WifiConnectScanActivity.this.finish();
            ShadowToast.show(Toast.makeText(getApplicationContext(), StringResources.string_wifi_scaning_fail, Toast.LENGTH_SHORT));
        }
    }

    public void showScanResult() {
        scanFinished = true;
        backButton.setVisibility(View.VISIBLE);
        scanResultLayout.setVisibility(View.VISIBLE);
        scanLayout.setVisibility(View.GONE);
        stopAnimation();
    }

    @Override
    public void finish() {
        super.finish();
        DeviceScanner.getInstance().clearListener();
    }

    public final void initViews() {
        backButton = (ImageView) findViewById(ViewIds2.wifi_connect_scan_back);
        backButton.setOnClickListener(this);

        progressBar = findViewById(ViewIds2.pb_round);
        progressBar.setMax(30000);

        scanAnimView = findViewById(ViewIds2.lav_scan_anim);

        countText = (TextView) findViewById(ViewIds2.tv_connect_count);

        Typeface typeface = Typeface.createFromAsset(getAssets(), StringFog.decode(""));
        countText.setTypeface(typeface);
        wifiSsidText = (TextView) findViewById(ViewIds2.tv_wifi_ssid);
        scanResultText = (TextView) findViewById(ViewIds2.tv_connect_scan_result);
        scanResultText.setTypeface(typeface);
        scanResultText.setText(StringFog.decode(""));

        scanResultLayout = findViewById(ViewIds2.cl_connect_scan_result);
        scanLayout = (LinearLayout) findViewById(ViewIds2.ll_connect_scan);
        findViewById(ViewIds2.tv_wifi_bottom).setOnClickListener(this);


        RecyclerView deviceList = findViewById(ViewIds2.deviceList);
        deviceAdapter = new DeviceListAdapter(this, "");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        deviceList.setLayoutManager(linearLayoutManager);
        deviceList.setAdapter(deviceAdapter);

        startScan();
        scanAnimView.playAnimation();
    }

    public final void showDetectingToast() {
        Toast toast = Toast.makeText(WifiConnectScanActivity.this, StringResources.detectioning, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        ShadowToast.show(toast);
    }

    @Override
    public void onBackPressed() {
        if (!scanFinished) {
            showDetectingToast();
            return;
        }

        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == ViewIds2.wifi_connect_scan_back) {
            if (!scanFinished) {
                showDetectingToast();
                return;
            }

            WifiConnectScanActivity.this.finish();

        } else if (id == ViewIds2.tv_wifi_bottom) {
            Intent intent = new Intent(this, WebViewActivity.class);
            intent.putExtra(StringFog.decode(""), PAGE_URL);
            intent.putExtra(StringFog.decode(""), StringFog.decode(""));
            startActivity(intent);
            AnalyticsEvents.ShareEventBuilder shareBuilder = AnalyticsEvents.newShareBuilder();
            shareBuilder.withTag(StringFog.decode(""));
            shareBuilder.withSourceId(source);
            shareBuilder.send();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        stopAnimation();
        progressHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onResume() {
        super.onResume();

        if (DensityUtils.isEnabled(true)) {
            permissionsGranted = PermissionUtils.checkPermission(AppFacade.getContext(),StringFog.decode(""));
        }
        if (!permissionsGranted && !adShown) {
            adShown = true;
            AdConfigManager.getInstance().getAdLoader().showAd(this, new AdConfigManager.AdOptions() {

            });
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        adShown = false;
        super.onStop();
    }

    public final void stopAnimation() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        scanAnimView.pauseAnimation();
    }


    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
    }

    @Override
    public void onDeviceAdded(final ItemInfo deviceInfo) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
            }
        });
    }

    @Override
    public void onDevicesUpdated(final List<ItemInfo> devices) {

        if (devices != null) {
            for (Iterator<ItemInfo> iterator = devices.iterator(); iterator.hasNext(); ) {
                final ItemInfo info = iterator.next();
                if (info.getName().endsWith(StringFog.decode("")) || info.getName().equals(ownDeviceId)) {
                    iterator.remove();
                    continue;
                }

                if (info.getCategory() == null) {
                    QueryResult.CompanyItem companyItem = new QueryResult.CompanyItem();
                    companyItem.setFirmName(getString(StringResources.wifi_device_unknown));
                    info.setCategory(companyItem);
                } else if (TextUtils.isEmpty(info.getCategory().getFirmName())) {
                    info.getCategory().setFirmName(getString(StringResources.wifi_device_unknown));
                }
            }

            Collections.sort(devices, new Comparator<ItemInfo>() {
                @Override
                public int compare(ItemInfo o1, ItemInfo o2) {
                    return o1.getCategory().getFirmName().compareTo(o2.getCategory().getFirmName());
                }
            });
        }
        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                if (devices == null) {
                    return;
                }
                WifiConnectScanActivity.this.devices.addAll(devices);
                deviceAdapter.updateDevices(devices);
                if (devices.size() > 1) {
                    getProgressHandler(WifiConnectScanActivity.this).sendEmptyMessageDelayed(1, 1000);
                }
                EventLogger2.submitEvent(StringFog.decode(""), source).send();
            }
        });
    }

    public static class ScanProgressHandler extends Handler {
        public static WeakReference<WifiConnectScanActivity> activityRef;
        public int progress;

        public ScanProgressHandler(WifiConnectScanActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            final WifiConnectScanActivity activity = activityRef.get();
            if (activity == null) return;
            RoundProgressBar progressBar = getProgressBar(activity);
            if (progressBar == null) {
                return;
            }

            switch (msg.what) {
                case 0:
                    advanceProgress(activity, progressBar);
                    break;

                case 1:
                    updateScanProgress(activity, progressBar);
                    break;
            }
        }

        public final void advanceProgress(WifiConnectScanActivity activity, RoundProgressBar progressBar) {
            if (getRemainingMillis(activity) <= 0) {
                return;
            }

            int delayAdd = (int) (Math.random() * 1000 + 1000);
            if (getRemainingMillis(activity) < delayAdd) {
                sendEmptyMessageDelayed(1, getRemainingMillis(activity));
                setRemainingMillis(activity, 0);
                return;
            }
            progressBar.setProgress(progressBar.getProgress() + delayAdd);
            reduceRemainingMillis(activity, delayAdd);
            sendEmptyMessageDelayed(0, delayAdd);
        }

        public final void updateScanProgress(WifiConnectScanActivity activity, RoundProgressBar progressBar) {
            removeMessages(0);
            int count = getDevices(activity).size();
            progress += ((int) (Math.random() * count / 10) + 1);
            if (count < 1) {
                sendEmptyMessageDelayed(1, 1000);
                return;
            }
            if (progress >= count) {
                progressBar.setProgress(progressBar.getMax());
                getCountText(activity).setText("" + count);
                getScanResultText(activity).setText("" + count);
                activity.showScanResult();
            } else {
                int realProgress = (int) ((float) progress / (float) count * progressBar.getMax());
                if (progressBar.getProgress() < realProgress) {
                    progressBar.setProgress(realProgress);
                }
                getCountText(activity).setText("" + progress);

                sendEmptyMessageDelayed(1, 500);
            }
        }
    }
}
