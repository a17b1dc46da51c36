package org.n.account.ui.view;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.miletix.guard.StringFog;

import ralritro.DrawableRes2;
import ralritro.AccountLauncher;
import ralritro.LoginCallback;
import ralritro.ViewIdRes;
import ralritro.LayoutRes2;
import ralritro.PermissionRequest;
import ralritro.StringRes2;
import ralritro.SessionStore;
import ralritro.NetworkParams;
import ralritro.AppState2;
import ralritro.BaseLoginActivity;
import ralritro.CodeException;
import ralritro.LoginResponse;
import ralritro.ComponentExtras;
import ralritro.ResourceIds5;

public class LoginActivity extends BaseLoginActivity {
    public int[] allowedLoginTypes;
    public ComponentExtras loginConfig;
    public PermissionRequest loginService;
    public LinearLayout sloganLayout;
    public int selectedLoginType;

    public final void addSloganViews() {
        if (this.sloganLayout == null) {
            return;
        }
        String[] stringArray = getResources().getStringArray(ResourceIds5.account_login_slogan);
        if (stringArray != null && stringArray.length > 0) {
            int padding = (int) TypedValue.applyDimension(1, 5.0f, getResources().getDisplayMetrics());
            for (String str : stringArray) {
                TextView textView = new TextView(this);
                textView.setText(str);
                textView.setTextSize(2, 14.0f);
                textView.setTextColor(-1);
                textView.setCompoundDrawablesWithIntrinsicBounds(DrawableRes2.bg_circle_white_point, 0, 0, 0);
                textView.setCompoundDrawablePadding(padding);
                textView.setTypeface(Typeface.create(StringFog.decode(""), 0));
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-2, -2);
                layoutParams.topMargin = padding;
                this.sloganLayout.addView(textView, layoutParams);
            }
        }
    }

    @Override
    public void initViews() {
        super.initViews();
        View splitLayout = NetworkParams.findActivityView(this, ViewIdRes.split_layout);
        View accountKitLayout = NetworkParams.findActivityView(this, ViewIdRes.account_kit_layout);
        View facebookButton = NetworkParams.findActivityView(this, ViewIdRes.login_with_fb_btn);
        View googleButton = NetworkParams.findActivityView(this, ViewIdRes.login_with_gp_btn);
        View sloganView = NetworkParams.findActivityView(this, ViewIdRes.login_slogan_layout);
        if (sloganView != null && (sloganView instanceof LinearLayout)) {
            this.sloganLayout = (LinearLayout) sloganView;
            addSloganViews();
        }
        TextView textView = (TextView) NetworkParams.findActivityView(this, ViewIdRes.tv_app);
        if (textView != null) {
            textView.setText(getApplicationInfo().labelRes);
        }
        if (!NetworkParams.hasErrorCode(6) && !NetworkParams.hasErrorCode(5)) {
            if (splitLayout != null) {
                splitLayout.setVisibility(8);
            }
            if (accountKitLayout != null) {
                accountKitLayout.setVisibility(8);
            }
        }
        if (!NetworkParams.hasErrorCode(3) && facebookButton != null) {
            facebookButton.setVisibility(8);
        }
        if (!NetworkParams.hasErrorCode(14) && googleButton != null) {
            googleButton.setVisibility(8);
        }
    }

    public void login(View view) {
        int id = view.getId();
        this.selectedLoginType = 3;
        if (id == ViewIdRes.login_with_fb_btn) {
            this.selectedLoginType = 3;
        } else if (id == ViewIdRes.login_with_gp_btn) {
            this.selectedLoginType = 14;
        } else if (id == ViewIdRes.login_with_phone_btn) {
            this.selectedLoginType = 6;
        } else if (id == ViewIdRes.login_with_email_btn) {
            this.selectedLoginType = 5;
        }
        try {
            this.loginService = PermissionRequest.Factory.create(this, this.selectedLoginType);
        } catch (CodeException unused) {
        }
        PermissionRequest permissionRequest = this.loginService;
        if (permissionRequest != null) {
            permissionRequest.request(new LoginCallback() {
                @Override
                public void onLoginSuccess(LoginResponse loginResponse) {
                    LoginActivity.this.dismissLoading();
                    SessionStore.getInstance().refresh();
                    if (!LoginActivity.this.shouldSkipRedirect() && !ComponentExtras.EMPTY.equals(LoginActivity.this.loginConfig)) {
                        if (LoginActivity.this.loginConfig != null && LoginActivity.this.loginConfig.component != null) {
                            Intent intent = new Intent();
                            intent.setComponent(LoginActivity.this.loginConfig.component);
                            if (LoginActivity.this.loginConfig.extras != null) {
                                intent.putExtras(LoginActivity.this.loginConfig.extras);
                            }
                            try {
                                LoginActivity.this.startActivity(intent);
                            } catch (Exception unused) {
                            }
                        } else {
                            AccountLauncher.launch(LoginActivity.this, LoginActivity.this.allowedLoginTypes);
                        }
                    }
                    LoginActivity.this.finish();
                }

                @Override
                public void onPreLogin(int i) {
                    if (i == 14) {
                        LoginActivity.this.showLoadingDialog("", true);
                    } else {
                        LoginActivity.this.showLoading("");
                    }
                }

                @Override
                public void onLoginFailed(int i, String str) {
                    int providerName;
                    LoginActivity.this.dismissLoading();
                    if (AppState2.getPolicyConfig() != null) {
                        if (i == -4114) {
                            AppState2.getPolicyConfig().onResult(LoginActivity.this.getApplicationContext(), -4116, LoginActivity.this.getString(StringRes2.common_network_error, new Object[]{LoginActivity.this.getString(StringRes2.sign)}));
                            return;
                        }
                        if (i == -100) {
                            if (LoginActivity.this.selectedLoginType == 3) {
                                providerName = StringRes2.facebook;
                            } else {
                                providerName = LoginActivity.this.selectedLoginType == 14 ? StringRes2.google : 0;
                            }
                            if (providerName != 0) {
                                AppState2.getPolicyConfig().onResult(LoginActivity.this.getApplicationContext(), -4116, LoginActivity.this.getString(StringRes2.error_authorization, new Object[]{LoginActivity.this.getString(providerName)}));
                                return;
                            }
                            return;
                        }
                        AppState2.getPolicyConfig().onResult(LoginActivity.this.getApplicationContext(), -4116, TextUtils.concat(new CharSequence[]{LoginActivity.this.getString(StringRes2.common_unknown_error, new Object[]{LoginActivity.this.getString(StringRes2.sign)}), StringFog.decode(""), String.valueOf(i), StringFog.decode("")}).toString());
                    }
                }

                @Override
                public void onPrePrepare(int i) {
                    if (i == 14) {
                        LoginActivity.this.showLoadingDialog("", true);
                    }
                }

                @Override
                public void onPrepareFinish() {
                    LoginActivity.this.dismissLoading();
                }
            });
        }
    }

    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
        PermissionRequest permissionRequest = this.loginService;
        if (permissionRequest != null) {
            permissionRequest.onActivityResult(i, i2, intent);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        try {
            if (AppState2.getLoginLayoutId() != 0) {
                setContentView(AppState2.getLoginLayoutId());
            } else {
                setContentView(LayoutRes2.aty_new_login);
            }
        } catch (Throwable unused) {
        }
        ComponentExtras config = this.loginConfig;
        if (config != null && config.extras != null) {
            this.loginConfig.extras.getInt(StringFog.decode(""), -1);
        }
        if (AppState2.getAnalyticsConfig() != null) {
            Bundle eventParams = new Bundle();
            eventParams.putString(StringFog.decode(""), StringFog.decode(""));
            Intent intent = getIntent();
            if (intent != null && intent.hasExtra(StringFog.decode(""))) {
                Bundle bundleExtra = intent.getBundleExtra(StringFog.decode(""));
                if (bundleExtra != null && bundleExtra.getBundle(StringFog.decode("")) != null) {
                    Bundle extraParams = bundleExtra.getBundle(StringFog.decode(""));
                    for (String str : extraParams.keySet()) {
                        eventParams.putString(str, extraParams.getString(str));
                    }
                }
            }
            AppState2.getAnalyticsConfig().onBundle(67240565, eventParams);
        }
    }

    @Override
    public void onDestroy() {
        PermissionRequest permissionRequest = this.loginService;
        if (permissionRequest != null) {
            permissionRequest.onDestroy();
        }
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int i, @NonNull String[] strArr, @NonNull int[] iArr) {
        PermissionRequest permissionRequest = this.loginService;
        if (permissionRequest != null) {
            permissionRequest.onRequestPermissionsResult(i, strArr, iArr);
        }
    }

    @Override
    public void readIntentExtra(Intent intent) {
        super.readIntentExtra(intent);
        this.allowedLoginTypes = intent.getIntArrayExtra(StringFog.decode(""));
        this.loginConfig = (ComponentExtras) intent.getParcelableExtra(StringFog.decode(""));
    }
}
