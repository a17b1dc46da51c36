/*
 * Implements the account API by sending locale, translucency and app id queries to AppState2, and
 * account state to ConfigDao with the held Context. The stored LoginResponse is read again on
 * every call and wrapped in AccountInfo. Guest registration wraps the caller's RegisterCallback in
 * LoginCallbackAdapter, so the lower layer reports LoginResponse objects while the caller receives
 * Account objects.
 */
package ralritro;

import android.content.Context;
import android.content.res.Resources;

import androidx.annotation.NonNull;

import org.n.account.parts.api.Account;
import org.n.account.parts.api.AccountPartApi;
import org.n.account.parts.api.AuthFailure;
import org.n.account.parts.api.RegisterCallback;

/**
 * Bridges the account API to the app's stored LoginResponse and configuration.
 */
public class AccountPartImpl implements AccountPartApi {
    public final Context context;

    public AccountPartImpl(Context context) {
        this.context = context;
    }

    @Override
    public boolean checkLocaleAndUpdate(Resources resources) {
        return LocaleChecker.checkAndUpdate(resources, AppState2.getLocale());
    }


    @Override
    public boolean windowIsTranslucent() {
        return AppState2.isTranslucent();
    }

    @Override
    public String getAppId() {
        return AppState2.getServiceConfig().getAppId();
    }

    /**
     * Whatever queryConfig returns is wrapped, so a null response still yields a non-null Account
     * whose getters return null.
     */
    @Override
    public Account getCurrentAccount() {
        LoginResponse user = ConfigDao.queryConfig(this.context);
        return new AccountInfo(user);
    }

    @Override
    public boolean isLogined() {
        return ConfigDao.readFlag(this.context);
    }

    @Override
    public void registerGuest(@NonNull RegisterCallback nLoginCallback) {
        // Results reach nLoginCallback only through the adapter, which turns each LoginResponse
        // into an Account.
        ConfigDao.scheduleOnce(this.context, new LoginCallbackAdapter(nLoginCallback));
    }

    /**
     * A SessionException from CookieBuilder is rethrown as AuthFailure with the original as its
     * cause, so callers handle only the API's exception type.
     */
    @Override
    public String composeCookieWithSession(String str) throws AuthFailure {
        LoginResponse lugeUser = ConfigDao.queryConfig(this.context);
        try {
            return CookieBuilder.buildCookie(this.context, lugeUser, str);
        } catch (SessionException e) {
            throw new AuthFailure(e);
        }
    }

    /**
     * Forwards each LoginCallback event unchanged to the wrapped RegisterCallback; only a success
     * result is converted first.
     */
    public static class LoginCallbackAdapter implements LoginCallback {
        public final RegisterCallback callback;

        public LoginCallbackAdapter(RegisterCallback nLoginCallback) {
            this.callback = nLoginCallback;
        }

        @Override
        public void onLoginSuccess(LoginResponse lugeUser) {
            // Unlike getCurrentAccount, a null response stays null instead of being wrapped, so
            // the callback can tell that no account came back.
            if (lugeUser == null) {
                this.callback.onLoginSuccess(null);
            } else {
                this.callback.onLoginSuccess(new AccountInfo(lugeUser));
            }
        }

        @Override
        public void onLoginFailed(int i, String str) {
            this.callback.onLoginFailed(i, str);
        }

        @Override
        public void onPrePrepare(int i) {
            this.callback.onPrePrepare(i);
        }

        @Override
        public void onPreLogin(int i) {
            this.callback.onPreLogin(i);
        }

        @Override
        public void onPrepareFinish() {
            this.callback.onPrepareFinish();
        }
    }

    public static class AccountInfo implements Account {
        public final LoginResponse user;

        public AccountInfo(LoginResponse lugeUser) {
            this.user = lugeUser;
        }

        @Override
        public String getNickname() {
            LoginResponse lugeUser = this.user;
            if (lugeUser == null) {
                return null;
            }
            // The nickname is taken from the response's path field.
            return lugeUser.path;
        }

        @Override
        public String getSupaNo() {
            LoginResponse lugeUser = this.user;
            if (lugeUser == null) {
                return null;
            }
            return lugeUser.accountKey;
        }
    }
}
