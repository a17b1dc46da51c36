package dalvora;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.miletix.guard.App;
import com.miletix.guard.StringFog;
import com.didiglobal.booster.instrument.ShadowToast;

import java.lang.ref.WeakReference;

import ralritro.ActionReceiver2;
import ralritro.AnalyticsEvents;
import ralritro.AppFacade;
import ralritro.BaseActivity;
import ralritro.BaseResultActivity;
import ralritro.CleanRecordStore;
import ralritro.ConfigReader;
import ralritro.ConfigStore3;
import ralritro.DeviceCheck2;
import ralritro.DialogUtils;
import ralritro.EventBus2;
import ralritro.PermissionDialog.PermissionCallback;
import ralritro.PermissionDialog;
import ralritro.PermissionGrantedEvent;
import ralritro.PermissionState;
import ralritro.PrefsUtil;
import ralritro.SplashDoneEvent;
import ralritro.FinishEvent;
import ralritro.StartupManager2;
import org.greenrobot.eventbus.Subscribe;
import ralritro.StartupTrace;
import ralritro.WeakHandler;

public class SplashActivity extends BaseActivity implements WeakHandler.MessageListener {
	public static final String newUserKey = StringFog.brteqbvgw("");
	public static final String configGroup = StringFog.brteqbvgw("");
	public static final String minVersion = StringFog.brteqbvgw("");
	public static final String lastPromptTimeKey = StringFog.brteqbvgw("");
	public final WeakHandler handler = new WeakHandler(this);
	public ActionReceiver2 screenReceiver;
	public PermissionDialog permissionRequest;
	public boolean isNewUser;
	public boolean hasPermission = false;
	public boolean exitPressed = false;
	public PermissionCallback permissionCallback;

	public static class SplashCallback implements PermissionCallback {
		public final WeakReference<SplashActivity> activityRef;

		public SplashCallback(SplashActivity activity) {
			activityRef = new WeakReference<>(activity);
		}

		@Override
		public void onPermissionGranted() {
			AnalyticsEvents.ShareEventBuilder shareBuilder = AnalyticsEvents.shareBuilder();
			shareBuilder.setAction(StringFog.brteqbvgw(""));
			shareBuilder.setFrom(StringFog.brteqbvgw(""));
			shareBuilder.send();
			AnalyticsEvents.logTaggedEvent(StringFog.brteqbvgw(""), StringFog.brteqbvgw(""), null);
			SplashActivity activity = activityRef.get();
			if (activity != null) {
				goToMain(activity);
			}
			EventBus2.getDefault().post(new PermissionGrantedEvent(1));
			PermissionState.granted();
		}

		@Override
		public void onPermissionDenied() {
			AnalyticsEvents.ShareEventBuilder shareBuilder = AnalyticsEvents.shareBuilder();
			shareBuilder.setAction(StringFog.brteqbvgw(""));
			shareBuilder.setFrom(StringFog.brteqbvgw(""));
			shareBuilder.send();
			AnalyticsEvents.logTaggedEvent(StringFog.brteqbvgw(""), StringFog.brteqbvgw(""), null);
			SplashActivity activity = activityRef.get();
			if (activity != null) {
				DialogUtils.dismissSafely(getPermissionRequest(activity));
			}
			PermissionState.denied();
		}
	}

	public static void requestPermission(SplashActivity activity) {
		activity.startPermissionFlow();
	}

	public static void goToMain(SplashActivity activity) {
		activity.enterMain();
	}

	public static PermissionDialog getPermissionRequest(SplashActivity activity) {
		return activity.permissionRequest;
	}

	public final void logLaunchSource() {
		String source = StringFog.brteqbvgw("");
		Intent intent = getIntent();
		if (intent != null) {
			source = intent.getStringExtra(StringFog.brteqbvgw(""));
			if (TextUtils.isEmpty(source)) {
				String action = intent.getAction();
				if (StringFog.brteqbvgw("").equals(action)) {
					source = StringFog.brteqbvgw("");
				} else {
					source = StringFog.brteqbvgw("");
				}
			}
		}

		AnalyticsEvents.logBasicEvent(StringFog.brteqbvgw(""), StringFog.brteqbvgw(""), StringFog.brteqbvgw(""), source);
	}

	public final void enterMain() {
		DeviceCheck2.update();
		PrefsUtil.putBoolean(AppFacade.getContext(), StringFog.brteqbvgw(""), true);
		StartupManager2.start(AppFacade.getContext());
		DialogUtils.dismissSafely(permissionRequest);
		goHome();
	}

	public final void proceedIfAlive() {
		if (isFinishing()) {
			return;
		}
		navigateNext(true);
	}

	@Override
	public void handleMsg(Message msg) {
		int type = msg.what;
		switch (type) {
			case 3:
				proceedIfAlive();
				break;
			case 1:
				proceedIfAlive();
				break;
			case 4:
				exitPressed = false;
				break;
		}
	}

	public final void startPermissionFlow() {
		permissionRequest = new PermissionDialog(SplashActivity.this);
		if (permissionCallback == null) {
			permissionCallback = new SplashCallback(this);
		}
		permissionRequest.setCallback(permissionCallback);

		DialogUtils.showSafely(permissionRequest);

		PrefsUtil.putBoolean(AppFacade.getAppContext(), StringFog.brteqbvgw(""), true);
		AnalyticsEvents.logBasicEvent(StringFog.brteqbvgw(""), StringFog.brteqbvgw(""), StringFog.brteqbvgw(""), null);
	}

	public final void openHome() {
		if (isFinishing()) {
			return;
		}

		BoostActivity.Companion.startActivity(this, PageRoute.LaunchParams.HOME);
	}

	public final void goHome() {
		openHome();
	}

	public final String getUriParam() {
		Intent intent = getIntent();
		String param = "";
		if (intent != null) {
			Uri uri = getIntent().getData();
			if (uri != null) {
				param = uri.getQueryParameter(StringFog.brteqbvgw(""));
			}
		}
		if (param == null) {
			param = "";
		}
		return param;
	}

	public static boolean isAllowedActivity(Activity activity) {
		return !(activity instanceof MainActivity ||
				activity instanceof BaseResultActivity ||
				activity instanceof CleanTabActivity ||
				activity instanceof JunkResultActivity ||
				activity instanceof ScanListActivity ||
				activity instanceof CleanCategoryActivity ||
				activity instanceof CleanResultActivity ||
				activity instanceof CategoryListActivity);
	}

	public static void recordActivityTime(Activity activity) {
		int minVer = ConfigStore3.getInt(configGroup, minVersion, 10);
		if (minVer < 0) {
			return;
		}
		if (isAllowedActivity(activity)) {
			return;
		}

		long currentTime = System.currentTimeMillis();
		PrefsUtil.putLong(activity, lastPromptTimeKey, currentTime);
	}

	public final void navigateNext(boolean checkIntent) {
		int showType = ConfigStore3.getInt(StringFog.brteqbvgw(""), StringFog.brteqbvgw(""), 0);
		boolean needBoostFlow = showType == 1;
		EventBus2.getDefault().post(new SplashDoneEvent());
		if (needBoostFlow && !PrefsUtil.getBoolean(AppFacade.getContext(), StringFog.brteqbvgw(""), false)) {
			Intent boostIntent = null;
			if (ConfigReader.getConfigInt() == 1) {
				boostIntent = new Intent(SplashActivity.this, BoostActivity2.class);
				boostIntent.putExtra(StringFog.brteqbvgw(""), StringFog.brteqbvgw(""));
			} else if (ConfigReader.getConfigInt() == 2) {
				boostIntent = new Intent(SplashActivity.this, JunkCleanActivity4.class);
			}
			startActivity(boostIntent);
			return;
		}

		if (getIntent() != null) {
			String data = StringFog.brteqbvgw("");
			String intentAction = getIntent().getStringExtra(StringFog.brteqbvgw(""));
			if (data.equals(intentAction)) {
				Intent mainIntent = new Intent(SplashActivity.this, MainActivity.class);
				mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
				Bundle extras = getIntent().getExtras();
				mainIntent.putExtras(extras == null ? new Bundle() : extras);
				mainIntent.putExtra(newUserKey, isNewUser);
				startActivity(mainIntent);
				overridePendingTransition(2130771980, 2130771981);
				finish();
				return;
			} else {
				Bundle extras = getIntent().getExtras();
				if (extras != null) {
					String newUrl = extras.getString(StringFog.brteqbvgw(""));
					if (!TextUtils.isEmpty(newUrl)) {
						Intent mainIntent = new Intent(SplashActivity.this, MainActivity.class);
						mainIntent.putExtra(StringFog.brteqbvgw(""), newUrl);
						mainIntent.putExtra(StringFog.brteqbvgw(""), 2);
						mainIntent.putExtra(StringFog.brteqbvgw(""),
								getIntent().getIntExtra(StringFog.brteqbvgw(""), -1));

						mainIntent.putExtra(StringFog.brteqbvgw(""),
								getIntent().getIntExtra(StringFog.brteqbvgw(""), -1));

						mainIntent.putExtra(StringFog.brteqbvgw(""), getUriParam());
						mainIntent.putExtra(newUserKey, isNewUser);
						startActivity(mainIntent);
						overridePendingTransition(2130771980, 2130771981);
						finish();
						return;
					}
				}

				Intent mainIntent = new Intent(SplashActivity.this, MainActivity.class);
				mainIntent.putExtra(StringFog.brteqbvgw(""),
						getIntent().getIntExtra(StringFog.brteqbvgw(""), -1));

				mainIntent.putExtra(StringFog.brteqbvgw(""),
						getIntent().getIntExtra(StringFog.brteqbvgw(""), -1));

				mainIntent.putExtra(StringFog.brteqbvgw(""), getUriParam());
				mainIntent.putExtra(newUserKey, isNewUser);
				startActivity(mainIntent);
				overridePendingTransition(2130771980, 2130771981);
				recordActivityTime(SplashActivity.this);
				finish();
			}
		} else {
			Intent mainIntent = new Intent(SplashActivity.this, MainActivity.class);
			mainIntent.putExtra(StringFog.brteqbvgw(""),
					getIntent().getIntExtra(StringFog.brteqbvgw(""), -1));

			mainIntent.putExtra(StringFog.brteqbvgw(""),
					getIntent().getIntExtra(StringFog.brteqbvgw(""), -1));

			mainIntent.putExtra(StringFog.brteqbvgw(""), getUriParam());
			mainIntent.putExtra(newUserKey, isNewUser);
			startActivity(mainIntent);
			overridePendingTransition(2130771980, 2130771981);
			recordActivityTime(SplashActivity.this);
			finish();
		}

		System.currentTimeMillis();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		StartupTrace.mark(StringFog.brteqbvgw(""));
		super.onCreate(savedInstanceState);
		setTranslucentStatus(true);
		if (android.os.Build.VERSION.SDK_INT < 22) {
			getWindow().getDecorView().setBackground(null);
		}
		setContentView(2131492975);

		if (CleanRecordStore.getFirstRunTime(getApplicationContext()) == -1) {
			isNewUser = true;
		}
		CleanRecordStore.initFirstRunTime(getApplicationContext());

		EventBus2.getDefault().register(this);
		logLaunchSource();

		hasPermission = DeviceCheck2.check();
		if (!hasPermission) {
			if (Build.VERSION.SDK_INT <= 22) {
				findViewById(2131297374).setVisibility(View.VISIBLE);
			}
			long currentTime = SystemClock.elapsedRealtime();
			if (!App.launchTaskDone) {
				AnalyticsEvents.SessionEventBuilder sessionEventBuilder = AnalyticsEvents.sessionBuilder();
				sessionEventBuilder.setEvent(StringFog.brteqbvgw(""));
				sessionEventBuilder.setFrom(StringFog.brteqbvgw(""));
				sessionEventBuilder.setDuration(System.currentTimeMillis() - App.launchTime);
				sessionEventBuilder.send();
			}
		} else {
			findViewById(2131297374).postDelayed(new Runnable() {
				@Override
				public void run() {
					requestPermission(SplashActivity.this);
				}
			}, 500);
		}
	}

	@Override
	public void onStart() {
		super.onStart();

		if (!App.launchTaskDone) {
			AnalyticsEvents.SessionEventBuilder sessionEventBuilder = AnalyticsEvents.sessionBuilder();
			sessionEventBuilder.setEvent(StringFog.brteqbvgw(""));
			sessionEventBuilder.setDuration(System.currentTimeMillis() - App.launchTime);
			sessionEventBuilder.send();
		}
	}

	@Override
	public void onResume() {
		StartupTrace.mark(StringFog.brteqbvgw(""));
		int resume = (int) StartupTrace.between(StringFog.brteqbvgw(""), StringFog.brteqbvgw(""));
		if (resume > 0) {
			AnalyticsEvents.ActionEventBuilder actionEventBuilder = AnalyticsEvents.actionBuilder();
			actionEventBuilder.setEvent(StringFog.brteqbvgw(""));
			actionEventBuilder.setFrom(StringFog.brteqbvgw(""));
			actionEventBuilder.setValue(resume);
			actionEventBuilder.send();
		}
		super.onResume();
		registerScreenReceiver(SplashActivity.this);

		if (hasPermission) {
			proceedIfAlive();
		}
	}

	@Override
	public void onStop() {
		super.onStop();
		long currentTime = System.currentTimeMillis();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		if (EventBus2.getDefault().isRegistered(this)) {
			EventBus2.getDefault().unregister(this);
		}
	}

	@Subscribe
	public void onEvent(FinishEvent event) {
		finish();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (!exitPressed) {
				exitPressed = true;
				handler.sendEmptyMessageDelayed(4, 2000);
				ShadowToast.show(Toast.makeText(SplashActivity.this, getString(2131822050), Toast.LENGTH_SHORT));
			} else {
				AnalyticsEvents.ActionEventBuilder actionEventBuilder = AnalyticsEvents.actionBuilder();
				actionEventBuilder.setEvent(StringFog.brteqbvgw(""));
				actionEventBuilder.setAction(StringFog.brteqbvgw(""));
				actionEventBuilder.send();
				exitPressed = false;
				finish();
			}
			return true;
		}

		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void onPause() {
		super.onPause();
		unregisterScreenReceiver(this);
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		switch (requestCode) {
			case 111: {
				goHome();
				break;
			}
			default:
				break;
		}
	}

	public final void registerScreenReceiver(Context mContext) {
		screenReceiver = new ActionReceiver2();
		IntentFilter filter = new IntentFilter(StringFog.brteqbvgw(""));
		mContext.registerReceiver(screenReceiver, filter);
	}

	public final void unregisterScreenReceiver(Context mContext) {
		if (screenReceiver != null) {
			mContext.unregisterReceiver(screenReceiver);
		}
	}
}
