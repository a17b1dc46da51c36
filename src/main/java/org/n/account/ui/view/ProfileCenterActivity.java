package org.n.account.ui.view;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.PaintDrawable;
import android.graphics.drawable.ScaleDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Html;
import android.text.TextUtils;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.core.graphics.drawable.DrawableCompat;

import com.miletix.guard.StringFog;
import com.didiglobal.booster.instrument.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Method;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import ralritro.DrawableRes;
import ralritro.SelectHelper;
import ralritro.LoginCallback;
import ralritro.CloudRecord;
import ralritro.ViewIdRes;
import ralritro.EducationPicker;
import ralritro.ProfileService;
import ralritro.LayoutRes2;
import ralritro.BaseSelectActivity;
import ralritro.StringRes2;
import ralritro.SessionStore;
import ralritro.StyleRes;
import ralritro.StyleableRes;
import ralritro.NetworkParams;
import ralritro.FacebookLoginHelper;
import ralritro.ImageLoader;
import ralritro.ContentUriUtils;
import ralritro.AppState2;
import ralritro.LogUtils;
import ralritro.ConfigDao;
import ralritro.ToastUtils;
import ralritro.ResultCallback4;
import ralritro.LoginResponse;
import ralritro.ServerConfig2;
import ralritro.SessionInfo;
import ralritro.CountryCode;
import ralritro.UserInfo;
import ralritro.DisplayUtils2;
import ralritro.TitledItem2;
import ralritro.DialogUtils3;
import ralritro.ColorRes;
import ralritro.ActivityRouter;

/**
 * 用户资料页面
 */
public class ProfileCenterActivity extends BaseSelectActivity implements View.OnClickListener {

	//用户信息项
	private static final int INFO_NULL = 0;
	private static final int INFO_REGION = 1;
	private static final int INFO_WHATSUP = 2;
	private static final int INFO_HOBBIES = 3;
	private static final int INFO_OCCUPATION = 4;
	private static final int INFO_EDUCATION = 5;
	private static final int INFO_LOCATION = 6;

	static final int PHOTO_CAMERA = 306;
	static final int PHOTO_GALLERY = 307;
	private static final int CROP = 308;
	private static final int EDIT_NAME = 309;
	private static final int EDIT_COUNTRY = 310;
	private static final int EDIT_WHAT_UP = 311;
	private static final int EDIT_ID = 312;
	private static final int EDIT_HOBBIES = 313;
	private static final int EDIT_OCCUPATION = 322;
	private static final int EDIT_EDUCATION = 320;
	private static final int EDIT_ADDRESS = 321;
	private static final int EDIT_BIRTH = 324;
	private static final int EDIT_GENDER = 323;

	public ProfileService profileService;
	public LoginResponse userInfo;
	public CloudRecord originalProfile, editProfile;
	public CountryCode selectedRegion;

	public Dialog photoDialog, genderDialog, tipsDialog;
	public EducationPicker educationDialog;
	public ImageView headerImage, backgroundImage, backImage;
	public TextView nameText, genderText, regionText, whatsUpText, idText, hobbiesText,
			facebookText, googleText, phoneText, emailText,
			occupationText, educationText, addressText, birthdayText,
			progressText, goldText, tipsContent, tipsSureText;
	public RadioGroup genderGroup;
	public Button logoutButton;
	public ProgressBar progressBar;
	public View goldTip;

	public Uri photoUri;
	public BroadcastReceiver updateReceiver;
	public Call avatarCall;
	public FacebookLoginHelper facebookLogin;

	public int[] visibleItems;
	public int sourceType;
	public int photoType = 0;
	public boolean saveDone = false;

	public boolean facebookBound;
	public boolean pendingRefresh = false;

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(LayoutRes2.aty_profie);
		if (savedInstanceState != null) {
			visibleItems = savedInstanceState.getIntArray(StringFog.decode(""));
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		if (pendingRefresh) {
			pendingRefresh = false;
			loadProfile(true);
		}
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		if (outState != null && visibleItems != null) {
			outState.putIntArray(StringFog.decode(""), visibleItems);
		}
	}

	@Override
	public void parseIntent(Intent intent) {
		super.parseIntent(intent);

		visibleItems = intent.getIntArrayExtra(StringFog.decode(""));
		if (visibleItems == null) {
			visibleItems = SessionStore.getInstance().getCounters();
		} else {
			SessionStore.getInstance().setCounters(visibleItems);
		}

	}

	@Override
	public void initViews() {
		headerImage = NetworkParams.findActivityView(this, ViewIdRes.header_img);
		nameText = NetworkParams.findActivityView(this, ViewIdRes.name_tv);

		genderText = NetworkParams.findActivityView(this, ViewIdRes.gender_tv);
		regionText = NetworkParams.findActivityView(this, ViewIdRes.region_tv);
		whatsUpText = NetworkParams.findActivityView(this, ViewIdRes.whats_up_tv);
		idText = NetworkParams.findActivityView(this, ViewIdRes.id_tv);
		hobbiesText = NetworkParams.findActivityView(this, ViewIdRes.hobbies_tv);

		facebookText = NetworkParams.findActivityView(this, ViewIdRes.facebook_tv);
		googleText = NetworkParams.findActivityView(this, ViewIdRes.google_tv);
		TextView twitterText = NetworkParams.findActivityView(this, ViewIdRes.twitter_tv);
		phoneText = NetworkParams.findActivityView(this, ViewIdRes.phone_tv);
		emailText = NetworkParams.findActivityView(this, ViewIdRes.email_tv);

		educationText = NetworkParams.findActivityView(this, ViewIdRes.education_tv);
		addressText = NetworkParams.findActivityView(this, ViewIdRes.address_tv);
		birthdayText = NetworkParams.findActivityView(this, ViewIdRes.birthday_tv);
		occupationText = NetworkParams.findActivityView(this, ViewIdRes.occupation_tv);

		backgroundImage = NetworkParams.findActivityView(this, ViewIdRes.background_photo_img);
		backImage = NetworkParams.findActivityView(this, ViewIdRes.back_img);

		logoutButton = NetworkParams.findActivityView(this, ViewIdRes.logout_btn);
		progressBar = NetworkParams.findActivityView(this, ViewIdRes.process_bar);
		progressText = NetworkParams.findActivityView(this, ViewIdRes.seek_bar_tv);
		goldText = NetworkParams.findActivityView(this, ViewIdRes.gold_tv);
		goldTip = NetworkParams.findActivityView(this, ViewIdRes.ll_gold_tip);

		if (getTheme() != null) {
			// 自定义颜色样式，包含APP品牌色、字色与标题栏图标色
			TypedArray a = getTheme().obtainStyledAttributes(StyleableRes.ProfileStyle);
			boolean showBack = a.getBoolean(StyleableRes.ProfileStyle_profile_show_back_icon, false);
			boolean showLogout = a.getBoolean(StyleableRes.ProfileStyle_profile_show_logout, true);
			int color = a.getColor(StyleableRes.ProfileStyle_profile_titleBar_background, getResources().getColor(ColorRes.n_blue));
			backImage.setVisibility(showBack ? View.VISIBLE : View.GONE);
			logoutButton.setVisibility(showLogout ? View.VISIBLE : View.GONE);

			if (Build.VERSION.SDK_INT < 21) {
				Drawable wrappedDrawable = DrawableCompat.wrap(backImage.getDrawable());
				DrawableCompat.setTintList(wrappedDrawable, a.getColorStateList(StyleableRes.ProfileStyle_profile_titleBar_textColor));
				backImage.setImageDrawable(wrappedDrawable);
			}

			// 自定义进度条颜色
			final PaintDrawable backProgress = new PaintDrawable(getResources().getColor(ColorRes.profile_seek_bg));
			backProgress.setCornerRadius(DisplayUtils2.dpToPx(this, 6.0F));
			final PaintDrawable fillProgress = new PaintDrawable(color);
			fillProgress.setCornerRadius(DisplayUtils2.dpToPx(this, 6.0F));
			final Drawable[] drawables = new Drawable[]{
					backProgress,
					new ScaleDrawable(fillProgress, Gravity.LEFT, 1, 0),
			};
			final LayerDrawable layerDrawable = new LayerDrawable(drawables);
			progressBar.setProgressDrawable(layerDrawable);
			progressText.setTextColor(color);

			a.recycle();

			try {
				Method method = ContextThemeWrapper.class.getMethod(StringFog.decode(""));
				sourceType = (int) method.invoke(this);
			} catch (Exception e) {
			}
		}
		// 兼容沉浸式状态栏
		if (isStatusBarTranslucent()) {
			View titleBar = NetworkParams.findActivityView(this, ViewIdRes.title_bar_layout);
			if (titleBar != null) {
				titleBar.setPadding(titleBar.getPaddingLeft(), NetworkParams.getSystemDimen(this),
						titleBar.getPaddingRight(), titleBar.getPaddingBottom());
			}
		}
		if (backImage.getVisibility() == View.VISIBLE) {
			NetworkParams.findActivityView(this, ViewIdRes.title_tv).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (isFinishing()) {
						return;
					}
					finish();
				}
			});
			backImage.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (isFinishing()) {
						return;
					}
					finish();
				}
			});
		}
	}

	@Override
	public void initData() {
		profileService = new ProfileService(this);

		userInfo = ConfigDao.queryConfig(this);
		if (userInfo == null) {
			if (AppState2.getPolicyConfig() != null) {
				AppState2.getPolicyConfig().onResult(this, 40603, "");
			} else {
				SelectHelper.navigateToLogin(this, visibleItems);
			}
			finish();
			return;
		}
		bindUserInfo();
		loadProfile(false);

		// filter login type
		if (userInfo.type == 11) {
			logoutButton.setVisibility(View.GONE);
			findViewById(ViewIdRes.bind_facebook_line).setVisibility(View.GONE);
			findViewById(ViewIdRes.bind_facebook_layout).setVisibility(View.GONE);
		} else if (userInfo.type == 3
				|| userInfo.type == 9) {
			findViewById(ViewIdRes.bind_facebook_line).setVisibility(View.GONE);
			findViewById(ViewIdRes.bind_facebook_layout).setVisibility(View.GONE);
		} else {
			findViewById(ViewIdRes.bind_facebook_line).setVisibility(View.VISIBLE);
			findViewById(ViewIdRes.bind_facebook_layout).setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void initListeners() {
		// 根据传入的参数控制各个项显示或隐藏
		if (visibleItems == null) {
			showAllLayouts();
		} else {
			for (int item : visibleItems) {
				switch (item) {
					case 0:
						showAllLayouts();
						break;
					case INFO_REGION:
						findViewById(ViewIdRes.region_layout_line).setVisibility(View.VISIBLE);
						findViewById(ViewIdRes.region_layout).setVisibility(View.VISIBLE);
						break;
					case INFO_WHATSUP:
						findViewById(ViewIdRes.whats_up_layout_line).setVisibility(View.VISIBLE);
						findViewById(ViewIdRes.whats_up_layout).setVisibility(View.VISIBLE);
						break;
					case INFO_HOBBIES:
						findViewById(ViewIdRes.hobbies_layout_line).setVisibility(View.VISIBLE);
						findViewById(ViewIdRes.hobbies_layout).setVisibility(View.VISIBLE);
						break;
					case INFO_OCCUPATION:
						findViewById(ViewIdRes.occupation_layout_line).setVisibility(View.VISIBLE);
						findViewById(ViewIdRes.occupation_layout).setVisibility(View.VISIBLE);
						break;
					case INFO_EDUCATION:
						findViewById(ViewIdRes.education_layout_line).setVisibility(View.VISIBLE);
						findViewById(ViewIdRes.education_layout).setVisibility(View.VISIBLE);
						break;
					case INFO_LOCATION:
						findViewById(ViewIdRes.address_layout_line).setVisibility(View.VISIBLE);
						findViewById(ViewIdRes.address_layout).setVisibility(View.VISIBLE);
						break;
				}
			}
		}

		findViewById(ViewIdRes.head_photo_layout).setOnClickListener(this);
		findViewById(ViewIdRes.name_layout).setOnClickListener(this);
		findViewById(ViewIdRes.gender_layout).setOnClickListener(this);
		findViewById(ViewIdRes.region_layout).setOnClickListener(this);
		findViewById(ViewIdRes.whats_up_layout).setOnClickListener(this);
		findViewById(ViewIdRes.id_layout).setOnClickListener(this);
		findViewById(ViewIdRes.hobbies_layout).setOnClickListener(this);
		findViewById(ViewIdRes.occupation_layout).setOnClickListener(this);
		findViewById(ViewIdRes.education_layout).setOnClickListener(this);
		findViewById(ViewIdRes.address_layout).setOnClickListener(this);
		findViewById(ViewIdRes.birthday_layout).setOnClickListener(this);
		findViewById(ViewIdRes.bind_facebook_layout).setOnClickListener(this);
		findViewById(ViewIdRes.bind_google_layout).setOnClickListener(this);
		findViewById(ViewIdRes.bind_twitter_layout).setOnClickListener(this);
		findViewById(ViewIdRes.bind_phone_layout).setOnClickListener(this);
		findViewById(ViewIdRes.bind_email_layout).setOnClickListener(this);
		findViewById(ViewIdRes.background_layout).setOnClickListener(this);
	}

	public final void showAllLayouts() {
		findViewById(ViewIdRes.region_layout_line).setVisibility(View.VISIBLE);
		findViewById(ViewIdRes.region_layout).setVisibility(View.VISIBLE);
		findViewById(ViewIdRes.whats_up_layout_line).setVisibility(View.VISIBLE);
		findViewById(ViewIdRes.whats_up_layout).setVisibility(View.VISIBLE);
		findViewById(ViewIdRes.occupation_layout_line).setVisibility(View.VISIBLE);
		findViewById(ViewIdRes.occupation_layout).setVisibility(View.VISIBLE);
		findViewById(ViewIdRes.education_layout_line).setVisibility(View.VISIBLE);
		findViewById(ViewIdRes.education_layout).setVisibility(View.VISIBLE);
		findViewById(ViewIdRes.address_layout_line).setVisibility(View.VISIBLE);
		findViewById(ViewIdRes.address_layout).setVisibility(View.VISIBLE);
	}

	@Override
	public void onActivityResult(final int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode == RESULT_OK) {
			SessionInfo sessionInfo;
			switch (requestCode) {
				case PHOTO_CAMERA:
					Intent intent1 = new Intent(this, ActivityRouter.cropActivity());
					intent1.setData(photoUri);
					intent1.putExtra(StringFog.decode(""), photoType);
					startActivityForResult(intent1, CROP);
					break;
				case PHOTO_GALLERY:
					if (data == null) {
						break;
					}
					Uri uri = data.getData();
					if (uri == null) {
						break;
					}
					File file = ContentUriUtils.getFile(this, uri);
					String fileType = NetworkParams.getFileType(file);
					if (!TextUtils.equals(fileType, StringFog.decode(""))
							&& !TextUtils.equals(fileType, StringFog.decode(""))
							&& !TextUtils.equals(fileType, StringFog.decode(""))) {
						//不支持这种图片格式
						if (AppState2.getPolicyConfig() != null) {
							AppState2.getPolicyConfig().onResult(getApplicationContext(), -4116,
									getString(StringRes2.image_format_not_support));
						}
						break;
					}
					Intent intent = new Intent(this, ActivityRouter.cropActivity());
					intent.setData(data.getData());
					intent.putExtra(StringFog.decode(""), photoType);
					startActivityForResult(intent, CROP);
					break;
				case CROP:
					if (data == null) {
						break;
					}
					uri = data.getData();
					try {
						uploadPhoto(uri);
					} catch (Exception e) {
					}
					break;
				case EDIT_NAME:
					if (data == null || editProfile == null) {
						break;
					}
					String name = data.getStringExtra(StringFog.decode(""));
					editProfile.address = name;
					if (AppState2.getAnalyticsConfig() != null) {
						Bundle params = new Bundle();
						params.putString(StringFog.decode(""), StringFog.decode(""));
						params.putString(StringFog.decode(""), StringFog.decode(""));
						params.putString(StringFog.decode(""), name);
						AppState2.getAnalyticsConfig().onBundle(67244405, params);
					}
					commitProfile(true, EDIT_NAME);
					break;
				case EDIT_COUNTRY:
					if (data == null || editProfile == null) {
						break;
					}
					selectedRegion = data.getParcelableExtra(StringFog.decode(""));
					if (selectedRegion == null) {
						break;
					}
					if (editProfile.location == null) {
						editProfile.location = new SessionInfo();
					}
					editProfile.location.userId = selectedRegion.countryCode;
					if (AppState2.getAnalyticsConfig() != null) {
						Bundle params = new Bundle();
						params.putString(StringFog.decode(""), StringFog.decode(""));
						params.putString(StringFog.decode(""), StringFog.decode(""));
						params.putString(StringFog.decode(""), selectedRegion != null ? selectedRegion.dialCode : "");
						AppState2.getAnalyticsConfig().onBundle(67244405, params);
					}
					commitProfile(true, EDIT_COUNTRY);
					break;
				case EDIT_WHAT_UP:
					if (data == null || editProfile == null) {
						break;
					}
					String whatsUp = data.getStringExtra(StringFog.decode(""));
					editProfile.note = whatsUp;
					if (AppState2.getAnalyticsConfig() != null) {
						Bundle params = new Bundle();
						params.putString(StringFog.decode(""), StringFog.decode(""));
						params.putString(StringFog.decode(""), StringFog.decode(""));
						params.putString(StringFog.decode(""), whatsUp);
						AppState2.getAnalyticsConfig().onBundle(67244405, params);
					}
					commitProfile(true, EDIT_WHAT_UP);
					break;
				case EDIT_ID:
					if (data == null || editProfile == null) {
						break;
					}
					String userId = data.getStringExtra(StringFog.decode(""));
					editProfile.title = userId;
					commitProfile(true, EDIT_ID);
					break;
				case EDIT_HOBBIES:
					if (data == null || editProfile == null) {
						break;
					}
					ArrayList<String> hobbies = data.getStringArrayListExtra(StringFog.decode(""));
					editProfile.tags = hobbies;
					if (AppState2.getAnalyticsConfig() != null) {
						Bundle params = new Bundle();
						params.putString(StringFog.decode(""), StringFog.decode(""));
						params.putString(StringFog.decode(""), StringFog.decode(""));
						params.putString(StringFog.decode(""), hobbies.toString());
						AppState2.getAnalyticsConfig().onBundle(67244405, params);
					}
					commitProfile(true, EDIT_HOBBIES);
					break;
				case EDIT_EDUCATION:
					if (data == null || editProfile == null) {
						break;
					}
					TitledItem2 education = (TitledItem2) data.getParcelableExtra(StringFog.decode(""));
					editProfile.schedule = education;
					if (AppState2.getAnalyticsConfig() != null) {
						Bundle params = new Bundle();
						params.putString(StringFog.decode(""), StringFog.decode(""));
						params.putString(StringFog.decode(""), StringFog.decode(""));
						params.putString(StringFog.decode(""), education.toString());
						AppState2.getAnalyticsConfig().onBundle(67244405, params);
					}
					commitProfile(true, EDIT_EDUCATION);
					break;
				case EDIT_ADDRESS:
					if (data == null || editProfile == null) {
						break;
					}
					sessionInfo = data.getParcelableExtra(StringFog.decode(""));
					editProfile.location = sessionInfo;
					if (AppState2.getAnalyticsConfig() != null) {
						Bundle params = new Bundle();
						params.putString(StringFog.decode(""), StringFog.decode(""));
						params.putString(StringFog.decode(""), StringFog.decode(""));
						params.putString(StringFog.decode(""), sessionInfo.userName != null ? sessionInfo.userName : "");
						AppState2.getAnalyticsConfig().onBundle(67244405, params);
					}
					commitProfile(true, EDIT_ADDRESS);
					break;
				case EDIT_OCCUPATION:
					if (data == null || editProfile == null) {
						break;
					}
					String occupation = data.getStringExtra(StringFog.decode(""));
					editProfile.company = occupation;
					if (AppState2.getAnalyticsConfig() != null) {
						Bundle params = new Bundle();
						params.putString(StringFog.decode(""), StringFog.decode(""));
						params.putString(StringFog.decode(""), StringFog.decode(""));
						params.putString(StringFog.decode(""), occupation);
						AppState2.getAnalyticsConfig().onBundle(67244405, params);
					}
					commitProfile(true, EDIT_OCCUPATION);
					break;
				default:
					if (facebookLogin != null) {
						facebookLogin.onActivityResult(requestCode, resultCode, data);
					}
					break;
			}
		}
	}

	@Override
	public void onDestroy() {
		LogUtils.logEvent(StringFog.decode(""));
		if (avatarCall != null && !avatarCall.isCanceled()) {
			avatarCall.cancel();
		}
		if (AppState2.getAnalyticsConfig() != null
				&& progressText != null && goldTip != null
				&& goldTip.getVisibility() == View.VISIBLE) {
			Bundle params = new Bundle();
			params.putString(StringFog.decode(""), StringFog.decode(""));
			params.putString(StringFog.decode(""), StringFog.decode(""));
			params.putString(StringFog.decode(""), progressText.getText().toString());
			AppState2.getAnalyticsConfig().onBundle(67244405, params);
		}

		super.onDestroy();
		unregisterUpdateReceiver();
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, @NonNull String permissions[],
	                                       @NonNull int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		switch (requestCode) {
			case PHOTO_CAMERA:
				if (grantResults != null && grantResults.length > 0) {
					boolean hasPermission = true;
					for (int grantResult : grantResults) {
						if (grantResult != PackageManager.PERMISSION_GRANTED) {
							hasPermission = false;
						}
					}
					if (hasPermission) {
						takePhoto();
					}
				}
				break;
			case PHOTO_GALLERY:
				if (grantResults != null && grantResults.length > 0
						&& grantResults[0] == PackageManager.PERMISSION_GRANTED) {
					pickFromGallery();
				} else {
					ShadowToast.show(Toast.makeText(this, StringFog.decode(""), Toast.LENGTH_SHORT));
				}
				break;
		}
	}

	public final void bindUserInfo() {
		loadImage(headerImage, userInfo.avatarUrl);
		nameText.setText(userInfo.path != null ? userInfo.path : "");
	}

	public void unregisterUpdateReceiver() {
		if (updateReceiver == null) {
			return;
		}
		try {
			unregisterReceiver(updateReceiver);
		} catch (Exception ignored) {
		}
		updateReceiver = null;
	}

	// Update Profile
	// =================================================================

	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == ViewIdRes.head_photo_layout) {
			if (originalProfile == null) {
				return;
			}
			photoType = 0;
			showPhotoDialog();
		} else if (id == ViewIdRes.background_layout) {
			if (originalProfile == null) {
				return;
			}
			photoType = 1;
			showPhotoDialog();
		} else if (id == ViewIdRes.dialog_take_photo_tv) {
			DialogUtils3.dismissSafely(photoDialog);
			if (checkPermissions(PHOTO_CAMERA)) {
				takePhoto();
			}
		} else if (id == ViewIdRes.dialog_choose_album_tv) {
			DialogUtils3.dismissSafely(photoDialog);
			if (checkPermissions(PHOTO_GALLERY)) {
				pickFromGallery();
			}
		} else if (id == ViewIdRes.dialog_cancel_tv) {
			DialogUtils3.dismissSafely(photoDialog);
		} else if (id == ViewIdRes.name_layout) {
			if (originalProfile == null) {
				return;
			}
			Intent intent1 = new Intent(this, ActivityRouter.textEditActivity());
			String name = nameText.getText().toString();
			intent1.putExtra(StringFog.decode(""), name);
			String name_title = getString(StringRes2.edit_name);
			intent1.putExtra(StringFog.decode(""), name_title);
			intent1.putExtra(StringFog.decode(""), 12);
			intent1.putExtra(StringFog.decode(""), sourceType);
			intent1.putExtra(StringFog.decode(""), 16);
			startActivityForResult(intent1, EDIT_NAME);
		} else if (id == ViewIdRes.gender_layout) {
			if (originalProfile == null) {
				return;
			}
			showGenderDialog(editProfile.type);
		} else if (id == ViewIdRes.region_layout) {
			if (originalProfile == null) {
				return;
			}
			Intent intent2 = new Intent(this, ActivityRouter.regionSelectActivity());
			intent2.putExtra(StringFog.decode(""), selectedRegion);
			intent2.putExtra(StringFog.decode(""), sourceType);
			startActivityForResult(intent2, EDIT_COUNTRY);
		} else if (id == ViewIdRes.whats_up_layout) {
			if (originalProfile == null) {
				return;
			}
			Intent intent3 = new Intent(this, ActivityRouter.textEditActivity());
			String whatsUp = whatsUpText.getText().toString();
			intent3.putExtra(StringFog.decode(""), whatsUp);
			String whats_up = getString(StringRes2.default_what_s_up);
			intent3.putExtra(StringFog.decode(""), whats_up);
			intent3.putExtra(StringFog.decode(""), 60);
			intent3.putExtra(StringFog.decode(""), sourceType);
			intent3.putExtra(StringFog.decode(""), 17);
			startActivityForResult(intent3, EDIT_WHAT_UP);
		} else if (id == ViewIdRes.id_layout) {
			if (originalProfile == null) {
				return;
			}
			Intent intent4 = new Intent(this, ActivityRouter.textEditActivity());
			String userId = idText.getText().toString();
			intent4.putExtra(StringFog.decode(""), userId);
			String id_title = getString(StringRes2.default_id);
			intent4.putExtra(StringFog.decode(""), id_title);
			intent4.putExtra(StringFog.decode(""), 12);
			intent4.putExtra(StringFog.decode(""), sourceType);
			intent4.putExtra(StringFog.decode(""), 18);
			startActivityForResult(intent4, EDIT_ID);
		} else if (id == ViewIdRes.hobbies_layout) {
			if (originalProfile == null) {
				return;
			}
			try {
				String hobbies = ServerConfig2.getInstance(this).getStoredHost();
				if (TextUtils.isEmpty(hobbies)) {
					return;
				}
				if (AppState2.getTaskConfig() != null) {
					AppState2.getTaskConfig().onTaskEvent(this, hobbies, null);
					pendingRefresh = true;
				} else {
					Intent intent = new Intent();
					intent.setAction(StringFog.decode(""));
					intent.setData(Uri.parse(hobbies));
					startActivity(intent);
				}
			} catch (Exception ignored) {
			}
		} else if (id == ViewIdRes.occupation_layout) {
			if (originalProfile == null) {
				return;
			}
			Intent intent5 = new Intent(this, ActivityRouter.textEditActivity());
			String occupation = occupationText.getText().toString();
			intent5.putExtra(StringFog.decode(""), occupation);
			String occupation_title = getString(StringRes2.default_occupation);
			intent5.putExtra(StringFog.decode(""), occupation_title);
			intent5.putExtra(StringFog.decode(""), -1);
			intent5.putExtra(StringFog.decode(""), sourceType);
			intent5.putExtra(StringFog.decode(""), 20);
			startActivityForResult(intent5, EDIT_OCCUPATION);
		} else if (id == ViewIdRes.education_layout) {
			if (originalProfile == null) {
				return;
			}
			showEducationPicker();
		} else if (id == ViewIdRes.address_layout) {
			if (originalProfile == null) {
				return;
			}
			Intent intent6 = new Intent(this, ActivityRouter.textEditActivity());
			SessionInfo sessionInfo = originalProfile.location;
			intent6.putExtra(StringFog.decode(""), sessionInfo);
			String address_title = getString(StringRes2.default_address);
			intent6.putExtra(StringFog.decode(""), address_title);
			intent6.putExtra(StringFog.decode(""), -1);
			intent6.putExtra(StringFog.decode(""), sourceType);
			intent6.putExtra(StringFog.decode(""), 22);
			startActivityForResult(intent6, EDIT_ADDRESS);
		} else if (id == ViewIdRes.birthday_layout) {
			//日期格式化
			if (originalProfile == null) {
				return;
			}
			String birthday = originalProfile.nickname;
			final Calendar calendar = Calendar.getInstance();
			calendar.setTimeInMillis(System.currentTimeMillis());
			if (!TextUtils.isEmpty(birthday)) {
				SimpleDateFormat sdf = new SimpleDateFormat(StringFog.decode(""), Locale.US);
				try {
					calendar.setTime(sdf.parse(birthday));
				} catch (ParseException e) {
				}
			}
			final int style = Build.VERSION.SDK_INT >= 21 ?
					android.R.style.Theme_Material_Light_Dialog_Alert : AlertDialog.THEME_HOLO_LIGHT;
			DatePickerDialog.OnDateSetListener set = new DatePickerDialog.OnDateSetListener() {
				public void onDateSet(DatePicker view, int year, int monthOfYear,
				                      int dayOfMonth) {
					calendar.set(year, monthOfYear, dayOfMonth);
					String time = new SimpleDateFormat(StringFog.decode(""), Locale.US).format(calendar.getTime());
					editProfile.nickname = time;
					commitProfile(true, EDIT_BIRTH);
					if (AppState2.getAnalyticsConfig() != null) {
						Bundle params = new Bundle();
						params.putString(StringFog.decode(""), StringFog.decode(""));
						params.putString(StringFog.decode(""), StringFog.decode(""));
						params.putString(StringFog.decode(""), time);
						AppState2.getAnalyticsConfig().onBundle(67244405, params);
					}
				}
			};
			int year = calendar.get(Calendar.YEAR);
			int month = calendar.get(Calendar.MONTH);
			int day = calendar.get(Calendar.DAY_OF_MONTH);
			new DatePickerDialog(this, style, set, year, month, day).show();
		} else if (id == ViewIdRes.bind_facebook_layout) {
			if (originalProfile == null) {
				return;
			}
			if (!facebookBound) {
				if (facebookLogin == null) {
					facebookLogin = new FacebookLoginHelper(this);
				}
				facebookLogin.startLogin(new ResultCallback4<UserInfo>() {
					@Override
					public void onSuccess(UserInfo info) {
						if (info == null || isFinishing()) {
							return;
						}
						updateBindState(3, info, true);
						originalProfile.save(ProfileCenterActivity.this, editProfile, false);
						originalProfile = editProfile.clone();
						if (AppState2.getPolicyConfig() != null) {
							AppState2.getPolicyConfig().onResult(getApplicationContext(),
									-4116, getString(StringRes2.common_success, getString(StringRes2.bind)));
						}
					}

					@Override
					public void onError(int code, String message) {
						if (code == 40017) {
							showTipsDialog(0, getString(StringRes2.account_bind_error, getString(StringRes2.facebook)),
									getString(StringRes2.default_sure), null);
						} else {
							if (AppState2.getPolicyConfig() != null) {
								if (code == -4114) {
									AppState2.getPolicyConfig().onResult(getApplicationContext(), -4116, getString(StringRes2.common_network_error, getString(StringRes2.bind)));
								} else {
									AppState2.getPolicyConfig().onResult(getApplicationContext(), -4116, getString(StringRes2.common_unknown_error, getString(StringRes2.bind)));
								}
							}
						}
					}

					@Override
					public void onStart() {
						showProgress("");
					}

					@Override
					public void onFinish() {
						hideProgress();
					}
				});
			} else {
				showTips(3, String.format(Locale.US, getString(StringRes2.notice_unbind), getString(StringRes2.facebook)), this);
			}
		} else if (id == ViewIdRes.dialog_tips_sure_tv) {//解绑
			DialogUtils3.dismissSafely(tipsDialog);
			if (originalProfile == null) {
				return;
			}
			int loginType = (int) v.getTag();
			unbindAccount(loginType);
		} else if (id == ViewIdRes.dialog_tips_cancel_tv) {
			DialogUtils3.dismissSafely(tipsDialog);
		}
	}

	public final void showTips(int loginType, String content, View.OnClickListener listener) {
		showTipsDialog(loginType, content, null, listener);
	}

	public final void loadProfile(final boolean quiet) {
		if (profileService == null) {
			return;
		}
		profileService.fetchProfile(new ResultCallback4<CloudRecord>() {

			@Override
			public void onError(int code, String message) {
			}

			@Override
			public void onStart() {
				showProgress("", true);
			}

			@Override
			public void onFinish() {
				hideProgress();
			}

			@Override
			public void onSuccess(CloudRecord profile) {
				if (profile == null) {
					return;
				}
				if (isFinishing()) {
					return;
				}
				originalProfile = profile;
				editProfile = originalProfile.clone();
				bindProfile(profile);
				if (quiet) {
					return;
				}
				if (!saveDone && profile.status == -1 && userInfo != null
						&& userInfo.updateUrls(ProfileCenterActivity.this, ProfileCenterActivity.this.originalProfile)) {
					ToastUtils.show(ProfileCenterActivity.this,
							StringFog.decode(""));
				}
				if (!saveDone && profile.status == -1) {
					originalProfile.save(ProfileCenterActivity.this, null, true);
				}

				showTopTip(profile);
			}
		});
	}

	public final String getTopTip() {
		if (SelectHelper.getInstance() != null) {
			Bundle bundle = SelectHelper.getInstance().getArguments();
			if (bundle != null) {
				return bundle.getString(StringFog.decode(""));
			}
		}
		return null;
	}

	public final void showTopTip(CloudRecord profile) {
		if (SelectHelper.isHidden(this, visibleItems)
				|| TextUtils.isEmpty(getTopTip())) {
			goldTip.setVisibility(View.GONE);
			return;
		}
		goldTip.setVisibility(View.VISIBLE);
		//设置那个完成度

		updateCompletionProgress(profile);
		goldText.setText(Html.fromHtml(getString(StringRes2.profile_top_tip, getTopTip())));

	}

	public final void showPhotoDialog() {
		if (photoDialog == null) {
			photoDialog = new Dialog(this, StyleRes.AccountUIDialog_Center);
			photoDialog.setCanceledOnTouchOutside(true);
			View content = LayoutInflater.from(this).inflate(LayoutRes2.dialog_choose_photo, null);
			content.findViewById(ViewIdRes.dialog_take_photo_tv).setOnClickListener(this);
			content.findViewById(ViewIdRes.dialog_choose_album_tv).setOnClickListener(this);
			content.findViewById(ViewIdRes.dialog_cancel_tv).setOnClickListener(this);
			photoDialog.setContentView(content);
		}
		DialogUtils3.showSafely(photoDialog);
	}

	public void showEducationPicker() {
		if (educationDialog == null) {
			educationDialog = new EducationPicker(this);
		}
		educationDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
			@Override
			public void onDismiss(DialogInterface dialog) {
				TitledItem2 education = educationDialog.getSelected();
				if (education == null || TextUtils.isEmpty(education.toString())) {
					return;
				}
				editProfile.schedule = education;
				if (AppState2.getAnalyticsConfig() != null) {
					Bundle params = new Bundle();
					params.putString(StringFog.decode(""), StringFog.decode(""));
					params.putString(StringFog.decode(""), StringFog.decode(""));
					params.putString(StringFog.decode(""), education.toString());
					AppState2.getAnalyticsConfig().onBundle(67244405, params);
				}
				commitProfile(true, EDIT_EDUCATION);
			}
		});
		educationDialog.setCurrent(educationText.getText().toString());
		DialogUtils3.showSafely(educationDialog);
	}

	public final void takePhoto() {
		Intent intent = new Intent(StringFog.decode(""));
		String fileName = StringFog.decode("") + System.currentTimeMillis() + StringFog.decode("");
		File photoFile = new File(DisplayUtils2.getPhotoDirectory(this), fileName);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
			photoUri = FileProvider.getUriForFile(this, getPackageName() + StringFog.decode(""),
					photoFile);
		} else {
			photoUri = Uri.fromFile(photoFile);
		}
		intent.putExtra(StringFog.decode(""), 0);
		intent.putExtra(StringFog.decode(""), photoUri);
		try {
			startActivityForResult(intent, PHOTO_CAMERA);
		} catch (Exception ignored) {
		}
	}

	public final void pickFromGallery() {
		Intent intent = new Intent(StringFog.decode(""), MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
		intent.setType(StringFog.decode(""));
		try {
			startActivityForResult(intent, PHOTO_GALLERY);
		} catch (Exception ignored) {
		}
	}

	public void logout(View v) {
		showTipsDialog(0, getString(StringRes2.exit_login),
				getString(StringRes2.default_exit), new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						DialogUtils3.dismissSafely(tipsDialog);
						if (isFinishing()) {
							return;
						}
						if (AppState2.getPolicyConfig() != null) {
							AppState2.getPolicyConfig().onCancel();
						}
						ConfigDao.syncAndFetch(getApplicationContext(), new ResultCallback4<String>() {
							@Override
							public void onSuccess(String result) {
								ConfigDao.scheduleOnce(getApplicationContext(), (LoginCallback) null);
							}

							@Override
							public void onError(int code, String message) {
							}

							@Override
							public void onStart() {
							}

							@Override
							public void onFinish() {
							}
						});
						finish();
					}
				});
	}

	public final boolean checkPermissions(int requestCode) {
		if (requestCode == PHOTO_CAMERA) {
			String[] permissions = new String[]{
					StringFog.decode(""),
					StringFog.decode(""),
			};
			if (ContextCompat.checkSelfPermission(this,
					StringFog.decode("")) != PackageManager.PERMISSION_GRANTED
					|| ContextCompat.checkSelfPermission(this,
					StringFog.decode("")) != PackageManager.PERMISSION_GRANTED) {
				ActivityCompat.requestPermissions(this, permissions, requestCode);
				return false;
			}
		} else if (requestCode == PHOTO_GALLERY) {
			String[] permissions = new String[]{
					StringFog.decode(""),
			};
			if (ContextCompat.checkSelfPermission(this,
					StringFog.decode("")) != PackageManager.PERMISSION_GRANTED) {
				ActivityCompat.requestPermissions(this, permissions, requestCode);
				return false;
			}
		}
		return true;
	}

	public final void showGenderDialog(int type) {
		if (genderDialog == null) {
			genderDialog = new Dialog(this, StyleRes.AccountUIDialog_Center);
			genderDialog.setCanceledOnTouchOutside(true);
			View view = LayoutInflater.from(this).inflate(LayoutRes2.dialog_set_gender, null);
			genderGroup = NetworkParams.findViewById(view, ViewIdRes.gender_rdg);
			genderDialog.setContentView(view);
		}
		genderGroup.setOnCheckedChangeListener(null);
		int checkId = ViewIdRes.gender_secrecy_rb;
		switch (type) {
			case 1:
				checkId = ViewIdRes.gender_male_rb;
				break;
			case 2:
				checkId = ViewIdRes.gender_female_rb;
				break;
		}
		genderGroup.check(checkId);
		genderGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
				int sex = 0;
				if (checkedId == ViewIdRes.gender_male_rb) {
					sex = 1;
				} else if (checkedId == ViewIdRes.gender_female_rb) {
					sex = 2;
				}
				editProfile.type = sex;
				genderDialog.dismiss();
				if (AppState2.getAnalyticsConfig() != null) {
					Bundle params = new Bundle();
					params.putString(StringFog.decode(""), StringFog.decode(""));
					params.putString(StringFog.decode(""), StringFog.decode(""));
					params.putString(StringFog.decode(""), String.valueOf(sex));
					AppState2.getAnalyticsConfig().onBundle(67244405, params);
				}
				commitProfile(true, EDIT_GENDER);
			}
		});
		DialogUtils3.showSafely(genderDialog);
	}

	public final void commitProfile(final boolean save, int editType) {
		if (!save) {
			originalProfile.save(this, editProfile, false);
			originalProfile = editProfile.clone();
			return;
		}
		Map<String, String> diff = originalProfile.diffFrom(editProfile);
		if (diff != null && !diff.isEmpty()) {
			profileService.saveProfile(originalProfile.diffFrom(editProfile), new ResultCallback4<String>() {

				@Override
				public void onError(int code, String message) {
					editProfile = originalProfile.clone();
					if (AppState2.getPolicyConfig() != null) {
						if (code == -4114) {
							AppState2.getPolicyConfig().onResult(getApplicationContext(), -4116, getString(StringRes2.common_network_error, getString(StringRes2.save)));
						} else if (code == 2) {
							AppState2.getPolicyConfig().onResult(getApplicationContext(), -4116, getString(StringRes2.common_exceed_error));
						} else {
							AppState2.getPolicyConfig().onResult(getApplicationContext(), -4116, getString(StringRes2.common_unknown_error, getString(StringRes2.save)));
						}
					}
				}

				@Override
				public void onStart() {
					showProgress("");
				}

				@Override
				public void onFinish() {
					hideProgress();
				}

				@Override
				public void onSuccess(String result) {
					saveDone = true;
					if (originalProfile == null || editProfile == null || isFinishing()) {
						return;
					}
					if (userInfo != null && !TextUtils.equals(originalProfile.address, editProfile.address)) {
						userInfo.path = editProfile.address;
						userInfo.updateIfChanged(ProfileCenterActivity.this);
					}
					ToastUtils.show(ProfileCenterActivity.this,
							StringFog.decode(""));
					updateCompletionProgress(editProfile);
					originalProfile.save(ProfileCenterActivity.this, editProfile, false);
					originalProfile = editProfile.clone();

					switch (editType) {
						case EDIT_COUNTRY:
							getRegionText(ProfileCenterActivity.this).setText(selectedRegion != null ? selectedRegion.dialCode : "");
							break;
						case EDIT_WHAT_UP:
							getWhatsUpText(ProfileCenterActivity.this).setText(editProfile.note);
							break;
						case EDIT_ID:
							getIdText(ProfileCenterActivity.this).setText(editProfile.title);
							break;
						case EDIT_HOBBIES:
							if (editProfile.tags != null) {
								getHobbiesText(ProfileCenterActivity.this).setText(DisplayUtils2.join(editProfile.tags));
							}
							break;
						case EDIT_EDUCATION:
							getEducationText(ProfileCenterActivity.this).setText(editProfile.schedule.toString());
							break;
						case EDIT_ADDRESS:
							getAddressText(ProfileCenterActivity.this).setText(editProfile.location.userName != null ? editProfile.location.userName : "");
							break;
						case EDIT_OCCUPATION:
							getOccupationText(ProfileCenterActivity.this).setText(editProfile.company);
							break;
						case EDIT_NAME:
							getNameText(ProfileCenterActivity.this).setText(editProfile.address);
							break;
						case EDIT_GENDER:
							getGenderText(ProfileCenterActivity.this).setText(DisplayUtils2.genderLabel(editProfile.type));
							break;
						case EDIT_BIRTH:
							SimpleDateFormat sdf = new SimpleDateFormat(StringFog.decode(""), Locale.US);
							try {
								Date date = sdf.parse(editProfile.nickname);
								sdf.applyPattern(StringFog.decode(""));
								getBirthdayText(ProfileCenterActivity.this).setText(sdf.format(date));
							} catch (Exception ignored) {
							}
							break;
					}

					if (AppState2.getPolicyConfig() != null) {
						AppState2.getPolicyConfig().onResult(getApplicationContext(), -4116, getString(StringRes2.common_success, getString(StringRes2.save)));
					}
				}
			});
		}
	}

	public final void uploadPhoto(final Uri uri) throws Exception {
		profileService.uploadAvatar(new File(uri.getPath()),
				StringFog.decode(photoType == 0 ? "" : ""), new ResultCallback4<Map<String, String>>() {
					@Override
					public void onError(int code, String message) {
						if (AppState2.getPolicyConfig() != null) {
							if (code == -4114) {
								AppState2.getPolicyConfig().onResult(getApplicationContext(), -4116, getString(StringRes2.common_network_error, getString(StringRes2.save)));
							} else {
								AppState2.getPolicyConfig().onResult(getApplicationContext(), -4116, getString(StringRes2.common_unknown_error, getString(StringRes2.save)));
							}
						}
					}

					@Override
					public void onStart() {
						showProgress("");
					}

					@Override
					public void onFinish() {
						hideProgress();
					}

					@Override
					public void onSuccess(Map<String, String> result) {
						if (result == null) {
							return;
						}
						saveDone = true;
						String key = StringFog.decode("");
						editProfile.avatar = result.get(key);

						if (getPhotoType(ProfileCenterActivity.this) == 0) {
							if (!isFinishing()) {
								if (ImageLoader.getInstance() != null) {
									try {
										ImageLoader.getInstance().load(ProfileCenterActivity.this,
												getHeaderImage(ProfileCenterActivity.this),
												editProfile.avatar, null);
									} catch (Exception ignored) {
									}
								} else {
									getHeaderImage(ProfileCenterActivity.this).setImageDrawable(Drawable.createFromPath(uri.getPath()));
								}
							}
						} else {
							if (!isFinishing()) {
								ProfileCenterActivity.getBackgroundImage(ProfileCenterActivity.this).setImageDrawable(Drawable.createFromPath(uri.getPath()));
							}
							editProfile.email = result.get(key);
						}
						userInfo.avatarUrl = editProfile.avatar;
						userInfo.updateIfChanged(ProfileCenterActivity.this);
						ToastUtils.show(ProfileCenterActivity.this,
								StringFog.decode(""));
						commitProfile(false, -1);
					}
				});
	}

	public final void bindProfile(CloudRecord profile) {
		if (saveDone) {
			return;
		}
		loadImage(headerImage, profile.avatar);
		loadImage(backgroundImage, profile.email);
		nameText.setText(profile.address != null ? profile.address : "");
		genderText.setText(DisplayUtils2.genderLabel(profile.type));
		SessionInfo location = profile.location;
		String regionId = location == null ? null : location.userId;
		selectedRegion = CountryCode.findByPrefix(this, regionId);
		regionText.setText(selectedRegion == null ? "" : selectedRegion.dialCode);
		whatsUpText.setText(profile.note != null ? profile.note : "");
		hobbiesText.setText(profile.tags != null ? DisplayUtils2.join(profile.tags) : "");
		if (profile.extras != null) {
			for (Map.Entry<String, UserInfo> entry : profile.extras.entrySet()) {
				int type = Integer.parseInt(entry.getKey());
				UserInfo value = entry.getValue();
				if (value == null) {
					continue;
				}
				updateBindState(type, value, true);
			}
		}
		occupationText.setText(profile.company != null ? profile.company : "");
		educationText.setText(profile.schedule == null ? "" : profile.schedule.toString());
		String userName = "";
		if (profile.location != null && profile.location.userName != null) {
			userName = profile.location.userName;
		}
		addressText.setText(userName);
		String birthday = null;
		if (!TextUtils.isEmpty(profile.nickname)) {
			SimpleDateFormat sdf = new SimpleDateFormat(StringFog.decode(""), Locale.US);
			try {
				Date date = sdf.parse(profile.nickname);
				sdf.applyPattern(StringFog.decode(""));
				birthday = sdf.format(date);
			} catch (Exception ignored) {
			}
		}
		birthdayText.setText(birthday);
	}

	public final void updateBindState(int type, UserInfo info, boolean bound) {
		switch (type) {
			case 3:
				facebookBound = bound;
				facebookText.setText(bound ? info.label : getString(StringRes2.bind_not_set));
				break;
			case 6:
				phoneText.setText(bound ? info.label : getString(StringRes2.bind_not_set));
				break;
			case 5:
				emailText.setText(bound ? info.label : getString(StringRes2.bind_not_set));
				break;
			case 14:
				googleText.setText(bound ? info.label : getString(StringRes2.bind_not_set));
				break;
			default:
		}
		if (editProfile != null && editProfile.extras != null) {
			if (bound) {
				if (info != null) {
					editProfile.extras.put(String.valueOf(type), info);
				}
			} else {
				editProfile.extras.remove(String.valueOf(type));
			}
		}
	}

	public final void showTipsDialog(int loginType, String content, String confirm, View.OnClickListener confirmListener) {
		if (tipsDialog == null) {
			tipsDialog = new Dialog(this, StyleRes.AccountUIDialog_Center);
			tipsDialog.setCanceledOnTouchOutside(true);
			View view = LayoutInflater.from(this).inflate(LayoutRes2.dialog_tips, null);
			tipsSureText = view.findViewById(ViewIdRes.dialog_tips_sure_tv);
			view.findViewById(ViewIdRes.dialog_tips_cancel_tv).setOnClickListener(this);
			tipsContent = view.findViewById(ViewIdRes.dialog_tips_content_tv);
			tipsDialog.setContentView(view);
		}
		if (!TextUtils.isEmpty(confirm)) {
			tipsSureText.setText(confirm);
		} else {
			tipsSureText.setText(StringRes2.unbind);
		}

		if (confirmListener == null) {
			tipsSureText.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					DialogUtils3.dismissSafely(tipsDialog);
				}
			});
		} else {
			tipsSureText.setOnClickListener(confirmListener);
		}

		tipsSureText.setTag(loginType);
		tipsContent.setText(content);
		DialogUtils3.showSafely(tipsDialog);
	}

	public final void loadImage(ImageView imageView, String url) {
		if (TextUtils.isEmpty(url)) {
			return;
		}
		if (ImageLoader.getInstance() != null) {
			try {
				ImageLoader.getInstance().load(this, imageView, url, ContextCompat.getDrawable(this, DrawableRes.headphoto));
			} catch (Exception ignored) {
			}
		} else {
			OkHttpClient okHttpClient = new OkHttpClient();
			final Request request = new Request.Builder()
					.url(url)
					.build();
			avatarCall = okHttpClient.newCall(request);
			avatarCall.enqueue(new Callback() {
				@Override
				public void onFailure(Call call, IOException e) {
				}

				@Override
				public void onResponse(Call call, Response response) throws IOException {
					final byte[] bytes = response.body().bytes();
					final Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							imageView.setImageBitmap(bitmap);
						}
					});
				}
			});
		}
	}

	public final void unbindAccount(final int loginType) {
		if (isFinishing()) {
			return;
		}
		profileService.unbind(loginType, new ResultCallback4<UserInfo>() {
			@Override
			public void onError(int code, String message) {
				if (code == 40019) {
					showTipsDialog(0, getString(StringRes2.account_unbind_error),
							getString(StringRes2.default_sure), null);
				} else {
					if (AppState2.getPolicyConfig() != null) {
						if (code == -4114) {
							AppState2.getPolicyConfig().onResult(getApplicationContext(), -4116, getString(StringRes2.common_network_error, getString(StringRes2.unbind)));
						} else {
							AppState2.getPolicyConfig().onResult(getApplicationContext(), -4116, getString(StringRes2.common_unknown_error, getString(StringRes2.unbind)));
						}
					}
				}
			}

			@Override
			public void onStart() {
				showProgress("");
			}

			@Override
			public void onFinish() {
				hideProgress();
			}

			@Override
			public void onSuccess(UserInfo result) {
				if (isFinishing()) {
					return;
				}
				updateBindState(loginType, null, false);
				originalProfile.save(ProfileCenterActivity.this, editProfile, false);
				originalProfile = editProfile.clone();
				if (AppState2.getPolicyConfig() != null) {
					AppState2.getPolicyConfig().onResult(getApplicationContext(), -4116, getString(StringRes2.common_success, getString(StringRes2.unbind)));
				}

			}
		});
	}

	/**
	 * Counts the filled profile items and shows the completion percentage.
	 */
	public final void updateCompletionProgress(CloudRecord profile) {
		if (SelectHelper.isHidden(this, visibleItems)
				|| TextUtils.isEmpty(getTopTip())) {
			return;
		}
		if (profile == null) {
			return;
		}

		int top = 4;
		int finished = 0;


		if (!TextUtils.isEmpty(profile.avatar)) {
			finished++;
		}
		if (!TextUtils.isEmpty(profile.address)) {
			finished++;
		}


		if (profile.type == 1 || profile.type == 2 || profile.type == 0) {
			finished++;
		}

		if (!TextUtils.isEmpty(profile.nickname)) {
			finished++;
		}

		int[] params = visibleItems;
		if (params == null) {
			params = new int[]{INFO_REGION, INFO_HOBBIES, INFO_OCCUPATION,
					INFO_EDUCATION, INFO_LOCATION};
		}
		for (int item : params) {
			if (item == INFO_NULL) {
				params = new int[]{INFO_REGION, INFO_HOBBIES, INFO_OCCUPATION,
						INFO_EDUCATION, INFO_LOCATION};
				break;
			}
		}

		for (int item : params) {
			switch (item) {
				case INFO_REGION:
					if (profile.location != null && !TextUtils.isEmpty(profile.location.userId)) {
						finished++;
					}
					top++;
					break;
				case INFO_HOBBIES:
					if (profile.tags != null && profile.tags.size() > 0) {
						finished++;
					}
					top++;
					break;
				case INFO_OCCUPATION:
					if (!TextUtils.isEmpty(profile.company)) {
						finished++;
					}
					top++;
					break;
				case INFO_EDUCATION:
					if (profile.schedule != null) {
						finished++;
					}
					top++;
					break;
				case INFO_LOCATION:
					if (profile.location != null && !TextUtils.isEmpty(profile.location.userName)) {
						finished++;
					}
					top++;
					break;
			}
		}


		if (finished > top) {
			progressBar.setMax(top);
			progressBar.setProgress(top);
			progressText.setText(StringFog.decode(""));
			return;
		}

		progressBar.setMax(top);
		int percent = Math.round(((float) finished / (float) top) * 100);
		int num = percent % 10;
		percent = percent - num + (num < 5 ? 0 : 5);
		progressText.setText(percent + StringFog.decode(""));
		progressBar.setProgress(finished);

	}

	public static TextView getNameText(ProfileCenterActivity profileCenterActivity) {
		return profileCenterActivity.nameText;
	}

	public static TextView getRegionText(ProfileCenterActivity profileCenterActivity) {
		return profileCenterActivity.regionText;
	}

	public static TextView getWhatsUpText(ProfileCenterActivity profileCenterActivity) {
		return profileCenterActivity.whatsUpText;
	}

	public static TextView getIdText(ProfileCenterActivity profileCenterActivity) {
		return profileCenterActivity.idText;
	}

	public static TextView getHobbiesText(ProfileCenterActivity profileCenterActivity) {
		return profileCenterActivity.hobbiesText;
	}

	public static TextView getEducationText(ProfileCenterActivity profileCenterActivity) {
		return profileCenterActivity.educationText;
	}

	public static TextView getAddressText(ProfileCenterActivity profileCenterActivity) {
		return profileCenterActivity.addressText;
	}

	public static TextView getOccupationText(ProfileCenterActivity profileCenterActivity) {
		return profileCenterActivity.occupationText;
	}

	public static ImageView getHeaderImage(ProfileCenterActivity profileCenterActivity) {
		return profileCenterActivity.headerImage;
	}

	public static ImageView getBackgroundImage(ProfileCenterActivity profileCenterActivity) {
		return profileCenterActivity.backgroundImage;
	}

	public static int getPhotoType(ProfileCenterActivity profileCenterActivity) {
		return profileCenterActivity.photoType;
	}

	public static TextView getBirthdayText(ProfileCenterActivity profileCenterActivity) {
		return profileCenterActivity.birthdayText;
	}

	public static TextView getGenderText(ProfileCenterActivity profileCenterActivity) {
		return profileCenterActivity.genderText;
	}

	public static EducationPicker getEducationDialog(ProfileCenterActivity profileCenterActivity) {
		return profileCenterActivity.educationDialog;
	}

	public static Dialog getTipsDialog(ProfileCenterActivity profileCenterActivity) {
		return profileCenterActivity.tipsDialog;
	}

	public static void updateCompletionProgress(ProfileCenterActivity profileCenterActivity, CloudRecord profile) {
		profileCenterActivity.updateCompletionProgress(profile);
	}

	public static Dialog getGenderDialog(ProfileCenterActivity profileCenterActivity) {
		return profileCenterActivity.genderDialog;
	}

	public static void showTopTip(ProfileCenterActivity profileCenterActivity, CloudRecord profile) {
		profileCenterActivity.showTopTip(profile);
	}

	public static void commitProfile(ProfileCenterActivity profileCenterActivity, boolean param1, int param2) {
		profileCenterActivity.commitProfile(param1, param2);
	}

	public static void bindProfile(ProfileCenterActivity profileCenterActivity, CloudRecord profile) {
		profileCenterActivity.bindProfile(profile);
	}

	public static void updateBindState(ProfileCenterActivity profileCenterActivity, int param1, UserInfo info, boolean bound) {
		profileCenterActivity.updateBindState(param1, info, bound);
	}

	public static void showTipsDialog(ProfileCenterActivity profileCenterActivity, int param1, String content, String confirm, View.OnClickListener confirmListener) {
		profileCenterActivity.showTipsDialog(param1, content, confirm, confirmListener);
	}
}
