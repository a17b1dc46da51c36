package dalvora;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

import com.airbnb.lottie.LottieAnimationView;
import com.miletix.guard.StringFog;
import com.kwad.sdk.R;

import ralritro.BaseActivity3;
import ralritro.CleanType;

public class AlertActivity extends BaseActivity3 implements View.OnClickListener {

	public MediaPlayer mediaPlayer;
	public int originalVolume = 0;
	public AudioManager audioManager;

	public  static final String TITLE_KEY;

	public  static final String MESSAGE_KEY;

	public  static final String SUB_MESSAGE_KEY;

	public  static final String TEXT_SIZE_KEY;

	public  static final String OFFSET_KEY;

	public  static final String TYPE_KEY;
	public  static final String SHOW_FLAG_KEY;

	public  static final String FEATURE_KEY;

	public  static final String SUB_TYPE_KEY;

	public  static boolean sActive = false;

	static {
		StringFog.brteqbvgw("");
		TITLE_KEY = StringFog.brteqbvgw("");
		MESSAGE_KEY = StringFog.brteqbvgw("");
		SUB_MESSAGE_KEY = StringFog.brteqbvgw("");
		TEXT_SIZE_KEY = StringFog.brteqbvgw("");
		OFFSET_KEY = StringFog.brteqbvgw("");
		TYPE_KEY = StringFog.brteqbvgw("");
		SHOW_FLAG_KEY = StringFog.brteqbvgw("");
		FEATURE_KEY = StringFog.brteqbvgw("");
		StringFog.brteqbvgw("");
		StringFog.brteqbvgw("");
		SUB_TYPE_KEY = StringFog.brteqbvgw("");
		StringFog.brteqbvgw("");
	}

	public View targetView = null;

	public String message;
	public String subMessage;
	public String title;
	public LottieAnimationView lottieView;
	public TextView messageView;
	public TextView subMessageView;
	public LinearLayout contentLayout;
	public ImageView closeButton;
	public int type = -1;
	public int subType;
	public Intent nextIntent;

	public int textSize = 0;
	public float offsetY;

	public boolean playbackStarted;

	public boolean fromNotification;

	@Override
	public String getPageName() {
		return StringFog.brteqbvgw(fromNotification ? "" : "");
	}

	public final BroadcastReceiver alertReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			if (intent == null) {
				return;
			}
			if (isFinishing()) {
				return;
			}

		}
	};

	public final void unregisterAlertReceiver() {
		if (!receiverRegistered) {
			return;
		}
		receiverRegistered = false;
		try {
			unregisterReceiver(alertReceiver);
		} catch (Exception e) {
			// supress
		}
	}

	public boolean receiverRegistered = false;

	private final static int ALERT_TIMEOUT = 103;
	private final static int AD_COUNT_DOWN_FINISH = 100;
	private final static int ALERT_RECHECK = 102;

	public final Handler handler = new Handler() {
		public void handleMessage(Message msg) {

			super.handleMessage(msg);

			switch (msg.what) {
				case AD_COUNT_DOWN_FINISH:
					removeMessages(ALERT_RECHECK);
					removeMessages(ALERT_TIMEOUT);
					if (playbackStarted) {
						return;
					}
					playAlert();
					break;
				case ALERT_RECHECK:
					sendEmptyMessage(AD_COUNT_DOWN_FINISH);
					break;
				case ALERT_TIMEOUT:
					if (!hasPendingCheck() && !hasMessages(AD_COUNT_DOWN_FINISH)
							&& !playbackStarted && !isFinishing()) {
						handler.sendEmptyMessage(AD_COUNT_DOWN_FINISH);
					}
					break;
				default:
					break;
			}
		}
	};

	@Override
	public void onBackPressed() {}

	public final void playAlert() {
		playbackStarted = true;
		lottieView.playAnimation();
		if (mediaPlayer != null) {
			mediaPlayer.start();
		}


	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		Intent intent = getIntent();
		if (intent != null) {
			intent.getStringExtra(StringFog.brteqbvgw(""));


			type = intent.getIntExtra(TYPE_KEY, -1);
			subType = intent.getIntExtra(SUB_TYPE_KEY, 0);
		}
		resolveNextIntent();
		getIntent().getBooleanExtra(SHOW_FLAG_KEY, false);

		fromNotification = getIntent().getBooleanExtra(StringFog.brteqbvgw(""), false);

		super.onCreate(savedInstanceState);

		setContentView(2131492934);

		setStatusBarColor(getResources().getColor(2131099972));

		message = getIntent().getExtras().getString(MESSAGE_KEY);
		subMessage = getIntent().getExtras().getString(SUB_MESSAGE_KEY);
		textSize = getIntent().getExtras().getInt(TEXT_SIZE_KEY);
		offsetY = getIntent().getExtras().getFloat(OFFSET_KEY);
		title     = getIntent().getExtras().getString(TITLE_KEY);

		registerAlertReceiver();

		boolean pendingCheck = hasPendingCheck();

		initViews();

		if(mediaPlayer == null) {
			mediaPlayer= MediaPlayer.create(this, 2131755008);
		} else {
			if(mediaPlayer.isPlaying()) {
				mediaPlayer.stop();
			}
			mediaPlayer.reset();
		}

		audioManager =(AudioManager) getSystemService(StringFog.brteqbvgw(""));
		originalVolume =(audioManager.getStreamVolume(AudioManager.STREAM_MUSIC));

		audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, originalVolume, 0);

		if (!pendingCheck) {
			playAlert();
		} else {
			handler.sendEmptyMessageDelayed(ALERT_TIMEOUT, 10000);
		}
	}

	public final void registerAlertReceiver() {
		if (receiverRegistered) {
			return;
		}
		IntentFilter filter = new IntentFilter();
		filter.addAction(StringFog.brteqbvgw(""));
		try {
			registerReceiver(alertReceiver, filter);
			receiverRegistered = true;
		} catch (Exception e) {

		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		sActive = false;
		unregisterAlertReceiver();
		handler.removeCallbacksAndMessages(null);
		if(lottieView.isAnimating()) {
			lottieView.cancelAnimation();
		}
		if(mediaPlayer != null) {
			mediaPlayer.release();
			mediaPlayer = null;
		}
	}

	public final void initViews() {
		LinearLayout top =(LinearLayout) findViewById(R.id.top);
		TextView titleView =(TextView) findViewById(R.id.tv_thild_title);
		closeButton =(ImageView) findViewById(R.id.iv_close);
		contentLayout =(LinearLayout) findViewById(R.id.alert_content_layout);
		messageView =(TextView) findViewById(R.id.tv_content);
		ViewCompat.setTransitionName(contentLayout, StringFog.brteqbvgw(""));
		if(textSize !=0) {
			messageView.setTextSize(textSize);
			messageView.setTextColor(-1);
		}
		subMessageView =(TextView) findViewById(R.id.tv_sub_content);

		closeButton.setOnClickListener(this);

		updateTexts();
		if(TextUtils.isEmpty(title)) {
			title = getDefaultTitle();
		}
		titleView.setText(title);

		titleView.setTextColor(-1);

		targetView = findViewById(R.id.tv_circle_value_full);

		closeButton.setImageResource(2131231764);
		lottieView = findViewById(R.id.iv_bg);
		top.setBackgroundColor(getResources().getColor(2131099972));
		contentLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
			@Override
			public void onGlobalLayout() {
				contentLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
				int        targetY             =(int)(targetView.getY() -(contentLayout.getHeight() / 2));
				Log.i(StringFog.brteqbvgw(""), contentLayout.getHeight() / 2 + "");
				Log.i(StringFog.brteqbvgw(""), targetView.getY() + "");
				Log.i(StringFog.brteqbvgw(""), targetY + "");
				if(offsetY != 0) {
					lottieView.setY(offsetY - getResources().getDimension(2131166474) - lottieView.getHeight());
					contentLayout.setY(offsetY);
				} else {
					lottieView.setY(targetY - getResources().getDimension(2131166474) - lottieView.getHeight());
					contentLayout.setY(targetY);
				}
			}
		});
		lottieView.addAnimatorListener(new AnimatorListenerAdapter() {
			@Override
			public void onAnimationCancel(Animator animation) {
				super.onAnimationCancel(animation);
				openNextPage();
			}

			@Override
			public void onAnimationEnd(Animator animation) {
				super.onAnimationEnd(animation);
				openNextPage();
			}
		});
	}

	public final void openNextPage() {
		if(nextIntent !=null) {
			startActivity(nextIntent);
		}
		finish();
	}

	public final boolean hasPendingCheck() {
		return false;
	}

	public final void updateTexts() {
		if(!TextUtils.isEmpty(message)) {
			messageView.setText(message);
		} else {
			messageView.setVisibility(View.GONE);
		}

		if(!TextUtils.isEmpty(subMessage) && type == 307) {
			subMessageView.setVisibility(View.VISIBLE);
			subMessageView.setText(subMessage);
		} else {
			subMessageView.setVisibility(View.INVISIBLE);
		}
	}

	public final void resolveNextIntent() {
		switch(type) {
			case 307:
				nextIntent = new Intent(this, AdBannerPage.class);
				nextIntent.putExtra(FEATURE_KEY, CleanType.BOOST);
				break;
			case 303:
			case 308:
			case 329:
			case 333:
				nextIntent = new Intent(this, ResultDetailActivity.class);
				nextIntent.putExtra(FEATURE_KEY, CleanType.JUNK_FULL);
				break;
			case 315:
				nextIntent = new Intent(this, AdResultPage.class);
				nextIntent.putExtra(StringFog.brteqbvgw(""),
						StringFog.brteqbvgw(""));
				break;
			case 337:
				nextIntent = new Intent(this, EmptyStatePage.class);
				if(getIntent() != null && getIntent().getExtras() != null) {
					nextIntent.putExtras(getIntent().getExtras());
				}
				break;
			case 815:
				nextIntent = new Intent(this, ErrorStatePage.class);
				if(getIntent() != null && getIntent().getExtras() != null) {
					nextIntent.putExtras(getIntent().getExtras());
				}
				break;
			case 302:
				nextIntent = new Intent(this, CountdownActivity.class);
				nextIntent.putExtra(FEATURE_KEY, CleanType.CPU);
				break;
			case 304:
				nextIntent = new Intent(this, PowerSavingResultActivity.class);
				nextIntent.putExtra(FEATURE_KEY, CleanType.BATTERY);
				break;
			case 305:
				nextIntent = new Intent(this, AdResultPage.class);
				break;
			default:
				break;
		}
		if(nextIntent !=null) {
			Intent intent = getIntent();
			if(intent !=null && intent.getExtras() !=null) {
				nextIntent.putExtras(getIntent().getExtras());
			}
		}
	}

	@Override
	public void onClick(View v) {
		if(v == closeButton) {
			onBackPressed();
		}
	}

	public final String getDefaultTitle() {
		String title = getString(2131821305);
		switch (type) {
			case 307:
				title = getResources().getString(2131821306);
				break;
			case 308:
				title = getResources().getString(2131821550);
				break;
			case 305:
			case 315:
				title = getResources().getString(2131820704);
				break;
			case 329:
				title = getResources().getString(2131821837);
				break;
			case 337:
				title = getResources().getString(2131822049);
				break;
			case 815:
				title = getResources().getString(2131821130);
				break;
			case 302:
				title = getResources().getString(2131820974);
				break;
			case 303:
				switch (subType) {
					case 2001:
						title = getResources().getString(2131821305);
						break;
					case 1016:
						title = getResources().getString(2131822449);
						break;
					case 1017:
						title = getResources().getString(2131822215);
						break;
					case 1014:
						title = getResources().getString(2131821262);
						break;
					case 2006:
						title = getResources().getString(2131822300);
						break;
					case 2005:
						title = getResources().getString(2131821839);
						break;
				}
				break;
			case 304:
				title = getResources().getString(2131821920);
				break;
		}
		return title;
	}
}
