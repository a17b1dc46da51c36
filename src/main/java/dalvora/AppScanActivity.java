package dalvora;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import bolts.Continuation;
import bolts.Task;

import com.miletix.guard.R;
import com.miletix.guard.StringFog;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import ralritro.AppFacade;
import ralritro.AppInfo;
import ralritro.BaseActivity2;
import ralritro.Constants;
import ralritro.EventBus2;
import ralritro.EventLogger2;
import ralritro.NotificationItemBinding;
import ralritro.PrefsUtil;
import ralritro.ProtectedApps;
import ralritro.ToastUtils;

public final class AppScanActivity extends BaseActivity2 {
    public static final Companion companion = new Companion(null);
    public String source;
    public boolean scanStarted;
    public NotificationItemBinding binding;
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    public AppScanActivity() {
        StringFog.brteqbvgw("");
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(Constants defaultConstructorMarker) {
            this();
        }

        /*
         * Checks if the check was performed recently (within 10 minutes)
         */
        public final boolean wasCheckedRecently() {
            long lastCheckTime = PrefsUtil.getLong(AppFacade.getContext(), StringFog.brteqbvgw(""), 0L);
            long currentTime = System.currentTimeMillis();
            long threshold = 600000L; // 10 minutes in milliseconds

            return (currentTime - lastCheckTime) < threshold;
        }
    }

    public static final String getSource(AppScanActivity activity) {
        return activity.source;
    }

    public static final void startResult(AppScanActivity activity) {
        activity.openResultScreen();
    }

    public final void openResultScreen() {
        finish();
        PrefsUtil.putLong(this, StringFog.brteqbvgw(""), System.currentTimeMillis());
        Intent intent = new Intent(this, ResultActivity.class);
        Bundle bundle = new Bundle();
        bundle.putBoolean(StringFog.brteqbvgw(""), true);

        bundle.putString(StringFog.brteqbvgw(""), "");
        bundle.putString(StringFog.brteqbvgw(""), getString(R.string.CL_tx_web_safety_assessment_appraisal_normal));
        intent.putExtras(bundle);
        intent.putExtra(StringFog.brteqbvgw(""), getString(R.string.CL_title_safety_assessment));
        intent.putExtra(StringFog.brteqbvgw(""), this.source);
        intent.putExtra(StringFog.brteqbvgw(""), 329);
        startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        if (scanStarted) {
            ToastUtils.showToast(getString(R.string.CL_ScanStart_exit_tip), 0);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setFullScreen(false);
        NotificationItemBinding notificationItemBinding = NotificationItemBinding.inflate(getLayoutInflater());
        this.binding = notificationItemBinding;
        setContentView(notificationItemBinding.getRoot());
        Intent intent = getIntent();
        this.source = intent != null ? intent.getStringExtra(StringFog.brteqbvgw("")) : null;
        EventLogger2.sendEvent(StringFog.brteqbvgw(""), this.source).send();
        EventBus2.getInstance().post(4);
        if (companion.wasCheckedRecently()) {
            openResultScreen();
            return;
        }
        ProtectedApps.markRun(StringFog.brteqbvgw(""));
        this.binding.imageView.setOnClickListener(view -> onBackClick(this, view));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.binding.badgeView.release();
    }

    @Override
    public void onStart() {
        super.onStart();
        if (!scanStarted) {
            scanStarted = true;
            Task.callInBackground(new Callable<ArrayList<Drawable>>() {
                @Override
                public ArrayList<Drawable> call() {
                    ArrayList<Drawable> icons = new ArrayList<>();
                    List<AppInfo> apps = AppScanActivity.this.getInstalledApps();
                    if (apps != null) {
                        for (AppInfo app : apps) {
                            icons.add(app.getIcon());
                        }
                    }
                    return icons;
                }
            }).onSuccess(new Continuation<ArrayList<Drawable>, Void>() {
                @Override
                public final Void then(Task<ArrayList<Drawable>> task) {
                    ((DangerGridView) AppScanActivity.this.findCachedViewById(R.id.dangerGridView)).setIcon(task.getResult());
                    EventLogger2.startEvent(StringFog.brteqbvgw(""), AppScanActivity.getSource(AppScanActivity.this)).send();
                    EventLogger2.submitEvent(StringFog.brteqbvgw(""), AppScanActivity.getSource(AppScanActivity.this)).send();
                    DangerGridView dangerGridView = (DangerGridView) AppScanActivity.this.findCachedViewById(R.id.dangerGridView);
                    AppScanActivity activity = AppScanActivity.this;
                    dangerGridView.setOnScanListener(() -> onScanFinished(activity));
                    return null;
                }

                private void onScanFinished(AppScanActivity activity) {
                    AppScanActivity.setScanStarted(activity, false);
                    ((DangerGridView) activity.findCachedViewById(R.id.dangerGridView)).stopScan();
                    AppScanActivity.startResult(activity);
                }
            }, Task.UI_THREAD_EXECUTOR);
        }
    }

    public final List<AppInfo> getInstalledApps() {
        List<PackageInfo> installedPackages = AppFacade.getApplication().getPackageManager().getInstalledPackages(0);
        List<AppInfo> apps = new ArrayList<>();

        for (PackageInfo packageInfo : installedPackages) {
            // Skip system apps (ApplicationInfo.FLAG_SYSTEM)
            if ((packageInfo.applicationInfo.flags & 1) == 0) {
                AppInfo appInfoData = new AppInfo();
                String name = packageInfo.applicationInfo.loadLabel(AppFacade.getApplication().getPackageManager()).toString();
                String packageName = packageInfo.packageName;
                String versionName = packageInfo.versionName;
                int versionCode = packageInfo.versionCode;
                Drawable d = packageInfo.applicationInfo.loadIcon(AppFacade.getApplication().getPackageManager());
                appInfoData.setName(name);
                appInfoData.setIcon(d);
                appInfoData.setPackageName(packageName);
                appInfoData.setVersionCode(versionCode);
                appInfoData.setVersionName(versionName);
                apps.add(appInfoData);
            }
        }

        return apps;
    }

    public static final void setScanStarted(AppScanActivity activity, boolean scanStarted) {
        activity.scanStarted = scanStarted;
    }

    public static final void onBackClick(AppScanActivity activity, View view) {
        activity.onBackPressed();
    }

    public View findCachedViewById(int id) {
        Map<Integer, View> viewCache = this.viewCache;
        View view = viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            if (view == null) {
                view = null;
            } else {
                viewCache.put(id, view);
            }
        }
        return view;
    }
}
