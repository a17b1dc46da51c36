package ralritro;

/**
 * Steps of one account sign-in: the prepare stage (onPrePrepare / onPrepareFinish), the login request
 * (onPreLogin) and its outcome.
 */
public interface LoginCallback {
    void onPrePrepare(int requestCode);

    void onPrepareFinish();

    void onPreLogin(int requestCode);

    void onLoginSuccess(LoginResponse record);

    void onLoginFailed(int errorCode, String message);
}
