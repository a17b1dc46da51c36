package com.albeno.wifi.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.miletix.guard.StringFog;
import com.albeno.wifi.ui.view.SecurityScanView;

import java.util.ArrayList;
import java.util.List;

import ralritro.AdConfigManager;
import ralritro.AnalyticsEvents;
import ralritro.AppFacade;
import ralritro.AppStatusChecks;
import ralritro.BaseActivity2;
import ralritro.ColorResources;
import ralritro.DimenResources;
import ralritro.DividerDecoration;
import ralritro.DrawableIds5;
import ralritro.EventBus2;
import ralritro.EventLogger2;
import ralritro.IntBox;
import ralritro.IntHolder;
import ralritro.LayoutResources;
import ralritro.StateListener2;
import ralritro.StringResources;
import ralritro.ToastHelper;
import ralritro.ViewIds2;
import ralritro.WifiScanAdapter;

public class WifiSecurityScanActivity extends BaseActivity2 {

    private static final String KEY_WIFI_SSID = StringFog.decode("");

    static {
        StringFog.decode("");
    }

    public int scrollOffset = 0;
    public ImageView backButton;
    public TextView titleView;
    public ViewGroup scanContainer;
    public LottieAnimationView scanAnimation;
    public TextView scanTitleView;
    public TextView scanDescView;
    public SecurityScanView securityScanView;
    public TextView resultTitleView;
    public TextView contentText;
    public RecyclerView resultList;
    public WifiScanAdapter adapter;
    public LinearLayout topLayout;
    public String wifiSsid;
    public LinearLayout bottomLayout;
    public TextView bottomText;
    public boolean scanFinished = false;
    public boolean exitRequested = false;

    public final Handler uiHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                case MsgWhat.MONITOR:
                    scanTitleView.setText(getString(StringResources.string_security_scan_type_monitor));
                    scanDescView.setText(getString(StringResources.string_security_scan_desc, 1));
                    break;
                case MsgWhat.PHISHING:
                    scanTitleView.setText(getString(StringResources.string_security_scan_type_phishing));
                    scanDescView.setText(getString(StringResources.string_security_scan_desc, 2));
                    break;
                case MsgWhat.DNS:
                    scanTitleView.setText(getString(StringResources.string_security_scan_type_dns));
                    scanDescView.setText(getString(StringResources.string_security_scan_desc, 3));
                    break;
                case MsgWhat.ARP:
                    scanTitleView.setText(getString(StringResources.string_security_scan_type_arp));
                    scanDescView.setText(getString(StringResources.string_security_scan_desc, 4));
                    break;
                case MsgWhat.SSL:
                    scanTitleView.setText(getString(StringResources.string_security_scan_type_ssl));
                    scanDescView.setText(getString(StringResources.string_security_scan_desc, 5));
                    break;
                case MsgWhat.ENCRYPTION:
                    scanTitleView.setText(getString(StringResources.string_security_scan_type_encryption));
                    scanDescView.setText(getString(StringResources.string_security_scan_desc, 6));
                    break;
                default:
                    break;
            }
        }
    };

    public final WifiScanAdapter.ClickListener adapterCallback = new WifiScanAdapter.ClickListener() {
        @Override
        public void onDeviceClick() {
            EventLogger2.sendEvent(StringFog.decode(""), StringFog.decode("")).send();
            WifiConnectScanActivity.launch(WifiSecurityScanActivity.this, StringFog.decode(""));
        }
    };
    public View.OnClickListener goNetworkClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            AdConfigManager.AdLoader loader = AdConfigManager.getInstance().getAdLoader();
            if (loader != null) {
                loader.initSdk(WifiSecurityScanActivity.this);
                AnalyticsEvents.logTaggedEvent(StringFog.decode(""), null, null);
                finish();
            }
            finish();
        }
    };
    public View.OnClickListener switchNetworkClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            AnalyticsEvents.logTaggedEvent(StringFog.decode(""), null, null);
            finish();
        }
    };

    public final WifiScanAdapter.StepListener stepListener = new WifiScanAdapter.StepListener() {
        @Override
        public void onStageChanged(int issueCount) {
            if (scanAnimation != null) {
                scanAnimation.cancelAnimation();
                scanContainer.setVisibility(View.GONE);
            }
            bottomLayout.setVisibility(View.VISIBLE);
            topLayout.setVisibility(View.VISIBLE);
            resultList.setVisibility(View.VISIBLE);
            if (issueCount == 0) {
                securityScanView.setResultView(DrawableIds5.ic_security_scan_common);
                contentText.setVisibility(View.GONE);
                resultTitleView.setText(getString(StringResources.string_not_found_wifi_risk));
                setBottomButton(StringResources.string_wifi_go_network, ColorResources.color_036EF8,DrawableIds5.wifi_security_btn_blue_border, goNetworkClickListener);
                addRiskItem();
            } else {
                securityScanView.setResultView(DrawableIds5.ic_security_scan_error);
                resultTitleView.setText(getString(StringResources.string_wifi_risk, String.valueOf(issueCount)));
                contentText.setText(getString(StringResources.string_suggest_switch_wifi));
                contentText.setVisibility(View.VISIBLE);
                setBottomButton(StringResources.string_wifi_switch_network, ColorResources.color_white,DrawableIds5.wifi_security_btn_blue_solid, switchNetworkClickListener);
            }
            resultList.setPadding(resultList.getPaddingLeft(), 0, resultList.getPaddingRight(), resultList.getPaddingBottom());
            EventLogger2.submitEvent(StringFog.decode(""), wifiSsid).send();
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onProgress(int completed) {
        }
    };


    public static void launch(Context context, String wifiSsid) {
        if (context == null) return;
        Intent intent = new Intent(context, WifiSecurityScanActivity.class);
        intent.putExtra(KEY_WIFI_SSID, wifiSsid);
        context.startActivity(intent);
    }

    @Override
    public void finish() {
        if (!exitRequested) {
            super.finish();
            return;
        }
        super.finish();
    }

    @Override
    public void onBackPressed() {
        if (!scanFinished) {
            showDetectingToast();
            return;
        }
        super.onBackPressed();
        exitRequested = true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutResources.activity_wifi_scan_new);
        setStatusBarColor(ResourcesCompat.getColor(getResources(), ColorResources.color_security_scan, getTheme()));
        Intent intent = getIntent();
        if (intent != null) {
            wifiSsid = intent.getStringExtra(KEY_WIFI_SSID);
        }
        EventLogger2.submitEvent(StringFog.decode(""), wifiSsid).send();
        bindViews();
        initContent();
        setupListeners();
        EventBus2.getInstance().post(Integer.valueOf(4));
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (securityScanView.isAnimating()) {
            securityScanView.cancelAnimations();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        AnalyticsEvents.logStartEvent(StringFog.decode(""), null, null, null);
    }

    public final void initResultList() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        resultList.setLayoutManager(layoutManager);
        DividerDecoration itemDecoration = new DividerDecoration((int) getResources().getDimension(DimenResources.qb_px_15), 0, 0, getResources().getColor(ColorResources.transparent));
        resultList.addItemDecoration(itemDecoration);
        adapter=new WifiScanAdapter(AppFacade.getApplication(), stepListener);
        adapter.setClickListener(adapterCallback);
        List<IntHolder> dataList = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            IntHolder item = new IntHolder();
            item.setValue(i);
            dataList.add(item);
        }
        adapter.setItems(dataList);
        resultList.setAdapter(adapter);
    }

    public final void bindViews() {
        backButton = findViewById(ViewIds2.iv_title_back);
        titleView = findViewById(ViewIds2.tv_title_name);
        scanContainer = findViewById(ViewIds2.ll_security_scan_container);
        scanAnimation = findViewById(ViewIds2.lottie_security_scan_view);
        scanTitleView = findViewById(ViewIds2.tv_security_scan_title);
        scanDescView = findViewById(ViewIds2.tv_security_scan_desc);
        securityScanView = findViewById(ViewIds2.ssv_security_scan);
        resultTitleView = findViewById(ViewIds2.tv_security_title);
        contentText = findViewById(ViewIds2.tv_security_content);
        resultList = findViewById(ViewIds2.rlv_security);
        topLayout = findViewById(ViewIds2.ll_security_top);
        bottomLayout = findViewById(ViewIds2.ll_wifi_security_bottom);
        bottomText = findViewById(ViewIds2.tv_wifi_security_bottom);
        playScanAnimation(scanAnimation);
    }

    public final void initContent() {
        titleView.setText(getString(StringResources.string_safe_check));
        initResultList();
        startScan();
    }

    public final void setupListeners() {
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!scanFinished) {
                    showDetectingToast();
                    return;
                }
                exitRequested = true;
                finish();
            }
        });

        resultList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Fade the top header according to how far the list has scrolled, capped at its height.
                scrollOffset += dy;
                if (scrollOffset > topLayout.getMeasuredHeight()) {
                    scrollOffset = topLayout.getMeasuredHeight();
                }
                LinearLayoutManager layoutManager = (LinearLayoutManager) resultList.getLayoutManager();
                int firstPosition = layoutManager.findFirstVisibleItemPosition();
                if (scrollOffset / topLayout.getMeasuredHeight() <= 1 && firstPosition < 2) {
                    float alpha = (scrollOffset * 1f) / topLayout.getMeasuredHeight() - 1.0f;
                    topLayout.setAlpha(Math.abs(alpha));
                }
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (!resultList.canScrollVertically(-1)) {
                        topLayout.setAlpha(1.0f);
                    }
                }
            }
        });
    }

    public final void startScan() {
        EventLogger2.startEvent(StringFog.decode(""), wifiSsid).send();
        EventLogger2.submitEvent(StringFog.decode(""), wifiSsid).send();
        // Each check reports its result; the on-screen step text follows the check being run.
        AppStatusChecks.runChecks(new StateListener2() {
            @Override
            public void onShow() {
                uiHandler.sendEmptyMessage(MsgWhat.MONITOR);
            }

            @Override
            public void onProgress(int count) {
                adapter.addResult(count != 0);
                if (count == 0) {
                    AnalyticsEvents.logSimpleEvent(StringFog.decode(""), StringFog.decode(""), StringFog.decode(""));
                }
            }

            @Override
            public void onCountChanged(int count) {
                uiHandler.sendEmptyMessage(MsgWhat.SSL);
                if (count == 0) {
                    adapter.addResult(true);
                } else if (count == 1 || count == 2) {
                    adapter.addResult(false);
                    AnalyticsEvents.logSimpleEvent(StringFog.decode(""), StringFog.decode(""), StringFog.decode(""));
                }
            }

            @Override
            public void onTimeout(int count) {
                uiHandler.sendEmptyMessage(MsgWhat.ENCRYPTION);
                if (count == 0) {
                    adapter.addResult(true);
                } else if (count == 1 || count == 2) {
                    adapter.addResult(false);
                    AnalyticsEvents.logSimpleEvent(StringFog.decode(""), StringFog.decode(""), StringFog.decode(""));
                }
            }

            @Override
            public void onStageChanged(int level) {
                uiHandler.sendEmptyMessage(MsgWhat.ARP);
                if (level == 0) {
                    adapter.addResult(true);
                } else if (level == 1 || level == 2) {
                    adapter.addResult(false);
                    AnalyticsEvents.logSimpleEvent(StringFog.decode(""), StringFog.decode(""), StringFog.decode(""));
                }
            }

            @Override
            public void onEnabled(boolean active) {
                uiHandler.sendEmptyMessage(MsgWhat.PHISHING);
                adapter.addResult(!active);
                if (active) {
                    AnalyticsEvents.logSimpleEvent(StringFog.decode(""), StringFog.decode(""), StringFog.decode(""));
                }
            }

            @Override
            public void onResult(boolean active) {
                uiHandler.sendEmptyMessage(MsgWhat.DNS);
                adapter.addResult(!active);
                if (active) {
                    AnalyticsEvents.logSimpleEvent(StringFog.decode(""), StringFog.decode(""), StringFog.decode(""));
                }
            }

            @Override
            public void onDismiss() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (isFinishing()) {
                            return;
                        }

                        backButton.setVisibility(View.VISIBLE);
                        scanFinished = true;
                        AnalyticsEvents.CrashEventBuilder builder = AnalyticsEvents.newCrashBuilder();
                        builder.withTag(StringFog.decode(""));
                        builder.send();
                        EventBus2.getInstance().post(new IntBox(2));
                        adapter.reportProgress();
                    }
                });
            }
        });
    }

    public final void showDetectingToast() {
        Toast toast = Toast.makeText(this, StringResources.detectioning, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        ToastHelper.show(toast);
    }

    public final void setBottomButton(@StringRes int textRes, @ColorRes int textColorRes, @DrawableRes int bgRes, View.OnClickListener listener) {
        bottomText.setText(textRes);
        bottomText.setOnClickListener(listener);
    }

    public final void addRiskItem() {
        IntHolder item = new IntHolder();
        item.setValue(4);
        adapter.addItem(item);
        adapter.notifyDataSetChanged();
    }

    public void playScanAnimation(LottieAnimationView target) {
        target.setImageAssetsFolder(StringFog.decode(""));
        target.setAnimation(StringFog.decode(""));
        target.setRepeatCount(-1);
        target.playAnimation();
    }

    private class MsgWhat {
        private static final int MONITOR = 1;
        private static final int PHISHING = 2;
        private static final int DNS = 3;
        private static final int ARP = 4;
        private static final int SSL = 5;
        private static final int ENCRYPTION = 6;
    }
}
