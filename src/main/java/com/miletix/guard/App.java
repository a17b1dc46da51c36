package com.miletix.guard;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.drawable.Icon;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import bolts.Task;

import com.airbnb.lottie.LottieAnimationView;
import com.base.xlog.XLogger;
import com.bumptech.glide.Glide;
import com.miletix.guard.asm.BroadcastManager;
import com.albenex.securityexpert.R;
import com.tbu.lib.permission.PermissionCheckActivity;
import com.tencent.bugly.Bugly;
import com.tencent.bugly.BuglyStrategy;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.tinker.entry.ApplicationLike;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import me.jessyan.autosize.AutoSize;
import me.jessyan.autosize.AutoSizeConfig;
import me.jessyan.autosize.onAdaptListener;

import org.corelab.fornax.Fornax;

import ralritro.AppConfig2;
import ralritro.PermissionUtils;
import ralritro.AdConfigManager;
import ralritro.MessageDialog;
import ralritro.UriRouter;
import ralritro.PermissionChecker2;
import ralritro.ServiceCallbackImpl;
import ralritro.SdkInitializer;
import ralritro.InitModule;
import ralritro.AutoTaskScheduler;
import ralritro.SecurityWarningItem;
import ralritro.AdjustPermissionConfig;
import ralritro.DialogConfig;
import ralritro.RangeInfo;
import ralritro.DefaultActionHandler;
import ralritro.WxRegistrar;
import ralritro.PrefsUtil;
import ralritro.MasterController;
import ralritro.ServiceCallbackHolder;
import ralritro.PermanentNotification;
import ralritro.StorageInfoScanner;
import ralritro.PrivacyAutoAcceptListener;
import ralritro.AnalyticsEvent;
import ralritro.BaseDownloader;
import ralritro.ValueStore;
import ralritro.ForegroundTracker;
import ralritro.ConfigStore3;
import ralritro.DialogHost;
import ralritro.FeatureGate2;
import ralritro.AppInfoBundle;
import ralritro.ForegroundEvent;
import ralritro.AnalyticsEvents;
import ralritro.ProxyHelper;
import ralritro.ComponentLocator;
import ralritro.ConnectivityReceiverTask;
import ralritro.AppInitializer2;
import ralritro.AdManagerFacade;
import ralritro.StorageFacade;
import ralritro.Warmup;
import ralritro.Initializer;
import ralritro.CrashMonitor;
import ralritro.TradeLogger;
import ralritro.AccountConfig;
import ralritro.AppInitializer4;
import ralritro.DeviceCheck2;
import ralritro.StartupManager2;
import ralritro.AppReceiver;
import ralritro.PendingIntentAction;
import ralritro.DeviceInfo;
import ralritro.GlobalState;
import ralritro.CrashGuard;
import ralritro.AdSdkProvider;
import ralritro.BusinessEventSubscriber;
import ralritro.ThrottledTask2;
import ralritro.OverlayHost;
import ralritro.Analytics;
import ralritro.ProviderCallback;
import ralritro.LoadingHandler;
import ralritro.CompressInfo;
import ralritro.MainTimerTask;
import ralritro.AppState2;
import ralritro.FornaxBridge;
import ralritro.PluginRegistry;
import ralritro.StartupTrace;
import ralritro.GlobalConfig;
import ralritro.MemberState;
import bolts.Continuation;
import ralritro.ApiResult;
import ralritro.StoreManager;
import ralritro.ScanStage;
import ralritro.AppConfigManager;
import ralritro.RequestSigner2;
import ralritro.SdkEnv;
import ralritro.ActivityTracker;
import ralritro.ShakeConfig;
import ralritro.ShakeDetector2;
import ralritro.SdkController;
import ralritro.AppIdProvider;
import ralritro.ResultCallback6;
import ralritro.EventDispatcher2;
import ralritro.ActivityTracker4;
import ralritro.EventBus2;
import ralritro.MasterConfigStore;
import ralritro.AppInfoProvider2;
import ralritro.StoragePermissionChecker;
import ralritro.EventBusBuilder;
import ralritro.JunkScanController;
import ralritro.PermissionRequestConfig;
import ralritro.DateUtils2;
import ralritro.DownloadManagerWrapper;
import ralritro.AppFacade;

import dalvora.SplashActivity2;
import dalvora.MainActivity;
import dalvora.WebPageActivity;
import dalvora.JunkCleanActivity;
import dalvora.AlertActivity;
import dalvora.CpuCoolingActivity;
import dalvora.NotiCleanGuideActivity;
import dalvora.LottieSplashActivity;

/**
 * 应用初始化入口
 */
@Keep
public class App extends ApplicationLike {

    public static final String TAG = StringFog.decode("");
    public static final String TAG1 = StringFog.decode("");
    public static final String TAGR = StringFog.decode("");
    public static final String TAG_TIME = StringFog.decode("");


    public static final int FLAG_PROCESS_UI = 0x00000001;
    public static final int FLAG_PROCESS_CRASH = 0x00000040;
    public static final int FLAG_UNKNOWN = 0x10000000;

    public static App app;
    public static final boolean DEBUG = false;


    //存储空间信息每个进程只采集一次
    public static final AtomicBoolean sCollectStorageSizeToday = new AtomicBoolean(false);

    public Context mContext;

    public static long registerWakeTime = 0;

    //用户是否手动点击了进入了清理页面
    public static boolean sUserClickRubbishClean = false;
    //用户是否手动点击了进入了扫描页面
    public static boolean sUserClickVirusScan = false;
    public static boolean sUserClickCPUCooler = false;
    public boolean mIsAppInBackground;
    public int mActivityCount;

    public static int mFlag = FLAG_UNKNOWN; //默认为未知进程

    public static boolean mIsAgreeUserProtocol = false; //是否同意了用户协议

    public String mCurrProcessName;//当前进程名称

    public static ActivityTracker4 mActivityLifeCycle;//声明一个自定义的Activity 生命周期监听类

    //启动时间，记录时间戳
    public static long launchTime = 0;
    public static boolean launchTaskDone = false;
    public boolean background;
    public String aid = StringFog.decode("");

    public App(Application application, int tinkerFlags, boolean tinkerLoadVerifyFlag, long applicationStartElapsedTime, long applicationStartMillisTime, Intent tinkerResultIntent) {
        super(application, tinkerFlags, tinkerLoadVerifyFlag, applicationStartElapsedTime, applicationStartMillisTime, tinkerResultIntent);
    }


    @Override
    public void onBaseContextAttached(Context base) {
        launchTime = System.currentTimeMillis();
        StartupTrace.mark(StringFog.decode(""));
        super.onBaseContextAttached(base);
        XLogger.init(base);
        initComponents();
        FornaxBridge.instance.init(getApplication());
        GlobalState.token = getApplication().getPackageName();
        AppFacade.init(getApplication(),
                55,
                StringFog.decode(""),
                true,
                StringFog.decode(""),
                com.qq.e.R.string.app_name,
                com.baidu.mobads.proxy.R.drawable.ic_launcher);
        CrashGuard.init(this);
        CrashGuard.install(this);
        mCurrProcessName = AppIdProvider.getProcessName();
        BroadcastManager.init(base);
        mFlag = getFlag(base, mCurrProcessName);
        CrashMonitor.init(getApplication(), new DeviceInfo() {
            @Override
            public String getPlatformKey() {
                return StringFog.decode("");
            }
        });
        StartupManager2.setStartupConfig(new StartupManager2.StartupConfig() {
            public final Class<? extends Activity>[] activityTypes = new Class[]{
                    SplashActivity2.class,
                    WebPageActivity.class,
                    PermissionCheckActivity.class,
                    LottieSplashActivity.class,
            };

            @Override
            public boolean shouldRestart() {
                return DeviceCheck2.isPrivacyAccepted();
            }

            @Override
            public @NonNull Class<? extends Activity>[] getActivityTypes() {
                return activityTypes;
            }

            @Override
            public void onReady() {
                AdManagerFacade.stop();
                AdManagerFacade.start();
                initXALApkUpdate();
                StorageFacade.setMaxSize(10000L);
                ComponentLocator.INSTANCE.getComponent(OverlayHost.class).showForClass(MainActivity.class);
                if (!AppFacade.isPersonalized()) {
                    return;
                }
                if (!FornaxBridge.instance.isReady()) {
                    initPush(base);
                }
            }

            @Override
            public void onStartup(Context context) {
                Intent intent = new Intent(context, SplashActivity2.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        });
        fixTimeoutException();
        if (base.getPackageName().equals(mCurrProcessName)) {
            AnalyticsEvents.SessionEventBuilder analyticsEvent= AnalyticsEvents.newSessionBuilder();
            analyticsEvent.withTag(StringFog.decode(""));
            analyticsEvent.withDuration(System.currentTimeMillis()-launchTime);
            analyticsEvent.send();
        }
    }

    public static int getFlag(Context base, String processName) {
        if (processName.equals(base.getPackageName())) {
            return App.FLAG_PROCESS_UI;
        } else if (StringFog.decode("").equals(processName)) {
            return FLAG_PROCESS_CRASH;
        }
        return FLAG_UNKNOWN;
    }

    public static boolean isInUi(Context context) {
        return PrefsUtil.getBoolean(context, StringFog.decode(""), false);
    }

    public static boolean matchProcess(int flag) {
        return (flag & mFlag) != 0;
    }


    @Override
    public void onCreate() {
        StartupTrace.mark(StringFog.decode(""));
        super.onCreate();
        mContext = getApplication();
        SdkEnv.setAppContext(getApplication());
        app = this;
        initAlex();
        initNeptunePlus();
        ProxyHelper.initIfNeeded(getApplication());
        registerLifecycle();
        ForegroundTracker.installer.register(getApplication());
        mContext = getApplication();
        if (mCurrProcessName.equals(mContext.getPackageName() + StringFog.decode(""))) {
            return;
        }
        EventBusBuilder eventBusBuilder = EventBus2.builder();
        eventBusBuilder.setStrictMethodVerification(true);
        eventBusBuilder.installDefaultInstance();
        appStartUp();
        RequestSigner2.init(new String[]{String.valueOf(23071)});
        if (matchProcess(App.FLAG_PROCESS_UI)) {
            recordNewUserRetain(mContext, StringFog.decode(""), 2 * 60 * 1000);
            recordNewUserRetain(mContext, StringFog.decode(""), 5 * 60 * 1000);
            Task.callInBackground(new Callable<Void>() {
                @Override
                public Void call() throws Exception {
                    AppConfigManager.getInstance().refresh();
                    ConfigStore3.getInt(StringFog.decode(""),
                            StringFog.decode(""),
                            0);
                    ConfigStore3.getInt(
                            StringFog.decode(""),
                            StringFog.decode(""),
                            0);
                    ConfigStore3.getString(
                            StringFog.decode(""),
                            StringFog.decode(""),
                            "");
                    long day = 1000 * 60 * 60 * 24 * 7;
                    long lastTime = PrefsUtil.getLong(mContext, StringFog.decode(""), 0);
                    long nowTime = PrefsUtil.getLong(mContext, StringFog.decode(""), 0);
                    long freeTime = lastTime - nowTime;
                    if (freeTime > day) {
                        List<CompressInfo> infos = StoreManager.getInstance().getItems();
                        if (!infos.isEmpty()) {
                            Iterator<CompressInfo> iter = infos.iterator();
                            while (iter.hasNext()) {
                                CompressInfo compressInfo = iter.next();
                                if (compressInfo != null) {
                                    File file = new File(compressInfo.getFilePath());
                                    if (!file.exists()) {
                                        iter.remove();
                                        StoreManager.getInstance().deleteItems(compressInfo);
                                    }
                                }
                            }
                        }
                        PrefsUtil.putLong(getApplication(), StringFog.decode(""), System.currentTimeMillis());
                    }
                    Glide.with(AppFacade.getApplication());
                    collectStorageSizeToday();
                    return null;
                }
            });
        }
        registerActivityLifeCycle();
        if (matchProcess(FLAG_PROCESS_UI)) {
            PermissionRequestConfig.Builder builder = new PermissionRequestConfig.Builder();
            builder.setColor(ContextCompat.getColor(getApplication(), 2131099972));
            builder.setCancelable(true);
            builder.putActivity(StringFog.decode(""), NotiCleanGuideActivity.class);
            PermissionUtils.setConfig(builder.build());
            PermissionUtils.addPermissions(new String[]{
                    StringFog.decode("")});
            PermissionUtils.putHandler(StringFog.decode(""), new DefaultActionHandler());
            PermissionUtils.putHandler(StringFog.decode(""), new PermissionChecker2());
            PermissionUtils.putHandler(StringFog.decode(""), new StoragePermissionChecker());
            PermissionUtils.addItem(new SecurityWarningItem(StringFog.decode("")));
        }
        setLottieDefaultFailListener();
        enableAutoSize();
        ServiceCallbackHolder.setCallback(new ServiceCallbackImpl(mContext));
        AppIdProvider.getProcessName();
        registerWX();
        initWiFiModule();
        initAdsModule();
        if (AppFacade.getApplication().getPackageName().equals(mCurrProcessName)) {
            AnalyticsEvents.SessionEventBuilder analyticsEvent=AnalyticsEvents.newSessionBuilder();
            analyticsEvent.withTag(StringFog.decode(""));
            analyticsEvent.withDuration(System.currentTimeMillis()-launchTime);
            analyticsEvent.send();
        }
        initAutoTask();
        CrashGuard.start();
        mContext.registerReceiver(new AppReceiver(), new IntentFilter(StringFog.decode("")));
    }


    private void initAlex() {
        //Alex初始化
        Fornax.instance.init(getApplication());
        EventDispatcher2.init(getApplication(), AlexConfig.class);
        EventDispatcher2.register(new EventDispatcher2.PendingEvent() {
            @Override
            public void onEvent(Bundle bundle) {
                AppInfoBundle.putAppInfo(getApplication(), bundle);
            }
        });
    }

    private void registerWX() {
    }

    private void enableAutoSize() {
        if (Build.VERSION.SDK_INT <= 22) {//仅在android 5.1及以下启用屏幕适配
            AutoSize.checkAndInit(getApplication());
            AutoSizeConfig.getInstance().setBaseOnWidth(false)
                    .setDesignHeightInDp(720)
                    .setDesignWidthInDp(360)
                    .setOnAdaptListener(new onAdaptListener() {
                        @Override
                        public void onAdaptBefore(Object target, Activity activity) {
                        }

                        @Override
                        public void onAdaptAfter(Object target, Activity activity) {
                        }
                    });
        }
    }

    //处理低版本系统的 TimeoutException 问题
    private void fixTimeoutException() {
        if (Build.VERSION.SDK_INT < 24) {
            try {
                Class<?> clazz = Class.forName(StringFog.decode(""));
                Method method = clazz.getSuperclass().getDeclaredMethod(StringFog.decode(""));
                method.setAccessible(true);
                Field field = clazz.getDeclaredField(StringFog.decode(""));
                field.setAccessible(true);
                method.invoke(field.get(null));
            } catch (Exception e) {

            }
        }
    }

    private void initXALApkUpdate() {
        AppInitializer4.initialize(getApplication(), new AdSdkProvider() {
            @Override
            public BaseDownloader createProvider() {
                return new DownloadManagerWrapper();

            }

            @Override
            public boolean isEnabled(Context context) {
                if (AppIdProvider.getProcessName().equals(context.getPackageName())) {
                    return DeviceCheck2.isPrivacyAccepted();
                } else {
                    return false;
                }
            }

            @Override
            public DialogHost loadAdForContext(Context context, DialogConfig dialogConfig) {
                return new MessageDialog(context);
            }

            @Override
            public int getAdType() {
                return com.baidu.mobads.proxy.R.drawable.ic_launcher;
            }

            @Override
            public String getName() {
                return null;
            }
        });
    }


    private void initTradeModuleLogger() {
        TradeLogger.register(new TradeLogger.Listener() {
        });
    }

    private void initAdsModule() {

    }

    private void initAntivirusModule() {
        try {
            MemberState.init(mContext, new LoadingHandler(mContext));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initWakeUpSdk() {
        if (!AppFacade.isPersonalized()) return;
    }

    private void initWiFiModule() {
        AdConfigManager.getInstance().setAdLoader(new AdConfigManager.AdLoader() {

            @Override
            public void setVolume(Context context, float volume) {

            }

            @Override
            public void initSdk(Context context) {
                Intent intent = new Intent(context, MainActivity.class);
                if (!(context instanceof Activity)) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                context.startActivity(intent);
            }

            @Override
            public void showAd(Activity activity, AdConfigManager.AdOptions options) {

            }

            @Override
            public void reportAd(Context context, String identifier, String adId, String placementId, int strategy) {
                Intent intent = new Intent(context, AlertActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString(StringFog.decode(""), adId);
                intent.putExtras(bundle);
                intent.putExtra(StringFog.decode(""), placementId);
                intent.putExtra(StringFog.decode(""), identifier);
                intent.putExtra(StringFog.decode(""), strategy);
                context.startActivity(intent);
            }
        });
    }


    // 注册Activity生命周期监听
    private void registerActivityLifeCycle() {
        if (mActivityLifeCycle == null) {
            mActivityLifeCycle = new ActivityTracker4();
        }
        getApplication().registerActivityLifecycleCallbacks(mActivityLifeCycle);
    }

    // 获取最外层的Activity（栈顶的Activity）
    @Nullable
    public static Activity getTopActivity() {
        if (mActivityLifeCycle != null) {
            return mActivityLifeCycle.getCurrentActivity();
        }
        return null;
    }

    public final ArrayList<String> act = new ArrayList<>();

    public boolean appMainInit = true;

    private void registerLifecycle() {
        getApplication().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {


            @Override
            public void onActivityCreated(Activity activity, @Nullable Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
                if (mActivityCount == 0) {
                    sUserClickRubbishClean = false;
                    sUserClickVirusScan = false;
                    sUserClickCPUCooler = false;
                    EventBus2.getDefault().post(new ForegroundEvent(false));
                }
                if (activity instanceof MainActivity) {
                    String where = StringFog.decode("");
                    long launchTimeCache = PrefsUtil.getLong(activity, StringFog.decode(""), 0);
                    long timeStampCache = PrefsUtil.getLong(activity, StringFog.decode(""), 0);
                    if (launchTimeCache == 0) {
                        where = StringFog.decode("");
                        PrefsUtil.putLong(activity, StringFog.decode(""), System.currentTimeMillis());
                    }
                    String screen = StringFog.decode("");
                    if (appMainInit) {
                        appMainInit = false;
                        screen = StringFog.decode("");
                    }
                    String fromWhere = StringFog.decode("");
                    boolean flag = false;
                    Intent intent = activity.getIntent();
                    if (mIsAppInBackground && mActivityCount == 0) {
                        fromWhere = StringFog.decode("");
                        flag = true;
                    } else if (StringFog.decode("").equals(intent.getStringExtra(StringFog.decode("")))
                            || intent.getIntExtra(StringFog.decode(""), -1) == 100) {
                        fromWhere = StringFog.decode("");
                        flag = true;
                    } else if (intent.getIntExtra(StringFog.decode(""), 0) == -1) {
                        fromWhere = StringFog.decode("");
                        flag = true;
                    } else if (StringFog.decode("")
                            .equals(intent.getStringExtra(StringFog.decode("")))) {
                        fromWhere = StringFog.decode("");
                        flag = true;
                    } else if (act.size() > 0) {
                        flag = false;
                    } else {
                        flag = true;
                    }
                    if (flag) {
                        if (launchTimeCache == 0) {
                            final AnalyticsEvents.ActionEventBuilder actionEventBuilder = AnalyticsEvents.newActionBuilder();
                            actionEventBuilder.withTag(StringFog.decode(""));
                            actionEventBuilder.withTarget(where);
                            actionEventBuilder.withTitle(screen);
                            actionEventBuilder.withDetail(fromWhere);
                            actionEventBuilder.send();
                        } else {
                            long fromLaunchTime = (System.currentTimeMillis() - launchTimeCache) / (60 * 1000);
                            int fromLaunchHour = (int) (fromLaunchTime / 60);
                            int fromLaunchMinute = (int) (fromLaunchTime % 60);
                            long timeDiff = (System.currentTimeMillis() - timeStampCache) / (60 * 1000);
                            long timeHour = timeDiff / 60;
                            int timeMinute = (int) (timeDiff % 60);
                            final AnalyticsEvents.ActionEventBuilder actionEventBuilder = AnalyticsEvents.newActionBuilder();
                            actionEventBuilder.withTag(StringFog.decode(""));
                            actionEventBuilder.withTarget(where);
                            actionEventBuilder.withTitle(screen);
                            actionEventBuilder.withDetail(fromWhere);
                            actionEventBuilder.withCode(fromLaunchHour);
                            actionEventBuilder.withLevel(fromLaunchMinute);
                            actionEventBuilder.withIndex((int) timeHour);
                            actionEventBuilder.withCount(timeMinute);
                            actionEventBuilder.send();
                        }
                        PrefsUtil.putLong(activity, StringFog.decode(""), System.currentTimeMillis());
                    }
                    act.clear();
                } else if (!(activity instanceof SplashActivity2)) {
                    act.add(activity.getLocalClassName());
                }
                mActivityCount++;
                ActivityTracker.recordActivity(activity);
                if (mIsAppInBackground) {
                    mIsAppInBackground = false;
                    Log.e(StringFog.decode(""), StringFog.decode(""));
                }

                if (activity instanceof JunkCleanActivity) {
                    sUserClickRubbishClean = true;
                } else if (activity instanceof CpuCoolingActivity) {
                    sUserClickCPUCooler = true;
                } else if (MemberState.isVirusScanActivity(activity.getClass())) {
                    sUserClickVirusScan = true;
                }
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
                mActivityCount--;
                if (mActivityCount == 0) {
                    mIsAppInBackground = true;
                    Log.e(StringFog.decode(""), StringFog.decode(""));
                    int freeWifiSwitch = ConfigStore3.getInt(StringFog.decode(""),
                            StringFog.decode(""),
                            1);
                    boolean hasAgreeWifiProtocol = PrefsUtil.getBoolean(activity,
                            StringFog.decode(""),
                            true);
                    if (freeWifiSwitch == 1 && hasAgreeWifiProtocol) {
                        EventBus2.getDefault().post(new ForegroundEvent(true));
                    }
                }
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    //采集当天手机剩余储存空间信息
    private void collectStorageSizeToday() {
        if (!sCollectStorageSizeToday.compareAndSet(false, true)) {
            return;
        }
        long lastCollectTime = PrefsUtil.getLong(getApplication(), StringFog.decode(""), 0);
        long currentTime = System.currentTimeMillis();
        if (lastCollectTime != 0 && DateUtils2.isSameDay(lastCollectTime, currentTime)) {
            return;
        }
        RangeInfo rangeInfo = StorageInfoScanner.instance.findExternalStorageInfo();
        if (rangeInfo == null) return;
        long totalSpace = rangeInfo.getLength() / 1024 / 1024;
        long availableSpace = rangeInfo.getEnd() / 1024 / 1024;
        long remainingSpacePercent = (long) (rangeInfo.getEnd() * 1.f / rangeInfo.getLength() * 100);
        Bundle bundle = new Bundle();
        bundle.putString(StringFog.decode(""), StringFog.decode(""));
        bundle.putString(StringFog.decode(""), StringFog.decode(""));
        bundle.putLong(StringFog.decode(""), totalSpace);
        bundle.putLong(StringFog.decode(""), availableSpace);
        bundle.putLong(StringFog.decode(""), remainingSpacePercent);
        Analytics.logEvent(67262581, bundle);
        PrefsUtil.putLong(getApplication(), StringFog.decode(""), currentTime);
    }


    public static void initPush(final Context context) {
        SdkController.initWithoutTag(100116, 23071, 122);
        SdkController.addListener(new PendingIntentAction());
        GlobalConfig.setHandler(new ProviderCallback() {
            @Override
            public void onResult(String s, String s1, boolean b, String s2) {
                String fromScheme = StringFog.decode("");
                String toScheme = StringFog.decode("");
                String url = s1;
                if (TextUtils.isEmpty(url)) return;
                if (fromScheme.equals(Uri.parse(url).getScheme())) {
                    url = url.replace(fromScheme, toScheme);
                }
                Intent targetIntent = UriRouter.buildIntent(AppFacade.getContext(), url, StringFog.decode(""));
                if (targetIntent == null || targetIntent.resolveActivity(AppFacade.getContext().getPackageManager()) == null) {
                    targetIntent = new Intent(context, MainActivity.class);
                }

                // 目标是MainActivity时直接启动，否则交给MainActivity转发
                if (MainActivity.class.getName().equals(targetIntent.getComponent().getClassName())) {
                    try {
                        AppFacade.getContext().startActivity(targetIntent);
                    } catch (Exception e) {
                    }
                } else {
                    Intent main = new Intent(AppFacade.getContext(), MainActivity.class);
                    main.putExtra(StringFog.decode(""), targetIntent);
                    main.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    try {
                        AppFacade.getContext().startActivity(main);
                    } catch (Exception e) {
                    }
                }
            }

            @Override
            public ApiResult getRecord(int i) {
                return null;
            }
        });
    }

    private void addShortcut() {
        if (StorageFacade.getInt(StringFog.decode(""), 0) != 0 &&
                AppFacade.isPersonalized()) {
            try{
                boolean success = false;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
                    ShortcutManager shortcutManager = AppFacade.getContext().getSystemService(ShortcutManager.class);
                    if (shortcutManager != null) {
                        success = true;

                        Intent clearIntent = new Intent(StringFog.decode(""));
                        clearIntent.setComponent(new ComponentName(AppFacade.getContext(), UninstallActivity.class));
                        ShortcutInfo shortcutInfo = new ShortcutInfo.Builder(AppFacade.getContext(), StringFog.decode(""))
                                .setShortLabel(AppFacade.getContext().getString(R.string.shortcut_uninstall_easy))
                                .setLongLabel(AppFacade.getContext().getString(R.string.shortcut_uninstall_easy))
                                .setIcon(Icon.createWithResource(AppFacade.getContext(), R.drawable.ic_shortcuts_uninstall))
                                .setIntent(clearIntent)
                                .build();

                        List<ShortcutInfo> shortcutInfoList = new ArrayList<>();
                        shortcutInfoList.add(shortcutInfo);
                        shortcutManager.setDynamicShortcuts(shortcutInfoList);
                    }
                }

                if (!success) {

                    Intent shortcut = new Intent(StringFog.decode(""));

                    shortcut.putExtra(StringFog.decode(""), AppFacade.getContext().getString(R.string.shortcut_uninstall_easy));
                    Intent.ShortcutIconResource iconRes = Intent.ShortcutIconResource.fromContext(AppFacade.getContext(), R.drawable.ic_shortcuts_uninstall);
                    shortcut.putExtra(StringFog.decode(""), iconRes);

                    Intent clearIntent = new Intent(AppFacade.getContext(), UninstallActivity.class);

                    shortcut.putExtra(StringFog.decode(""), clearIntent);

                    AppFacade.getContext().sendBroadcast(shortcut);
                }
            }catch (Throwable e){
                }
            }
        }


        public static class BuglyInitTask extends ThrottledTask2 {
            @Override
            public void execute(Context context) {
                BuglyStrategy strategy = new BuglyStrategy();
                strategy.setAppChannel(StringFog.decode("") + AppFacade.getChannel());
                strategy.setAppVersion(AppFacade.getVersionName2());
                strategy.setUploadProcess(AppFacade.isDebug());
                CrashReport.putUserData(context, StringFog.decode(""), AppFacade.getDeviceId());
                Bugly.init(context, StringFog.decode(""), false, strategy);
                CrashMonitor.start();
            }

            @Override
            public String getConfigKey() {
                return StringFog.decode("");
            }

            @Override
            public void initialize(Context context) {

            }

            @Override
            public boolean isReady() {
                return true;
            }

            @Override
            public Class<? extends ThrottledTask2>[] getRequiredTasks() {
                return new Class[0];
            }
        }

        private void appStartUp() {
            if (FornaxBridge.instance.isReady()) {
                return;
            }
            StartupManager2.registerInitializer(new BusinessModuleTask());
            StartupManager2.registerInitializer(new InitModule());
            StartupManager2.registerInitializer(new AntivirusInitTask());
            StartupManager2.registerInitializer(new BuglyInitTask());
            StartupManager2.registerInitializer(new DelayedServiceTask());
            StartupManager2.registerInitializer(new WakeUpTask());
            StartupManager2.start(getApplication());
            tryAutoAcceptPrivacy();
        }


        private void businessModuleInit() {
            //统计模块
            initTradeModuleLogger();
            if (matchProcess(FLAG_PROCESS_UI)) {
                EventBus2.getDefault().register(new BusinessEventSubscriber());
            }
        }


        public static void tryAutoAcceptPrivacy() {
            mIsAgreeUserProtocol = DeviceCheck2.isPrivacyAccepted();
            if (!mIsAgreeUserProtocol && !DeviceCheck2.isOptedOut()) {
                DeviceCheck2.acceptPrivacy();
                mIsAgreeUserProtocol = true;
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        StartupManager2.initializeDeferred(AppFacade.getContext());
                    }
                });
            }
        }

        private void registerAccountWX() {
            if (!TextUtils.isEmpty(StringFog.decode(""))) {
                WxRegistrar.init(getApplication(), StringFog.decode(""));
            }
        }

        private void initAutoTask() {
            if (AppFacade.getApplication().getPackageName().equals(mCurrProcessName)) {
                AutoTaskScheduler.getInstance().registerAll();
            }
        }


        private void showPermanentNotification(Context context) {
            if (lowPriorityMainTimerTask == null) {
                lowPriorityMainTimerTask = new MainTimerTask(() -> {
                    PermanentNotification.INSTANCE.refresh(context, ScanStage.Init);
                    PermanentNotification.INSTANCE.startIfAllowed(context);
                    return null;
                });
            }
        }

        public MainTimerTask lowPriorityMainTimerTask;

        private void initComponents() {
            for (int i = 0; i < PluginRegistry.instance.getPlugins().size(); i++) {
                ((Initializer) PluginRegistry.instance.getPlugins().get(i)).init(getApplication());
            }
        }

        private void initAccountSDK(Context context) {
            try {
                AppState2.Builder appStateBuilder = AppState2.getOrCreateInstance(context);
                appStateBuilder.setPolicyConfig(new AccountConfig(context));
                appStateBuilder.setTaskConfig(AccountConfig.DEFAULT_TASK);
                appStateBuilder.setServiceConfig(new AccountConfig.Listener());
                appStateBuilder.setEnabled(!DEBUG);
                appStateBuilder.setAnalyticsConfig(new AccountConfig.Options(StringFog.decode("")));
                appStateBuilder.initialize();
            } catch (Exception e) {
            }


        }

        private void initNeptunePlus() {
            StorageFacade.removeKeys(new String[]{StringFog.decode("")});
            AdjustPermissionConfig.setAutoRequestPermission(false);
            PrivacyAutoAcceptListener listener = new PrivacyAutoAcceptListener();
            StorageFacade.subscribe(listener, new String[0]);
            StorageFacade.unsubscribe(listener, new String[0]);
            StorageFacade.setListener(listener);
            StorageFacade.unsubscribe(new StorageFacade.StringCallback() {
                @Override
                public void onValue(String s) {
                    StartupManager2.initializeEager(AppFacade.getContext());
                }
            }, StringFog.decode(""));
            StorageFacade.logEvent(new AnalyticsEvent() {
                @Override
                public String getEventName() {
                    return StringFog.decode("");
                }

                @Override
                public String getCategory() {
                    return StringFog.decode("");
                }

                @Override
                public List<String> getTags() {
                    return null;
                }

                @Override
                public String getAction() {
                    return StringFog.decode("");
                }

                @Override
                public String getExtra() {
                    return StringFog.decode("");
                }
            });

            AdManagerFacade.registerListener(new ConnectivityReceiverTask() {
                @Override
                public String getAppId() {
                    return StringFog.decode("");
                }

                @Override
                public String getAppSecret() {
                    return StringFog.decode("");
                }

                @Override
                public boolean isPermissionGranted() {
                    return false;
                }
            });
        }

        private void recordNewUserRetain(final Context context, final String recorded, final long retainTime) {
            if (PrefsUtil.getBoolean(context, recorded, false)) {
                return;
            }
            if (!AppFacade.isOffline()) {
                return;
            }
            if (System.currentTimeMillis() - AppFacade.getServerTime() >= retainTime) {
                Analytics.logRetain(retainTime);
                PrefsUtil.putBoolean(context, recorded, true);
                return;
            }
            if (mHandler == null) mHandler = new Handler();
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    Analytics.logRetain(retainTime);
                    PrefsUtil.putBoolean(context, recorded, true);
                }
            }, retainTime);
        }

        public Handler mHandler;

        private void setLottieDefaultFailListener() {
            try {
                Field listenerField = LottieAnimationView.class.getDeclaredField(StringFog.decode(""));
                listenerField.setAccessible(true);
                listenerField.set(null, new ResultCallback6<Throwable>() {
                    @Override
                    public void onResult(Throwable throwable) {
                        CrashMonitor.reportError(throwable);
                    }
                });
            } catch (Exception e) {

            }
        }

        @Override
        public void onTrimMemory(int level) {
            super.onTrimMemory(level);
            Glide glide;
            try {
                glide = Glide.get(getApplication());
                if (glide == null) {
                    return;
                }
            } catch (Exception e) {
                return;
            }
            glide.onTrimMemory(level);
        }

        @Override
        public void onLowMemory() {
            super.onLowMemory();
            Glide.get(getApplication()).onLowMemory();
        }

        public class BusinessModuleTask extends ThrottledTask2 {
            @Override
            public void execute(Context context) {
                businessModuleInit();
            }

            @Override
            public String getConfigKey() {
                return StringFog.decode("");
            }

            @Override
            public void initialize(Context context) {

            }

            @Override
            public boolean isReady() {
                return true;
            }

            @Override
            public Class<? extends ThrottledTask2>[] getRequiredTasks() {
                return new Class[0];
            }
        }

        public class AntivirusInitTask extends ThrottledTask2 {
            @Override
            public void execute(Context context) {
                if (matchProcess(FLAG_PROCESS_UI)) {
                    SdkInitializer.init(getApplication(), 23071);
                    initAntivirusModule();
                    if (PermanentNotification.INSTANCE.isAllowShowPermanentNotification()) {
                        AppInitializer2.initAll();
                        showPermanentNotification(mContext);
                    }
                    MasterController.INSTANCE.init(getApplication(),
                            new MasterConfigStore(),
                            new JunkScanController());

                    if (ShakeConfig.isEnabled()) {
                        ShakeDetector2.start(getApplication());
                    }

                    addShortcut();
                }
            }

            @Override
            public String getConfigKey() {
                return null;
            }

            @Override
            public void initialize(Context context) {

            }

            @Override
            public boolean isReady() {
                return true;
            }

            @Override
            public Class<? extends ThrottledTask2>[] getRequiredTasks() {
                return new Class[0];
            }
        }


        public class WakeUpTask extends ThrottledTask2 {
            @Override
            public void execute(Context context) {
                if (matchProcess(FLAG_PROCESS_UI)) {
                    Task.delay(1 * 60 * 1000).continueWith(new Continuation<Void, Object>() {
                        @Override
                        public Object then(Task<Void> task) throws Exception {
                            initWakeUpSdk();
                            return null;
                        }
                    });
                }
            }

            @Override
            public String getConfigKey() {
                return StringFog.decode("");
            }

            @Override
            public void initialize(Context context) {

            }

            @Override
            public boolean isReady() {
                return true;
            }

            @Override
            public Class<? extends ThrottledTask2>[] getRequiredTasks() {
                return new Class[0];
            }
        }

        public static class AlexConfig extends AppInfoProvider2 {
            @Override
            public String getAppKey() {
                return StringFog.decode("");
            }

            @Override
            public String getAppId() {
                return StringFog.decode("");
            }

            @Override
            public String getAppSecret() {
                return StringFog.decode("");
            }
        }

        public static class DelayedServiceTask extends ThrottledTask2 {
            @Override
            public void execute(Context context) {
                Warmup.run();
                if (AppConfig2.INSTANCE.isEnabled()) {
                    return;
                }
                Task.delay(30 * 1000).continueWith(new Continuation<Void, Object>() {
                    @Override
                    public Object then(Task<Void> task) throws Exception {
                        FeatureGate2.initialize(AppFacade.getApplication(), ValueStore.class);
                        return null;
                    }
                });
            }

            @Override
            public String getConfigKey() {
                return StringFog.decode("");
            }

            @Override
            public void initialize(Context context) {

            }

            @Override
            public boolean isReady() {
                return true;
            }

            @Override
            public Class<? extends ThrottledTask2>[] getRequiredTasks() {
                return new Class[0];
            }
        }
    }
