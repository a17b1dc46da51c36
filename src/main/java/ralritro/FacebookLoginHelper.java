package ralritro;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.miletix.guard.StringFog;
import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.LoggingBehavior;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;

import java.util.Arrays;

public class FacebookLoginHelper {

    public Activity activity;

    public CallbackManager callbackManager;

    public LoginManager loginManager;

    public PermissionRequest graphSession;

    // 1024: graph request with the token, 1025: token handed to the login client
    public int loginMode;

    public ResultCallback4<UserInfo> resultListener;

    public LoginCallback loginListener;

    public FacebookLoginHelper(Activity activity) {
        this.activity = activity;
        this.callbackManager = CallbackManager.Factory.create();
        this.loginManager = LoginManager.getInstance();
        this.loginManager.registerCallback(this.callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                if (loginResult != null && loginResult.getAccessToken() != null && loginResult.getAccessToken().getToken() != null) {
                    String token = loginResult.getAccessToken().getToken();
                    if (FacebookLoginHelper.this.loginMode == 1024)
                        FacebookLoginHelper.this.requestGraphLogin(token);
                    else if (FacebookLoginHelper.this.loginMode == 1025)
                        FacebookLoginHelper.this.performShare(token);
                } else {
                    if (FacebookLoginHelper.this.loginListener != null)
                        FacebookLoginHelper.this.loginListener.onLoginFailed(-100, StringFog.decode(""));
                    if (FacebookLoginHelper.this.resultListener != null)
                        FacebookLoginHelper.this.resultListener.onError(-100, StringFog.decode(""));
                }
            }

            @Override
            public void onCancel() {}

            @Override
            public void onError(FacebookException e) {
                if (FacebookLoginHelper.this.loginListener != null)
                    FacebookLoginHelper.this.loginListener.onLoginFailed(-100, StringFog.decode("") +

                            e.getMessage());
                if (FacebookLoginHelper.this.resultListener != null)
                    FacebookLoginHelper.this.resultListener.onError(-100, StringFog.decode("") +

                            e.getMessage());
            }
        });
    }

    public final void performShare(String accessToken) {
        (new SocialLoginClient(this.activity)).login(3, accessToken, null, null, null, null, null, this.resultListener);
    }

    public final void checkExistingLogin() {
        AccessToken token = AccessToken.getCurrentAccessToken();
        if (token != null) {
            String accessToken = token.getToken();
            boolean isLoggedIn = FacebookSdk.isLoggingBehaviorEnabled(LoggingBehavior.INCLUDE_ACCESS_TOKENS);
            if (!TextUtils.isEmpty(accessToken) && isLoggedIn) {
                if (this.loginMode == 1024) requestGraphLogin(accessToken);
                else if (this.loginMode == 1025) performShare(accessToken);
                return;
            }
            this.loginManager.logOut();
        }
        this.loginManager.logInWithReadPermissions(this.activity, Arrays.asList(new String[] { StringFog.decode(""), StringFog.decode("") }));
    }

    public final void requestGraphLogin(String accessToken) {
        try {
            this.graphSession = PermissionRequest.Factory.create(this.activity, 3);
            Bundle bundle = new Bundle();
            bundle.putString(StringFog.decode(""), accessToken);
            this.graphSession.request(bundle, this.loginListener);
        } catch (CodeException e) {
            e.printStackTrace();
        }
    }

    public void startLogin(ResultCallback4<UserInfo> listener) {
        this.resultListener = listener;
        this.loginMode = 1025;
        checkExistingLogin();
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        this.callbackManager.onActivityResult(requestCode, resultCode, data);
    }
}
