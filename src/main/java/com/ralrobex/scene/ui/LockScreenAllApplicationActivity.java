package com.ralrobex.scene.ui;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrobex.scene.view.CustomBlurView;
import com.miletix.guard.StringFog;

import java.util.LinkedHashMap;
import java.util.Map;

import ralritro.AdFrequencyGate;
import ralritro.Analytics;
import ralritro.AppFacade;
import ralritro.AppListAdapter;
import ralritro.AppInfo2;
import ralritro.AppListLoader2;
import ralritro.BaseActivity;
import ralritro.BroadcastHub2;
import ralritro.ColorRes3;
import ralritro.LayoutRes6;
import ralritro.ObjectUtils;
import ralritro.StringResIds;
import ralritro.StringUtils4;
import ralritro.ToastUtils;
import ralritro.ViewIds;

public final class LockScreenAllApplicationActivity extends BaseActivity implements View.OnClickListener, BroadcastHub2.Listener2 {
    public AppListAdapter adapter;
    public GridLayoutManager layoutManager;
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    public final String sceneName = StringFog.decode("");

    public static final void launchPackage(LockScreenAllApplicationActivity acty, String packageName) {
        acty.launchApp(packageName);
    }

    @Override
    public void onEvent() {
        finish();
    }

    @Override
    public void onClick(View v) {
        Integer valueOf = v == null ? null : v.getId();
        int i = ViewIds.ll_close;
        if (valueOf != null && valueOf.intValue() == i) {
            finish();
            Analytics.trackAction(sceneName, StringFog.decode(""), null);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Window window = getWindow();

        if (shouldUseBlur()) {
            if (!StringUtils4.textEquals(StringFog.decode(""), Build.BRAND, true)) {
                if (Build.VERSION.SDK_INT >= 28) { // android P
                    setShowWhenLocked(true);
                } else {
                    window.addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
                }
            }
            window.addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
        }
        if (Build.VERSION.SDK_INT >= 21) {
            window.getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
        BroadcastHub2.instance.addListener(this);

        setContentView(LayoutRes6.dialog_lock_screen_content);
        LinearLayout close = (LinearLayout) findCachedViewById(ViewIds.ll_close);
        if (close != null) {
            close.setOnClickListener(this);
        }

        ((CustomBlurView) findCachedViewById(ViewIds.realtime_blur_view)).setBlurRadius(
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30f, getResources().getDisplayMetrics()));
        //上层的颜色覆盖视图
        ((CustomBlurView) findCachedViewById(ViewIds.realtime_blur_view)).setOverlayColor(AppFacade
            .getContext().getResources().getColor(ColorRes3.vitro_lock_screen_real_blur_view));
        setupRecyclerView();
        Analytics.trackShow(StringFog.decode(""), null, sceneName);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        BroadcastHub2.instance.removeListener(this);
    }

    public final void setupRecyclerView() {
        adapter = new AppListAdapter(this);
        layoutManager = new GridLayoutManager(this, getSpanCount());

        RecyclerView rvRecyeleView = (RecyclerView) findCachedViewById(ViewIds.rv_recyeleView);
        rvRecyeleView.setLayoutManager(layoutManager);
        rvRecyeleView.setAdapter(adapter);
        //渲染app list
        ObjectUtils.checkNotNull(adapter);
        adapter.setItems(AppListLoader2.INSTANCE.loadAppList());
        //set click listener
        ObjectUtils.checkNotNull(adapter);
        adapter.setListener(new AppListAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(int i) {
                launchItem(LockScreenAllApplicationActivity.this, i);
            }
        });
    }

    public final void launchItemAt(int i) {
        try {
            final AppInfo2 appInfo = (AppInfo2) AppListLoader2.INSTANCE.loadAppList().get(i);
            // 统计点击应用的行为
            Analytics.trackAction(sceneName,
                StringFog.decode(""),
                appInfo.getAppName());
            AdFrequencyGate.runIfAllowed(new AdFrequencyGate.SuccessCallback() {
                @Override
                public void onSuccess() {
                    if (LockScreenAllApplicationActivity.this.isFinishing()) {
                        return;
                    }
                    String packageName = appInfo.getPackageName();
                    if (packageName != null) {
                        LockScreenAllApplicationActivity.launchPackage(LockScreenAllApplicationActivity.this, packageName);
                    }
                }
            });
        } catch (Throwable unused) {
        }
    }

    public static final void launchItem(LockScreenAllApplicationActivity acty, int i) {
        acty.launchItemAt(i);
    }

    public final void launchApp(String str) {
        try {
            PackageManager packageManager = AppFacade.getContext().getPackageManager();
            Intent launchIntentForPackage;
            if (packageManager == null) {
                launchIntentForPackage = null;
            } else {
                launchIntentForPackage = packageManager.getLaunchIntentForPackage(str);
            }
            if (launchIntentForPackage != null) {
                startActivity(launchIntentForPackage);
            } else {
                String string = getString(StringResIds.open_fail);
                StringFog
                    .decode("UQZNYkVCCgtRS2sfQkQRDFgEF15BVQ06UAJQXRg=");
                ToastUtils.showToastSafe(string, 0);
            }
        } catch (Throwable th) {
            String string2 = getString(StringResIds.open_fail);
            StringFog.decode("");
            ToastUtils.showToastSafe(string2, 0);
        }
    }

    public final boolean shouldUseBlur() {
        return false;
    }

    public final int getSpanCount() {
        return 4;
    }

    public View findCachedViewById(int i) {
        Map<Integer, View> map = this.viewCache;
        View view = map.get(Integer.valueOf(i));
        if (view == null) {
            view = findViewById(i);
            if (view == null) {
                view = null;
            } else {
                map.put(Integer.valueOf(i), view);
            }
        }
        return view;
    }
}
