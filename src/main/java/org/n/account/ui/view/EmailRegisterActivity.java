package org.n.account.ui.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.miletix.guard.StringFog;
import com.didiglobal.booster.instrument.ShadowToast;

import ralritro.LoginCallback;
import ralritro.ViewIdRes;
import ralritro.LayoutRes2;
import ralritro.PermissionRequest;
import ralritro.StringRes2;
import ralritro.LoginFragment;
import ralritro.BaseActivity;
import ralritro.CodeException;
import ralritro.LoginResponse;

public class EmailRegisterActivity extends BaseActivity implements View.OnClickListener {
    public TextView codeEmailTv;
    public EditText codeEt;
    // 0 = email and password form, 1 = verification code, 2 = login with existing email
    public int currentStep;
    public View emailCodeLayout;
    public EditText emailEt;
    public View emailLayout;
    public TextView loginAlreadyTv;
    public PermissionRequest loginGateway;
    public TextView loginWithEmailTipsTv;
    public int loginType = 7;
    public EditText passwordEt;
    public TextView titleTv;

    public class VerifyCodeCallback implements LoginCallback {
        public VerifyCodeCallback() {
        }

        @Override
        public void onLoginSuccess(LoginResponse loginResponse) {
            EmailRegisterActivity.this.dismissLoading();
            EmailRegisterActivity.this.setResult(-1);
            EmailRegisterActivity.this.finish();
        }

        @Override
        public void onPreLogin(int i) {
            EmailRegisterActivity emailRegisterActivity = EmailRegisterActivity.this;
            emailRegisterActivity.showLoading(emailRegisterActivity.getString(StringRes2.login_verifying_code));
        }

        @Override
        public void onLoginFailed(int i, String str) {
            EmailRegisterActivity.this.dismissLoading();
            if (i != 20002) {
                EmailRegisterActivity.this.showToast(StringRes2.login_network_failed);
            } else {
                EmailRegisterActivity.this.showToast(StringRes2.login_code_illegal);
            }
        }

        @Override
        public void onPrePrepare(int i) {
        }

        @Override
        public void onPrepareFinish() {
        }
    }

    public class RegisterCallback implements LoginCallback {
        public RegisterCallback() {
        }

        @Override
        public void onLoginSuccess(LoginResponse loginResponse) {
            EmailRegisterActivity.this.dismissLoading();
            EmailRegisterActivity.this.showCodeStep();
        }

        @Override
        public void onPreLogin(int i) {
            EmailRegisterActivity emailRegisterActivity = EmailRegisterActivity.this;
            emailRegisterActivity.showLoading(emailRegisterActivity.getString(StringRes2.login_sending_email));
        }

        @Override
        public void onLoginFailed(int i, String str) {
            EmailRegisterActivity.this.dismissLoading();
            if (i == 40004) {
                EmailRegisterActivity.this.showToast(StringRes2.login_with_email_already);
            } else {
                EmailRegisterActivity.this.showToast(StringRes2.login_network_failed);
            }
        }

        @Override
        public void onPrepareFinish() {
            EmailRegisterActivity.this.dismissLoading();
        }

        @Override
        public void onPrePrepare(int i) {
        }
    }

    public final void initViews() {
        this.titleTv = (TextView) findViewById(ViewIdRes.title_tv);
        this.emailLayout = findViewById(ViewIdRes.email_layout);
        this.emailCodeLayout = findViewById(ViewIdRes.email_code_layout);
        Button button = (Button) findViewById(ViewIdRes.btn_continue);
        this.emailEt = (EditText) findViewById(ViewIdRes.login_ed_email);
        this.passwordEt = (EditText) findViewById(ViewIdRes.login_ed_password);
        this.codeEt = (EditText) findViewById(ViewIdRes.login_ed_code);
        this.codeEmailTv = (TextView) findViewById(ViewIdRes.code_email);
        findViewById(ViewIdRes.back_tv).setOnClickListener(this);
        button.setOnClickListener(this);
        TextView textView = (TextView) findViewById(ViewIdRes.login_already);
        this.loginAlreadyTv = textView;
        textView.setOnClickListener(this);
        this.loginWithEmailTipsTv = (TextView) findViewById(ViewIdRes.login_with_email_tips);
    }

    public final boolean isValidEmail(String str) {
        return Patterns.EMAIL_ADDRESS.matcher(str).matches();
    }

    public final void loginWithEmail() {
        String email = this.emailEt.getText().toString();
        String password = this.passwordEt.getText().toString();
        if (TextUtils.isEmpty(email) || TextUtils.isEmpty(password)) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString(StringFog.decode(""), email);
        bundle.putString(StringFog.decode(""), password);
        try {
            this.loginGateway = PermissionRequest.Factory.create(this, this.loginType);
        } catch (CodeException unused) {
        }
        PermissionRequest permissionRequest = this.loginGateway;
        if (permissionRequest != null) {
            ((LoginFragment) permissionRequest).loginWithBundle(bundle, new LoginCallback() {
                @Override
                public void onLoginSuccess(LoginResponse loginResponse) {
                    EmailRegisterActivity.this.dismissLoading();
                    EmailRegisterActivity.this.setResult(-1);
                    EmailRegisterActivity.this.finish();
                }

                @Override
                public void onPreLogin(int i) {
                    EmailRegisterActivity emailRegisterActivity = EmailRegisterActivity.this;
                    emailRegisterActivity.showLoading(emailRegisterActivity.getString(StringRes2.login_logging_in));
                }

                @Override
                public void onLoginFailed(int i, String str) {
                    EmailRegisterActivity.this.dismissLoading();
                    if (i == 40001 || i == 40020 || i == 20005) {
                        EmailRegisterActivity.this.showToast(StringRes2.login_e_p_is_incorrect);
                    } else {
                        EmailRegisterActivity.this.showToast(StringRes2.login_network_failed);
                    }
                }

                @Override
                public void onPrePrepare(int i) {
                }

                @Override
                public void onPrepareFinish() {
                }
            });
        }
    }

    public final void registerWithEmail() {
        String email = this.emailEt.getText().toString();
        String password = this.passwordEt.getText().toString();
        if (TextUtils.isEmpty(email) || TextUtils.isEmpty(password)) {
            showToast(StringRes2.login_e_p_is_null);
            return;
        }
        if (!isValidEmail(email)) {
            showToast(StringRes2.login_email_illegal);
            return;
        }
        if (password.length() < 6) {
            showToast(StringRes2.login_password_illegal);
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString(StringFog.decode(""), email);
        bundle.putString(StringFog.decode(""), password);
        try {
            this.loginGateway = PermissionRequest.Factory.create(this, this.loginType);
        } catch (CodeException unused) {
        }
        PermissionRequest permissionRequest = this.loginGateway;
        if (permissionRequest != null) {
            permissionRequest.request(bundle, new RegisterCallback());
        }
    }

    public final void showToast(int i) {
        ShadowToast.show(Toast.makeText(this, i, 0));
    }

    public final void verifyCode(String str) {
        if (str.length() < 6) {
            showToast(StringRes2.login_code_illegal);
        } else {
            this.loginGateway.request(str, new VerifyCodeCallback());
        }
    }

    @Override
    public void onBackPressed() {
        if (this.currentStep == 1) {
            showEmailStep();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == ViewIdRes.back_tv) {
            if (this.currentStep == 1) {
                showEmailStep();
                return;
            } else {
                finish();
                return;
            }
        }
        if (id == ViewIdRes.login_already) {
            showLoginByEmail();
            return;
        }
        if (id == ViewIdRes.btn_continue) {
            int i = this.currentStep;
            if (i == 0) {
                registerWithEmail();
                return;
            }
            if (i == 1) {
                String code = this.codeEt.getText().toString();
                if (TextUtils.isEmpty(code)) {
                    showToast(StringRes2.login_code_is_null);
                    return;
                } else {
                    verifyCode(code);
                    return;
                }
            }
            if (i == 2) {
                loginWithEmail();
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        setContentView(LayoutRes2.aty_login_email);
        initViews();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public final void showLoginByEmail() {
        this.currentStep = 2;
        this.titleTv.setText(StringRes2.login_by_email);
        this.loginAlreadyTv.setVisibility(8);
        this.loginWithEmailTipsTv.setVisibility(4);
    }

    public final void showCodeStep() {
        this.currentStep = 1;
        this.emailLayout.setVisibility(8);
        this.emailCodeLayout.setVisibility(0);
        this.loginAlreadyTv.setVisibility(8);
        this.titleTv.setText(StringRes2.login_phone_code);
        this.codeEmailTv.setText(getString(StringRes2.login_with_email_check_tips, new Object[]{this.emailEt.getText().toString()}));
    }

    public final void showEmailStep() {
        this.currentStep = 0;
        this.emailLayout.setVisibility(0);
        this.emailCodeLayout.setVisibility(8);
        this.loginAlreadyTv.setVisibility(0);
        this.titleTv.setText(StringRes2.sign_up_with_email);
    }
}
