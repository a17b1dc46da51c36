package dalvora;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.lifecycle.MutableLiveData;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager2.widget.ViewPager2;

import bolts.Task;

import com.gallemex.GalleMexService;
import com.miletix.guard.App;
import com.miletix.guard.R;
import com.miletix.guard.StringFog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;

import ralritro.ActivityStack;
import ralritro.AdConfigFlags;
import ralritro.AdManagerFacade;
import ralritro.AgreementDialog2;
import ralritro.Alignment;
import ralritro.Analytics;
import ralritro.AnalyticsEvents;
import ralritro.AppConfig2;
import ralritro.AppFacade;
import ralritro.AppInitializer4;
import ralritro.AutoCleanDialog;
import ralritro.BaseActivity2;
import ralritro.BaseFragment;
import ralritro.CleanHomeFragment;
import ralritro.CloudRuleUpdater;
import ralritro.CollectionUtils;
import ralritro.ComponentLocator;
import ralritro.ConfigStore3;
import kotlin.jvm.internal.DefaultConstructorMarker;
import ralritro.DayDiffCalculator;
import ralritro.DeepCleanFragment;
import ralritro.DensityUtils;
import ralritro.DeviceCheck2;
import ralritro.DeviceChecks2;
import ralritro.DialogUtils;
import ralritro.EmptyMarker;
import ralritro.ErrorEvent;
import ralritro.EventBus2;
import ralritro.EventLogger2;
import ralritro.EventLogger3;
import ralritro.FeatureFlags6;
import kotlin.jvm.internal.Lambda;
import ralritro.LazyKt;
import ralritro.LazyMode;
import ralritro.MemberState;
import ralritro.MineFragment;
import ralritro.NativeLibLoader2;
import ralritro.NetworkConfig;
import ralritro.ObjectUtils;
import ralritro.OverlayHost;
import ralritro.PageTracker;
import ralritro.PagerFragmentAdapter;
import ralritro.PermissionDialog;
import ralritro.PermissionGrantedEvent;
import ralritro.PermissionUtils;
import ralritro.PrefsUtil;
import ralritro.RecycleManager;
import ralritro.RefreshEvent;
import ralritro.RequestManagerFactory;
import ralritro.ResultSupplier;
import ralritro.RouteHelper;
import ralritro.RubbishScanner;
import ralritro.SafPathUtils;
import ralritro.SceneLauncher;
import ralritro.SettingsStore2;
import ralritro.Showable;
import ralritro.SimpleDialog;
import ralritro.StorageFacade;
import org.greenrobot.eventbus.Subscribe;
import ralritro.TipPopup;
import ralritro.ToastUtils;
import ralritro.ToastUtils2;
import ralritro.UnaryFunction;
import kotlin.Unit;
import ralritro.ValueProvider;
import ralritro.VipChangedEvent;
import ralritro.VipManager;

public final class MainActivity extends BaseActivity2 {
   public static boolean initialized;
   public static boolean enabledFlag;
   public static final String[] fullPermissions;
   public static final String[] basicPermissions;
   public boolean eventHandled;
   public DeepCleanFragment toolsFragment;
   public boolean fragmentsInitialized;
   public MineFragment mineFragment;
   public ErrorEvent permissionEvent;
   public boolean rationaleShown;
   public CleanHomeFragment homeFragment;
   public PagerFragmentAdapter pagerAdapter;
   public long pauseTime;
   public List<? extends BaseFragment> fragments;
   public boolean permissionDialogShowing;
   public AutoCleanDialog permissionHelper;
   public PermissionDialog rationaleDialog;
   public boolean backPressed;
   public Map<Integer, View> viewCache = new LinkedHashMap<>();
   public final String extraKey = StringFog.decode("");
   public final PermissionDialog.CloseListener dialogCloseCallback = () -> onDialogClosed(this);
   public final ValueProvider popupDialog$delegate;
   public final ValueProvider bottomDialog$delegate;
   @SuppressLint("HandlerLeak")
   public final Handler mainHandler;
   public final Handler delayHandler;
   public final MutableLiveData<Integer> tabLiveData;
   public ViewPager2.OnPageChangeCallback pageChangeCallback;
   public final BroadcastReceiver actionReceiver;
   public final Handler splashHandler;
   public final int requestCode;

   static {
      StringFog.decode("");
      StringFog.decode("");
      StringFog.decode("");
      new Companion(null);
      fullPermissions = new String[]{StringFog.decode(""), StringFog.decode("")};
      basicPermissions = new String[]{StringFog.decode("")};
   }

   public MainActivity() {
      final class PopupDialogFactory extends Lambda implements ResultSupplier {
         @Override
         public final Object invoke() {
            TipPopup.Builder<RequestManagerFactory.Builder, RequestManagerFactory> builder = new RequestManagerFactory.Builder();
            float screenWidth = MainActivity.this.getResources().getDisplayMetrics().widthPixels - 200.0F;
            builder.setGravity(Alignment.RIGHT_OR_BOTTOM);
            builder.setMargins(0.0F, 300.0F, 0.0F, 0.0F);
            builder.setFocusable(true);
            builder.setPadding(screenWidth);
            builder.setLayoutRes(2131493449);
            TipPopup.Builder.setOnClickListener(builder, 0L, InfoClickListener.INSTANCE, 1, null);
            return builder.build().with(MainActivity.this);
         }

         public PopupDialogFactory() {
            super(0);
         }
      }
      this.popupDialog$delegate = LazyKt.lazy(LazyMode.NONE, new PopupDialogFactory());
      final class BottomDialogFactory extends Lambda implements ResultSupplier {
         @Override
         public final Object invoke() {
            TipPopup.Builder<RequestManagerFactory.Builder, RequestManagerFactory> builder = new RequestManagerFactory.Builder();
            float screenWidth = MainActivity.this.getResources().getDisplayMetrics().widthPixels - 150.0F;
            builder.setGravity(Alignment.RIGHT_OR_BOTTOM);
            builder.setMargins(0.0F, 600.0F, 0.0F, 0.0F);
            builder.setFocusable(true);
            builder.setPadding(screenWidth);
            builder.setLayoutRes(2131493371);
            TipPopup.Builder.setOnClickListener(builder, 0L, new ScanClickListener(MainActivity.this), 1, null);
            return builder.build().with(MainActivity.this);
         }

         public BottomDialogFactory() {
            super(0);
         }
      }
      this.bottomDialog$delegate = LazyKt.lazy(LazyMode.NONE, new BottomDialogFactory());
      this.mainHandler = new Handler(Looper.getMainLooper()) {
         @Override
         public void handleMessage(Message msg) {
            StringFog.decode("");
            int what = msg.what;
            if (what != 207) {
               if (what == 208) {
                  setBackPressedFlag(MainActivity.this, false);
               }
            } else {
               // Relaunch this activity on top of the stack with the current extras
               Intent intent = new Intent(MainActivity.this, MainActivity.class);
               if (MainActivity.this.getIntent().getExtras() != null) {
                  Bundle extras = MainActivity.this.getIntent().getExtras();
                  ObjectUtils.checkNotNull(extras);
                  intent.putExtras(extras);
               }

               intent.putExtra(getExtraKey(MainActivity.this), true);
               intent.addFlags(67108864);
               MainActivity.this.startActivity(intent);
            }
         }
      };
      this.delayHandler = new Handler(Looper.getMainLooper());
      this.tabLiveData = new MutableLiveData<>();
      this.pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
         @Override
         public void onPageSelected(int position) {
            super.onPageSelected(position);
            if (position == 1) {
               ViewGroup tools = (ConstraintLayout) MainActivity.this.findViewCached(R.id.ll_tools);
               if (tools == null ? true : !ObjectUtils.areEqual(tools.getTag(), Integer.valueOf(1))) {
                  Analytics.logEvent(StringFog.decode(""), null, StringFog.decode(""));
               } else {
                  ViewGroup toolsTab = (ConstraintLayout) MainActivity.this.findViewCached(R.id.ll_tools);
                  if (toolsTab != null) {
                     toolsTab.setTag(Integer.valueOf(0));
                  }
               }
            }

            setSelectedTab(MainActivity.this, position);
         }
      };
      this.actionReceiver = new BroadcastReceiver() {
         @Override
         public void onReceive(Context context, Intent intent) {
            String action = intent == null ? null : intent.getAction();
            if (action != null) {
               switch (action.hashCode()) {
                  case -587493109:
                     if (action.equals(StringFog.decode(""))) {
                        EventLogger3.logEventWithExtras$default(StringFog.decode(""), null, null, null, null, null, null, null, null, null, null, 2046, null);
                        getSplashHandler(MainActivity.this).removeCallbacksAndMessages(null);
                     }
                     break;
                  case 1357129580:
                     if (action.equals(StringFog.decode(""))) {
                        EventLogger3.logEventWithExtras$default(StringFog.decode(""), null, null, null, null, null, null, null, null, null, null, 2046, null);
                        setPauseTime(MainActivity.this, System.currentTimeMillis());
                        getSplashHandler(MainActivity.this).removeCallbacksAndMessages(null);
                     }
                     break;
               }
            }
         }
      };
      this.splashHandler = new Handler(Looper.getMainLooper()) {
         @Override
         public void handleMessage(Message msg) {
            StringFog.decode("");
            if (msg.what == getRequestCode(MainActivity.this)) {
               ActivityStack.Companion.getInstance().setFinishing(true);
               EventLogger3.logEventWithExtras$default(StringFog.decode(""), null, null, null, null, null, null, null, null, null, null, 2046, null);
               MainActivity.this.startActivity(new Intent(MainActivity.this, SplashActivity2.class));
               MainActivity.this.overridePendingTransition(0, 0);
            }
         }
      };
      this.requestCode = 65537;
   }

   public static final void onDialogClosed(MainActivity activity) {
      StringFog.decode("");
      activity.initStartupState();
      if (!DensityUtils.isRestrictedDevice() && !DensityUtils.isMiui() && !DensityUtils.isHuawei() && !DensityUtils.isOppo()) {
         activity.requestOverlayPermission();
      }
   }

   public static final void forwardPermissions(MainActivity activity, List permissions) {
      activity.requestPermissionsList(permissions);
   }

   public static final void showDialogs(MainActivity activity) {
      StringFog.decode("");
      activity.showPopupDialog();
      activity.showBottomDialog();
   }

   public static final void openAdActivity(MainActivity activity) {
      StringFog.decode("");
      if (activity.isFinishing()) {
         return;
      }
      RubbishScanner.getInstance().setLastSimpleResult((RubbishScanner.ScanResult2) null);
      activity.startActivity(new Intent(activity, VoiceRecoveryActivity.class));
   }

   public static final Handler getSplashHandler(MainActivity activity) {
      return activity.splashHandler;
   }

   public static final Handler getDelayHandler(MainActivity activity) {
      return activity.delayHandler;
   }

   public static final Object warmUpTask() {
      RecycleManager.getInstance().deleteExpired(0L);
      return null;
   }

   public static final int getRequestCode(MainActivity activity) {
      return activity.requestCode;
   }

   public static final String getExtraKey(MainActivity activity) {
      return activity.extraKey;
   }

   public final void requestOverlayPermission() {
      if (DeviceChecks2.isEmui()) {
         PermissionUtils.requestPermission(this, StringFog.decode(""));
      }
   }

   public final void showPopupDialog() {
      this.getPopupDialog().show();
   }

   public final void showBottomDialog() {
      this.getBottomDialog().show();
   }

   public final void bindTabClicks() {
      this.updateTabIcons(0);
      ((ConstraintLayout) this.findViewCached(R.id.ll_home)).setOnClickListener(it -> onHomeTabClick(this, it));
      ((ConstraintLayout) this.findViewCached(R.id.ll_tools)).setOnClickListener(it -> onToolsTabClick(this, it));
      ((ConstraintLayout) this.findViewCached(R.id.ll_mine)).setOnClickListener(it -> onMineTabClick(this, it));
   }

   public final void initStartupState() {
      this.startBackgroundService();
      boolean storageFlag = PrefsUtil.getBoolean(getApplicationContext(), StringFog.decode(""), false);
      this.handleStorageState(storageFlag);
      if (storageFlag) {
         PrefsUtil.putBoolean(getApplicationContext(), StringFog.decode(""), false);
      }
   }

   public final Showable getPopupDialog() {
      return (Showable) this.popupDialog$delegate.getValue();
   }

   public final void startBackgroundService() {
      Intent intent = new Intent(this.getApplicationContext(), KeepAliveService.class);

      try {
         this.startService(intent);
      } catch (Exception e) {
      }
   }

   public final void hideOverlayPromo() {
      if (ComponentLocator.INSTANCE.getComponent(OverlayHost.class).isShowing()) {
         ComponentLocator.INSTANCE.getComponent(OverlayHost.class).showInActivity(this);
      }
   }

   public final void applyTransitionAnim() {
      Intent intent = this.getIntent();
      if (intent == null) {
         return;
      }
      String key = StringFog.decode("");
      int enterAnim = 0;
      int animType = intent.getIntExtra(key, 0);
      int exitAnim = 2130772034;
      if (animType != 1) {
         if (animType != 2) {
            exitAnim = 0;
         } else {
            enterAnim = com.qq.e.R.anim.slide_right_in;
         }
      } else {
         enterAnim = 2130772051;
      }

      this.overridePendingTransition(enterAnim, exitAnim);
   }

   public final void registerActionReceiver() {
      LocalBroadcastManager instance = LocalBroadcastManager.getInstance(this);
      BroadcastReceiver receiver = this.actionReceiver;
      IntentFilter filter = new IntentFilter();
      filter.addAction(StringFog.decode(""));
      filter.addAction(StringFog.decode(""));
      filter.addAction(StringFog.decode(""));
      instance.registerReceiver(receiver, filter);
   }

   public final void countLaunch() {
      String key = ObjectUtils.concat(StringFog.decode(""), DayDiffCalculator.INSTANCE.today());
      int count = PrefsUtil.getInt(AppFacade.getContext(), key, 0) + 1;
      PrefsUtil.putInt(AppFacade.getContext(), key, count);
      Analytics.logCount(count);
   }

   public final void checkAndRequestPermissions() {
      List<String> permissions = this.buildMissingPermissions();
      if (!PermissionUtils.allGranted(this, permissions)) {
         if (!PermissionUtils.isGranted(AppFacade.getContext(), StringFog.decode(""))
               && !PermissionUtils.isGranted(AppFacade.getContext(), StringFog.decode(""))) {
            final class RequestPermissionsAction extends Lambda implements ResultSupplier {
               @Override
               public Object invoke() {
                  requestAll();
                  return Unit.INSTANCE;
               }

               public final void requestAll() {
                  requestPermissionsFrom(MainActivity.this, permissions);
               }

               public RequestPermissionsAction() {
                  super(0);
               }
            }
            this.showRationaleDialog(new RequestPermissionsAction());
         } else {
            this.showPermissionRationale(permissions);
         }
      } else {
         AutoCleanAnimActivity.Companion.start(this);
      }
   }

   public final List<String> buildMissingPermissions() {
      ArrayList<String> list = new ArrayList<>();
      if (DensityUtils.isAndroid11()) {
         list.add(StringFog.decode(""));
      } else {
         java.util.Collections.addAll(list, this.getRequiredPermissions());
      }

      return list;
   }

   public final void showFirstRunNotice() {
      if (1 != ConfigStore3.getInt(StringFog.decode(""), StringFog.decode(""), 0)) {
         return;
      }
      if (PrefsUtil.getBoolean(AppFacade.getContext(), StringFog.decode(""), false)) {
         return;
      }
      PrefsUtil.putBoolean(AppFacade.getContext(), StringFog.decode(""), true);
      CleanTipActivity.start(this, StringFog.decode(""));
   }

   public final void runScan() {
      EventLogger2.trackEvent(StringFog.decode(""), StringFog.decode("")).send();
      if (VipManager.getInstance().isFeatureEnabled()) {
         this.checkAndRequestPermissions();
      } else {
         SimpleDialog alert = new SimpleDialog(this);
         alert.setMessage(this.getString(2131820695));
         DialogUtils.showSafely(alert);
      }
   }

   public final Showable getBottomDialog() {
      return (Showable) this.bottomDialog$delegate.getValue();
   }

   public final boolean isHomeTabEnabled() {
      return ConfigStore3.getInt(StringFog.decode(""), StringFog.decode(""), 1) == 1;
   }

   @Override
   public void onActivityResult(int requestCode, int resultCode, Intent data) {
      super.onActivityResult(requestCode, resultCode, data);
      final int PERMISSION_REQUEST_CODE = 200;
      if (requestCode == PERMISSION_REQUEST_CODE && resultCode == -1) {
         PermissionDialog.CloseListener closeListener = this.dialogCloseCallback;
         if (closeListener != null) {
            closeListener.onDialogClose();
         }
      } else {
         CleanHomeFragment home = this.homeFragment;
         if (home != null) {
            ObjectUtils.checkNotNull(home);
            home.handleActivityResult(requestCode, resultCode);
         }

         DeepCleanFragment tools = this.toolsFragment;
         if (tools != null && tools != null) {
            tools.computeSizes(requestCode);
         }
      }
   }

   @Override
   public void onBackPressed() {
      // A second back press within two seconds leaves the screen
      if (!this.backPressed) {
         this.backPressed = true;
         this.mainHandler.sendEmptyMessageDelayed(208, 2000L);
         ToastUtils.showToastRes(2131822050, 0, 2, null);
      } else if (this.backPressed) {
         super.onBackPressed();
      }
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      PageTracker.trackPageStart(StringFog.decode(""));
      super.onCreate(savedInstanceState);
      this.setContentView(2131492952);
      this.applyImmersive(false);
      this.getWindow().setBackgroundDrawable(null);
      this.applyTransitionAnim();
      EventBus2.getDefault().register(this);
      String[] needPermissions = this.getRequiredPermissions();
      this.startGalleMexService();
      this.initPermissionHelper();
      if (PermissionUtils.areAllGranted(this, Arrays.copyOf(needPermissions, needPermissions.length))) {
         AnalyticsEvents.ActionEventBuilder builder = AnalyticsEvents.newActionBuilder();
         builder.withTag(StringFog.decode(""));
         builder.send();
         this.initStartupState();
      }

      SceneLauncher launcher = SceneLauncher.INSTANCE;
      Intent intent = this.getIntent();
      StringFog.decode("");
      if (launcher.dispatchIntent(this, intent)) {
         if (SceneLauncher.INSTANCE.getType() == NetworkConfig.NetworkInfo2.MAIN_SCENE) {
            String key = ObjectUtils.concat(StringFog.decode(""), DayDiffCalculator.INSTANCE.today());
            PrefsUtil.putBoolean(AppFacade.getContext(), key, true);
         }

         SceneLauncher.INSTANCE.setType((NetworkConfig.NetworkInfo2) null);
      }

      this.initFragments();
      this.registerActionReceiver();
      CloudRuleUpdater.getInstance().requestRuleUpdate(false);
      CloudRuleUpdater.getInstance().requestDescUpdate(false);
      this.onPostCreateHook();
      this.showFirstRunNotice();
      this.maybeShowInterstitial();
      AdConfigFlags adFlags = ComponentLocator.INSTANCE.getComponent(AdConfigFlags.class);
      String adGroup = adFlags.isTypeA() ? StringFog.decode("")
            : SettingsStore2.INSTANCE.isFlagDDisabled() ? StringFog.decode("")
            : !adFlags.isTypeB() ? StringFog.decode("") : StringFog.decode("");
      String subGroup = null;
      if (adFlags.isTypeC()) {
         subGroup = StringFog.decode("");
      } else if (adFlags.isTypeD()) {
         subGroup = StringFog.decode("");
      }

      EventLogger3.logEventWithExtras$default(StringFog.decode(""), adGroup, null, subGroup, null, null, null, null, null, null, null, 2036, null);
   }

   @Override
   public void onDestroy() {
      super.onDestroy();
      EventBus2.getDefault().unregister(this);
      this.mainHandler.removeCallbacksAndMessages(null);
      LocalBroadcastManager.getInstance(this).unregisterReceiver(this.actionReceiver);
      SafPathUtils.clearCache();
   }

   @Subscribe(
      threadMode = ThreadMode.MAIN
   )
   public final void onEvent(EmptyMarker e) {
      this.finish();
   }

   @Override
   public void onNewIntent(Intent intent) {
      try {
         super.onNewIntent(intent);
         if (intent != null && SceneLauncher.INSTANCE.dispatchIntent(this, intent)) {
            if (SceneLauncher.INSTANCE.getType() == NetworkConfig.NetworkInfo2.MAIN_SCENE) {
               String key = ObjectUtils.concat(StringFog.decode(""), DayDiffCalculator.INSTANCE.today());
               PrefsUtil.putBoolean(AppFacade.getContext(), key, true);
            }

            SceneLauncher.INSTANCE.setType((NetworkConfig.NetworkInfo2) null);
         }
      } catch (Throwable e) {
      }

      this.handleLaunchIntent(intent);
   }

   @Subscribe(
      threadMode = ThreadMode.MAIN
   )
   public final void onPermissionEvent(ErrorEvent event) {
      this.permissionEvent = event;
      ObjectUtils.checkNotNull(event);
      this.showPermissionDialog(event);
   }

   @Subscribe
   public final void onRefresh(RefreshEvent notice) {
      this.onActivityResult(202, 1, null);
   }

   @Override
   public void onRestart() {
      super.onRestart();
   }

   @Override
   public void onResume() {
      PageTracker.trackPageStart(StringFog.decode(""));
      long duration = PageTracker.trackPageDuration(StringFog.decode(""), StringFog.decode(""));
      if (duration > 0L) {
         AnalyticsEvents.ActionEventBuilder builder = AnalyticsEvents.newActionBuilder();
         builder.withTag(StringFog.decode(""));
         builder.withStatus(StringFog.decode(""));
         builder.withCode((int) duration);
         builder.send();
      }

      super.onResume();
   }

   @Override
   public void onStart() {
      super.onStart();
      AdManagerFacade.release();
      AdManagerFacade.start();
      AppInitializer4.release();
      StorageFacade.INSTANCE.setEnabled(false);
      this.countLaunch();
      if (!App.launchTaskDone) {
         AnalyticsEvents.SessionEventBuilder session = AnalyticsEvents.newSessionBuilder();
         session.withTag(StringFog.decode(""));
         session.withDuration(System.currentTimeMillis() - App.launchTime);
         session.send();
         App.launchTaskDone = true;
      }
   }

   @Override
   public void onStop() {
      super.onStop();
      if (!this.fragmentsInitialized) {
         this.tabLiveData.setValue(ToastUtils2.incrementToastCounter());
      }
   }

   @Override
   public void onWindowFocusChanged(boolean hasFocus) {
      super.onWindowFocusChanged(hasFocus);
      if (hasFocus && !this.fragmentsInitialized) {
         this.initFragments();
      }
   }

   public final void maybeShowInterstitial() {
      if (ConfigStore3.getInt(StringFog.decode(""), StringFog.decode(""), 0) != 1) {
         return;
      }
      if (ConfigStore3.getInt(StringFog.decode(""), StringFog.decode(""), 0) != 1) {
         return;
      }
      if (PrefsUtil.getBoolean(AppFacade.getContext(), StringFog.decode(""), false)) {
         return;
      }
      int intervalMinutes = ConfigStore3.getInt(StringFog.decode(""), StringFog.decode(""), 60);
      long lastShown = PrefsUtil.getLong(AppFacade.getContext(), StringFog.decode(""), 0L);
      if (System.currentTimeMillis() - lastShown < intervalMinutes * 60 * 1000) {
         return;
      }
      PrefsUtil.putLong(AppFacade.getContext(), StringFog.decode(""), System.currentTimeMillis());
      this.startActivity(new Intent(this, CountdownActivity2.class));
   }

   public final void initPermissionHelper() {
      if (this.getIntent().getExtras() == null) {
         if (this.permissionHelper == null) {
            final class ScanTrigger extends Lambda implements UnaryFunction {
               public final void onResult(boolean granted) {
                  if (granted) {
                     triggerScan(MainActivity.this);
                  }
               }

               @Override
               public Object invoke(Object value) {
                  onResult((Boolean) value);
                  return Unit.INSTANCE;
               }

               public ScanTrigger() {
                  super(1);
               }
            }
            this.permissionHelper = new AutoCleanDialog(this, new ScanTrigger());
         }

         DialogUtils.showSafely(this.permissionHelper);
      }
   }

   public final String[] getRequiredPermissions() {
      boolean rationaleHidden = !ActivityCompat.shouldShowRequestPermissionRationale(this, StringFog.decode(""));
      return !DeviceCheck2.isRestricted() && !rationaleHidden ? fullPermissions : basicPermissions;
   }

   public final void handlePermissionAction() {
      ErrorEvent event = this.permissionEvent;
      ObjectUtils.checkNotNull(event);
      switch (event.code) {
         case 1:
            ErrorEvent current = this.permissionEvent;
            ObjectUtils.checkNotNull(current);
            if (!TextUtils.isEmpty(current.message)) {
               EventLogger2.trackEvent(StringFog.decode(""), StringFog.decode("")).send();
               ErrorEvent target = this.permissionEvent;
               ObjectUtils.checkNotNull(target);
               RouteHelper.open(this, target.message);
            } else {
               RouteHelper.open(this, StringFog.decode(""));
            }
            break;
         case 3:
            MemberState.navigate(this, StringFog.decode(""), StringFog.decode(""));
            break;
         case 4:
            Intent intent = new Intent(this, CleanTabActivity.class);
            intent.putExtra(StringFog.decode(""), 102);
            intent.putExtra(StringFog.decode(""), StringFog.decode(""));
            this.startActivity(intent);
            break;
         case 7:
            this.startActivity(new Intent(this, EventActionActivity.class));
            break;
         case 8:
            NativeLibLoader2.INSTANCE.loadNativeLib(this, () -> openAdActivity(this));
            Analytics.logEventWithParams(StringFog.decode(""), StringFog.decode(""), null);
            break;
         default:
            break;
      }
   }

   public final void startGalleMexService() {
      Intent intent = new Intent(this.getApplicationContext(), GalleMexService.class);

      try {
         this.startService(intent);
      } catch (Exception e) {
      }
   }

   public final void initFragments() {
      if (this.fragmentsInitialized) {
         return;
      }
      this.fragmentsInitialized = true;
      this.fragments = new ArrayList<>();
      CleanHomeFragment home = new CleanHomeFragment();
      this.homeFragment = home;
      if (home != null) {
         Bundle arguments = new Bundle();
         arguments.putBoolean(StringFog.decode(""), this.rationaleShown);
         home.setArguments(arguments);
      }

      if (this.isHomeTabEnabled()) {
         List<? extends BaseFragment> fragmentList = this.fragments;
         if (fragmentList == null) {
            throw new NullPointerException(StringFog.decode(""));
         }

         ArrayList list = (ArrayList) fragmentList;
         CleanHomeFragment homeTab = this.homeFragment;
         ObjectUtils.checkNotNull(homeTab);
         list.add(homeTab);
         ((LinearLayout) this.findViewCached(R.id.ll_bottom)).setVisibility(0);
         this.bindTabClicks();
      } else {
         ((LinearLayout) this.findViewCached(R.id.ll_bottom)).setVisibility(8);
      }

      if (!AppConfig2.INSTANCE.isPro()) {
         DeepCleanFragment tools = new DeepCleanFragment();
         this.toolsFragment = tools;
         List<? extends BaseFragment> fragmentList = this.fragments;
         if (fragmentList == null) {
            throw new NullPointerException(StringFog.decode(""));
         }

         ArrayList list = (ArrayList) fragmentList;
         ObjectUtils.checkNotNull(tools);
         list.add(tools);
      } else {
         ViewGroup toolsTab = (ConstraintLayout) this.findViewCached(R.id.ll_tools);
         if (toolsTab != null) {
            toolsTab.setVisibility(8);
         }
      }

      MineFragment mine = new MineFragment();
      this.mineFragment = mine;
      List<? extends BaseFragment> fragmentList = this.fragments;
      if (fragmentList == null) {
         throw new NullPointerException(StringFog.decode(""));
      }

      ArrayList list = (ArrayList) fragmentList;
      ObjectUtils.checkNotNull(mine);
      list.add(mine);
      this.pagerAdapter = new PagerFragmentAdapter(this, (List) this.fragments);
      ((ViewPager2) this.findViewCached(R.id.viewpager)).setOffscreenPageLimit(1);
      ((ViewPager2) this.findViewCached(R.id.viewpager)).setAdapter(this.pagerAdapter);
      ((ViewPager2) this.findViewCached(R.id.viewpager)).registerOnPageChangeCallback(this.pageChangeCallback);
      ((ViewPager2) this.findViewCached(R.id.viewpager)).setUserInputEnabled(false);
      Task.callInBackground(MainActivity::warmUpTask);
      SafPathUtils.clearCache();
      ((LinearLayout) this.findViewCached(R.id.ll_bottom)).post(() -> showDialogs(this));
   }

   public static final void triggerScan(MainActivity activity) {
      activity.runScan();
   }

   public static final void requestPermissionsFrom(MainActivity activity, List list) {
      activity.showPermissionRationale(list);
   }

   @Subscribe(
      sticky = true,
      threadMode = ThreadMode.MAIN
   )
   public final void onEvent(VipChangedEvent event) {
      if (this.eventHandled) {
         return;
      }
      this.eventHandled = true;
      FeatureFlags6.INSTANCE.applyTo(this);
   }

   public final void showPermissionRationale(List<String> permissions) {
      if (!PermissionUtils.allGranted(this, permissions) && StorageFacade.INSTANCE.getInt(StringFog.decode(""), 1) == 1) {
         if (this.permissionDialogShowing) {
            return;
         }
         this.permissionDialogShowing = true;
         AgreementDialog2 dialog = new AgreementDialog2(this);
         dialog.setListener(new AgreementDialog2.OpenListener() {
            @Override
            public void onOpen() {
               forwardPermissions(MainActivity.this, permissions);
            }
         });
         dialog.setOnDismissListener(it -> onPermissionDialogDismiss(this, it));
         DialogUtils.showSafely(dialog);
      }
   }

   public static final void setSelectedTab(MainActivity activity, int position) {
      activity.updateTabIcons(position);
   }

   public final void requestPermissionsList(List<String> permissions) {
      PermissionUtils.requestPermissions(this, new PermissionCallback(permissions, this), permissions);
   }

   public static final void setBackPressedFlag(MainActivity activity, boolean backPressed) {
      activity.backPressed = backPressed;
   }

   public static final void invokeAction(ResultSupplier action) {
      StringFog.decode("");
      action.invoke();
   }

   public static final void setPauseTime(MainActivity activity, long pauseTime) {
      activity.pauseTime = pauseTime;
   }

   public final void handleStorageState(boolean storageFlag) {
      if (PermissionUtils.isGranted(this, StringFog.decode(""))) {
         EventBus2.getDefault().post(new PermissionGrantedEvent(1));
         if (this.permissionEvent != null) {
            this.handlePermissionAction();
         }
      }
   }

   public static final void onPermissionDialogDismiss(MainActivity activity, DialogInterface it) {
      StringFog.decode("");
      activity.permissionDialogShowing = false;
   }

   public final void showRationaleDialog(ResultSupplier<Unit> action) {
      if (this.rationaleDialog == null) {
         this.rationaleDialog = new PermissionDialog(this);
      }

      PermissionDialog dialog = this.rationaleDialog;
      ObjectUtils.checkNotNull(dialog);
      dialog.setCloseListener(this.dialogCloseCallback);
      PermissionDialog current = this.rationaleDialog;
      if (current != null) {
         current.setConfirmListener((PermissionDialog.ConfirmListener) () -> invokeAction(action));
      }

      DialogUtils.showSafely(this.rationaleDialog);
      this.rationaleShown = true;
      AnalyticsEvents.logStartEvent(StringFog.decode(""), StringFog.decode(""), StringFog.decode(""), StringFog.decode(""));
      PrefsUtil.putLong(this, StringFog.decode(""), System.currentTimeMillis());
   }

   public static final void onToolsTabClick(MainActivity activity, View it) {
      StringFog.decode("");
      ((ConstraintLayout) activity.findViewCached(R.id.ll_tools)).setTag(Integer.valueOf(1));
      activity.updateTabIcons(1);
      ((ViewPager2) activity.findViewCached(R.id.viewpager)).setCurrentItem(1);
      activity.hideOverlayPromo();
      EventLogger2.trackEvent(StringFog.decode(""), StringFog.decode("")).send();
   }

   public static final void onMineTabClick(MainActivity activity, View it) {
      StringFog.decode("");
      activity.updateTabIcons(2);
      ((ViewPager2) activity.findViewCached(R.id.viewpager)).setCurrentItem(2);
      activity.hideOverlayPromo();
      PrefsUtil.putBoolean(AppFacade.getContext(), StringFog.decode(""), false);
      activity.onPostCreateHook();
   }

   public final void showPermissionDialog(ErrorEvent event) {
      if (this.isFinishing()) {
         return;
      }
      Intent intent = new Intent(this, PermissionActivity2.class);
      if (event.code == 29780) {
         intent.putExtra(StringFog.decode(""), 29780);
      }

      this.startActivityForResult(intent, 200);
      ErrorEvent current = this.permissionEvent;
      String code;
      if (current == null) {
         code = "";
      } else {
         ObjectUtils.checkNotNull(current);
         code = String.valueOf(current.code);
      }

      AnalyticsEvents.logStartEvent(StringFog.decode(""), StringFog.decode(""), StringFog.decode(""), ObjectUtils.concat(StringFog.decode(""), code));
   }

   public final void updateTabIcons(int position) {
      switch (position) {
         case 0:
            ((ImageView) this.findViewCached(R.id.iv_home)).setImageResource(2131232016);
            ((TextView) this.findViewCached(R.id.tv_home)).setTextColor(this.getResources().getColor(2131099777));
            ((ImageView) this.findViewCached(R.id.iv_tools)).setImageResource(2131232020);
            ((TextView) this.findViewCached(R.id.tv_tools)).setTextColor(this.getResources().getColor(2131100082));
            ((ImageView) this.findViewCached(R.id.iv_mine)).setImageResource(2131232018);
            ((TextView) this.findViewCached(R.id.tv_mine)).setTextColor(this.getResources().getColor(2131100082));
            break;
         case 1:
            ((ImageView) this.findViewCached(R.id.iv_home)).setImageResource(2131232017);
            ((TextView) this.findViewCached(R.id.tv_home)).setTextColor(this.getResources().getColor(2131100082));
            ((ImageView) this.findViewCached(R.id.iv_mine)).setImageResource(2131232018);
            ((TextView) this.findViewCached(R.id.tv_mine)).setTextColor(this.getResources().getColor(2131100082));
            ((ImageView) this.findViewCached(R.id.iv_tools)).setImageResource(2131232021);
            ((TextView) this.findViewCached(R.id.tv_tools)).setTextColor(this.getResources().getColor(2131099777));
            break;
         case 2:
            ((ImageView) this.findViewCached(R.id.iv_mine)).setImageResource(2131232019);
            ((TextView) this.findViewCached(R.id.tv_mine)).setTextColor(this.getResources().getColor(2131099777));
            ((ImageView) this.findViewCached(R.id.iv_home)).setImageResource(2131232017);
            ((TextView) this.findViewCached(R.id.tv_home)).setTextColor(this.getResources().getColor(2131100082));
            ((ImageView) this.findViewCached(R.id.iv_tools)).setImageResource(2131232020);
            ((TextView) this.findViewCached(R.id.tv_tools)).setTextColor(this.getResources().getColor(2131100082));
            break;
      }
   }

   public final void handleLaunchIntent(Intent intent) {
      if (intent != null ? intent.getBooleanExtra(StringFog.decode(""), false) : false) {
         FeatureFlags6.INSTANCE.applyTo(this);
      }
   }

   public static final void onHomeTabClick(MainActivity activity, View it) {
      StringFog.decode("");
      activity.updateTabIcons(0);
      ((ViewPager2) activity.findViewCached(R.id.viewpager)).setCurrentItem(0);
      activity.hideOverlayPromo();
   }

   public final void onPostCreateHook() {
   }

   public View findViewCached(int id) {
      Map<Integer, View> cache = this.viewCache;
      View view = cache.get(id);
      if (view == null) {
         view = this.findViewById(id);
         if (view == null) {
            view = null;
         } else {
            cache.put(id, view);
         }
      }

      return view;
   }

   @Override
   public void onSaveInstanceState(Bundle outState) {
      // Does not call super: no instance state is saved
      StringFog.decode("");
   }

   public static final class Companion {
      public Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
