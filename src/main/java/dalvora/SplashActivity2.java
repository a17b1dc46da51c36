package dalvora;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.Group;

import com.zenlenix.utils.HandlerUtilsKt;
import com.miletix.guard.App;
import com.miletix.guard.R;
import com.miletix.guard.StringFog;
import com.albenex.securityexpert.base.ui.SplashProgressBar;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import ralritro.SdkHelper;
import ralritro.PrivacyDialog;
import ralritro.CoroutineSingletons;
import ralritro.BooleanHolder;
import ralritro.PrivacyDialog2;
import ralritro.ChannelHolder;
import ralritro.LoginSdkInitializer;
import ralritro.BoxingUtil;
import ralritro.ResumeContinuation;
import ralritro.CoroutineUtilsKt;
import ralritro.SplashConfig;
import ralritro.PermissionRequest2;
import ralritro.CoroutineDebugInfo;
import ralritro.ResultSupplier;
import ralritro.TaskDispatcher;
import ralritro.CoroutineBase;
import ralritro.FeatureFlags;
import ralritro.ComponentLocator;
import ralritro.EventLogger3;
import ralritro.Constants;
import ralritro.ExemptionPolicy;
import ralritro.ActivityStack;
import ralritro.DeviceCheck2;
import ralritro.StartupManager2;
import ralritro.SdkInitializer2;
import ralritro.SuspendLambda;
import ralritro.DisplayUtil;
import ralritro.AdapterCoroutineScope;
import ralritro.OverlayHost;
import ralritro.PluginHolder;
import ralritro.FornaxBridge;
import ralritro.ValueListener;
import ralritro.ProcessNameHolder;
import ralritro.ListChangeListener;
import ralritro.ExceptionUtil;
import ralritro.SplashInitState;
import ralritro.AdConfig2;
import ralritro.PermissionGroups;
import kotlin.jvm.internal.Lambda;
import ralritro.Callback1;
import ralritro.ProtectionSettings;
import ralritro.SplashAdManager;
import ralritro.NetworkState;
import ralritro.Continuation2;
import ralritro.PrivacyTracker;
import ralritro.BiFunction;
import ralritro.DeviceChecks2;
import ralritro.CoroutineScopes;
import kotlin.Unit;
import ralritro.AppContext;

public class SplashActivity2 extends AppCompatActivity {

    static {
        StringFog.decode("");
        new Companion(null);
    }

    public Map<Integer, View> viewCache = new LinkedHashMap();

    public SplashProgressBar progressBar;
    public boolean firstLaunch;
    public ValueListener splashAd;
    public SplashAdManager adManager;

    public Group loadingGroup;
    public TextView noNetworkView;
    public Group contentGroup;

    public volatile boolean finishCalled = false;
    public boolean privacyAgreed = false;

    public boolean adLoaded;
    public volatile boolean adEnabled = true;
    public long startTime;
    public long adTimeoutMs = 18000L;

    public SplashActivity2() {
        StringFog.decode("");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        hideSystemUi();

        this.adManager = new SplashAdManager(this);
        this.firstLaunch = FeatureFlags.instance.getBoolean(StringFog.decode(""), true);
        if (this.firstLaunch) {
            FeatureFlags.instance.putBoolean(StringFog.decode(""), false);
        }
        setContentView(2131493580);
        StringFog.decode( ActivityStack.Companion.getInstance().isFinishing() ? "" : "" );
        bindViews();
        if ( !ProtectionSettings.instance.isActive() ) {
            showPrivacyDialog();
        } else {
            startSplashFlow(true);
        }
    }

    public final void bindViews() {
        EventLogger3.logEventWithExtras$default(StringFog.decode(""), null, null, null, null, null,
                Long.valueOf(System.currentTimeMillis() - App.launchTime), null, null, null, null, 1982, null);
        this.loadingGroup = (Group) findViewById(2131298826);
        this.contentGroup = (Group) findViewById(2131298827);
        this.progressBar = (SplashProgressBar) findViewById(com.albenex.securityexpert.R.id.splash_pb);
        this.noNetworkView = (TextView) findViewById(com.albenex.securityexpert.R.id.splash_no_network);
        FrameLayout contentView = (FrameLayout) findViewById(2131298822);
        TextView textView = this.noNetworkView;
        if (textView != null) {
            textView.setOnClickListener(view -> {
                StringFog.decode("");
                refreshState();
            });
        }
    }

    public final void refreshState() {
        updateLoadingState();
    }

    /**
     * 保证只执行一次的完成动作
     */
    public final synchronized void finishOnce() {
        if (this.finishCalled) return;
        this.finishCalled = true;
        refreshState();
    }

    public final void onSplashComplete() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        SplashAdManager manager = this.adManager;
        if (manager != null) {
            manager.release();
        }
        FrameLayout frameLayout = (FrameLayout) findCachedView(R.id.splash_ad_container);
        if (frameLayout != null) {
            frameLayout.removeAllViews();
        }
        ActivityStack.Companion.getInstance().setFinishing(false);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return keyCode == 4 ? true : super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        return keyCode == 4 ? true : super.onKeyUp(keyCode, event);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        StringFog.decode( ActivityStack.Companion.getInstance().isFinishing() ? "" : "" );
    }

    @Override
    public void onPause() {
        super.onPause();
        SplashProgressBar splashProgressBar = this.progressBar;
        if (splashProgressBar != null) {
            splashProgressBar.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        SplashProgressBar splashProgressBar = this.progressBar;
        if (splashProgressBar != null) {
            splashProgressBar.resume();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        SplashAdManager manager = this.adManager;
        if (manager != null) {
            manager.onStop(FeatureFlags.instance.getBoolean(StringFog.decode(""), true), ActivityStack.Companion.getInstance().isFinishing());
        }
    }

    @Override
    public void onBackPressed() {
        // Back presses are ignored on the splash screen
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            hideSystemUi();
        }
    }

    public final void hideSystemUi() {
        Window window = getWindow();
        if (window != null) {
            window.setFlags(1024, 1024);
        }
        Window window2 = getWindow();
        View decorView = window2 == null ? null : window2.getDecorView();
        if (decorView != null) {
            decorView.setSystemUiVisibility(2822);
        }
    }

    public void initServices() {
        if (FornaxBridge.instance.isReady()) return;
        if (SplashInitState.instance.isInitialized()) return; // Check if already initialized
        DeviceCheck2.check();
        StartupManager2.initializeDeferred(AppContext.getContext());
        if (DisplayUtil.hasNoColon(ProcessNameHolder.provider.getProcessName())) {
            StringFog.decode("");
            SdkInitializer2.instance.init(getApplicationContext());
            SdkHelper.instance.init();
            StringFog.decode("");
            SdkHelper.instance.checkLogin(getApplicationContext(), SplashActivity2$LoginCheckCallback.INSTANCE);
            if (!FornaxBridge.instance.isReady()) {
                StringFog.decode("");
                LoginSdkInitializer.INSTANCE.init(AppContext.getApplication());
            }
        }
        SplashInitState.instance.setInitialized(true);
    }

    /**
     * 更新加载状态
     * 统一管理 loadingGroup 与 contentGroup 的显示状态以及进度条逻辑
     */
    public final void updateLoadingState() {
        Group group = this.loadingGroup;
        if (group != null) {
            group.setVisibility(View.VISIBLE);
        }
        boolean networkAvailable = NetworkState.instance.isNetworkAvailable(this);
        if (!networkAvailable) {
            final class ShowContentTask extends Lambda implements ResultSupplier {
                @Override
                public Object invoke() {
                    invoke_2();
                    return Unit.INSTANCE;
                }

                public final void invoke_2() {
                    Group target = SplashActivity2.this.contentGroup;
                    if (target != null) {
                        target.setVisibility(View.VISIBLE);
                    }
                }

                public ShowContentTask() {
                    super(0);
                }
            }
            HandlerUtilsKt.postWithLifecycle$default(this, 5000L, null, new ShowContentTask(), 2, null);
            SplashProgressBar splashProgressBar = this.progressBar;
            if (splashProgressBar != null) {
                splashProgressBar.reset();
            }
        } else {
            Group group2 = this.contentGroup;
            if (group2 != null) {
                group2.setVisibility(View.GONE);
            }
            SplashAdManager manager = this.adManager;
            if (manager != null) {
                manager.start();
            }
            EventLogger3.logEventWithExtras$default(StringFog.decode(""), null, null, null, null, null, null, null, null, null,
                    null, 2046, null);
            this.adTimeoutMs = SplashConfig.instance.getAdTimeout();
            SplashProgressBar splashProgressBar2 = this.progressBar;
            if (splashProgressBar2 != null) {
                final class ProgressDoneTask extends Lambda implements ResultSupplier {
                    @Override
                    public Object invoke() {
                        invoke_2();
                        return Unit.INSTANCE;
                    }

                    public final void invoke_2() {
                        SplashActivity2.this.navigateIfProgressDone();
                    }

                    public ProgressDoneTask() {
                        super(0);
                    }
                }
                splashProgressBar2.startAnimation(this.adTimeoutMs + 1000, new ProgressDoneTask());
            }
        }
    }

    public final void startSplashFlow(boolean showAd) {
        initServices();
        boolean pluginInstalled = PluginHolder.instance.isInstalled();
        this.startTime = System.currentTimeMillis();
        this.adTimeoutMs = shouldSkipAd() ? 5000L : SplashConfig.instance.getAdTimeout();

        if (pluginInstalled && !FornaxBridge.instance.isReady()) {
            @CoroutineDebugInfo(c = "com.miletix.guard.ui.splash.SplashAct$agreeAgreement$1", f = "SplashAct.kt", l = {217, 230}, m = "invokeSuspend")
            final class AgreementTask extends SuspendLambda implements BiFunction<AdapterCoroutineScope, Continuation2<? super Unit>, Object> {
                public Object savedActivity;
                public int label;

                @Override
                public final Object invokeSuspend(Object result) {
                    Object suspended = CoroutineSingletons.coroutineSuspended();
                    int label = this.label;
                    SplashActivity2 activity;
                    if (label != 0) {
                        if (label != 1) {
                            if (label != 2) {
                                throw new IllegalStateException(StringFog.decode(""));
                            }
                            ExceptionUtil.throwOnFailure(result);
                            return Unit.INSTANCE;
                        }
                        activity = (SplashActivity2) this.savedActivity;
                        ExceptionUtil.throwOnFailure(result);
                    } else {
                        ExceptionUtil.throwOnFailure(result);
                        long timeout = SplashActivity2.this.adTimeoutMs;
                        activity = SplashActivity2.this;
                        this.savedActivity = activity;
                        this.label = 1;
                        result = activity.waitWPCloud(timeout, this);
                        if (result == suspended) {
                            return suspended;
                        }
                    }
                    activity.adEnabled = ((Boolean) result).booleanValue();
                    if (SplashActivity2.this.adEnabled && SplashActivity2.this.shouldDelayAd()) {
                        SplashActivity2.this.adEnabled = false;
                    }
                    ComponentLocator.INSTANCE.getComponent(OverlayHost.class).preload();
                    CoroutineBase mainDispatcher = ChannelHolder.getChannel();
                    SplashActivity2$AgreementTask$MainBlock block = new SplashActivity2$AgreementTask$MainBlock(SplashActivity2.this, null);
                    this.savedActivity = null;
                    this.label = 2;
                    if (CoroutineUtilsKt.withContext(mainDispatcher, block, this) == suspended) {
                        return suspended;
                    }
                    return Unit.INSTANCE;
                }

                public AgreementTask(Continuation2<? super AgreementTask> continuation) {
                    super(2, (Continuation2) continuation);
                }

                @Override
                public final Continuation2<Unit> create(Object value, Continuation2<?> completion) {
                    return (Continuation2<Unit>) (Continuation2) new AgreementTask((Continuation2) completion);
                }

                @Override
                public final Object invoke(AdapterCoroutineScope scope, Continuation2<? super Unit> continuation) {
                    return ((AgreementTask) (Object) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
                }
            }
            CoroutineUtilsKt.launch$default(CoroutineScopes.createScope(CoroutineScopes.instance, StringFog.decode(""), false, 2, null), null,
                    null, new AgreementTask(null), 3, null);
        } else {
            FeatureFlags.instance.putBoolean(StringFog.decode(""), true);
            onSplashComplete();
            this.adEnabled = pluginInstalled;
        }

        EventLogger3.logEventWithExtras$default(StringFog.decode(""), null, null, null, null, null, null, null, null,
                Long.valueOf(System.currentTimeMillis() - this.startTime), null, 1534, null);
        if (AppContext.isPersonalized() && !this.adEnabled) {
            requestPermissions();
        } else {
            refreshState();
        }
    }

    public final class PrivacyDialogCallback extends Lambda implements Callback1 {
        public final void onPrivacyChoice(boolean agreed) {
            if (agreed) {
                ProtectionSettings.instance.setEnabled(true);
                startSplashFlow(false);
                PrivacyTracker.onAgreed();
                EventLogger3.logEventWithIntExtras$default(StringFog.decode(""), (String) null, (String) null,
                        (String) null, (String) null, (String) null, (String) null, (String) null, (String) null,
                        StringFog.decode(""), (String) null, (String) null, (Integer) null,
                        (String) null, (String) null, (String) null, (String) null, 130558, (Object) null);
            } else {
                EventLogger3.logEventWithIntExtras$default(StringFog.decode(""), (String) null,
                        (String) null, (String) null, (String) null, (String) null, (String) null, (String) null,
                        (String) null, (String) null, (String) null, (String) null, (Integer) null, (String) null,
                        (String) null, (String) null, (String) null, 131070, (Object) null);
                SplashActivity2 activity = SplashActivity2.this;
                PrivacyDialog2 dialog = new PrivacyDialog2(activity, new SplashActivity2$PrivacyDialogCallback$DeclineCallback(activity));
                dialog.show();
            }
        }

        @Override
        public Object invoke(Object obj) {
            onPrivacyChoice((Boolean) obj);
            return Unit.INSTANCE;
        }

        public PrivacyDialogCallback() {
            super(1);
        }
    }

    public final void showPrivacyDialog() {
        PrivacyDialog dialog = new PrivacyDialog(this, new PrivacyDialogCallback());
        dialog.show();
        PrivacyTracker.onShown();
        EventLogger3.logEventWithExtras$default(StringFog.decode(""), null, null, null, null, null, null, null, null, null,
                null, 2046, null);
    }

    public final void requestPermissions() {
        PermissionRequest2 request = PermissionRequest2.from(this);

        if (Build.VERSION.SDK_INT <= 28) {
            if (DeviceChecks2.checkPrimaryRom() || DeviceChecks2.checkSecondaryRom()) {
                request.permissions(StringFog.decode(""));
                request.permissionGroups(new String[][]{PermissionGroups.Group.REQUIRED});
            } else {
                request.permissionGroups(new String[][]{PermissionGroups.Group.REQUIRED});
            }
        } else {
            request.permissionGroups(new String[][]{PermissionGroups.Group.REQUIRED});
        }

        request.request(new ListChangeListener() {
            @Override
            public void onItemsAdded(List<String> items, boolean addedFlag) {
                SplashActivity2.this.adLoaded = true;
                SplashActivity2.this.finishOnce();
            }

            @Override
            public void onItemsRemoved(List<String> items, boolean removedFlag) {
                SplashActivity2.this.adLoaded = true;
                SplashActivity2.this.finishOnce();
            }
        });
    }

    public final void navigateIfProgressDone() {
        ProgressBar progressBar = this.progressBar;
        int progress = progressBar == null ? 0 : progressBar.getProgress();
        if (progress < 100) return;
        goToNextScreen();
    }

    public ValueListener getSplashAd() {
        return splashAd;
    }

    public final void goToNextScreen() {
        String adState = this.adEnabled ? StringFog.decode("") : StringFog.decode("");
        String protectionState = SplashConfig.instance.isProtectionEnabled() ? StringFog.decode("") : StringFog.decode("");
        String monitorState = String.valueOf(ExemptionPolicy.getStatus());
        String personalized = String.valueOf(AppContext.isPersonalized());
        String adSourceType = String.valueOf(AdConfig2.getCachedType());
        EventLogger3.logEventWithLongExtras$default(StringFog.decode(""), (String) null, (String) null,
                (String) null, (String) null, (String) null, (String) null, (String) null, adState, personalized,
                protectionState, (String) null, (String) null, adSourceType, (Long) null, monitorState, (String) null,
                88318, (Object) null);
        if (getSplashAd() != null) {
            ValueListener listener = getSplashAd();
            if (listener != null) {
                listener.onValue(this.adEnabled);
            }
        } else {
            launchMainActivity();
        }
    }

    public final void launchMainActivity() {
        if (ActivityStack.Companion.getInstance().isFinishing()) {
            finish();
            return;
        }

        ComponentName componentName = new ComponentName(getPackageName(), ((this.adEnabled ? MainActivity.class : ProtectionSettings.instance.needsPrompt() ? CleanResultActivity2.class : MainActivity.class)).getName());
        Intent intent = new Intent();
        intent.setComponent(componentName);
        if (intent.resolveActivity(getPackageManager()) != null) {
            startActivity(intent);
            finish();
        }
    }

    // Runs the wait on a background dispatcher and returns the resulting flag
    public final Object waitWPCloud(long timeout, Continuation2<? super Boolean> continuation) {
        @CoroutineDebugInfo(c = "com.miletix.guard.ui.splash.SplashAct", f = "SplashAct.kt", l = 313, m = "waitWPCloud")
        final class WaitWPCloudContinuation extends ResumeContinuation {
            public Object savedHolder;
            public int label;
            public Object result;

            public WaitWPCloudContinuation(Continuation2 completion) {
                super(completion);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                this.result = result;
                label |= 0x80000000;
                return SplashActivity2.this.waitWPCloud(0L, this);
            }
        }
        WaitWPCloudContinuation state;
        resolveState: {
            if ((Object) continuation instanceof WaitWPCloudContinuation) {
                state = (WaitWPCloudContinuation) (Object) continuation;
                int currentLabel = state.label;
                if ((currentLabel & 0x80000000) != 0) {
                    state.label = currentLabel - Integer.MIN_VALUE;
                    break resolveState;
                }
            }
            state = new WaitWPCloudContinuation(continuation);
        }
        Object result = state.result;
        Object suspended = CoroutineSingletons.coroutineSuspended();
        int label = state.label;
        BooleanHolder holder;
        if (label != 0) {
            if (label != 1) {
                throw new IllegalStateException(StringFog.decode(""));
            }
            holder = (BooleanHolder) state.savedHolder;
            ExceptionUtil.throwOnFailure(result);
        } else {
            ExceptionUtil.throwOnFailure(result);
            holder = new BooleanHolder();
            holder.value = true;
            TaskDispatcher dispatcher = ChannelHolder.getSecondary();
            SplashActivity2$WaitWPCloudBlock block = new SplashActivity2$WaitWPCloudBlock(timeout, holder, 500L, null);
            state.savedHolder = holder;
            state.label = 1;
            if (CoroutineUtilsKt.withContext(dispatcher, block, state) == suspended) {
                return suspended;
            }
        }
        return BoxingUtil.box(holder.value);
    }

    public View findCachedView(int i) {
        Map<Integer, View> map = this.viewCache;
        View childAt = map.get(Integer.valueOf(i));
        if (childAt == null) {
            View cachedView = findViewById(i);
            if (cachedView != null) {
                map.put(Integer.valueOf(i), cachedView);
                childAt = cachedView;
            } else {
                childAt = null;
            }
        }
        return childAt;
    }

    public boolean shouldSkipAd() {
        return false;
    }

    public boolean shouldDelayAd() {
        return false;
    }

    public static final class Companion {
        public Companion() {}

        public Companion(Constants marker) {
            this();
        }
    }

}
