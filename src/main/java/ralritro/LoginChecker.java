package ralritro;

/**
 * Login type 15 of the account SDK: a sign-in through a provider this build has no SDK for, so it is
 * refused (onLoginFailed with ERROR_UNSUPPORTED). The app does not enable the type
 * (SdkConfig.getSupportedTypes), so PermissionRequest.Factory normally refuses it before.
 */
public class LoginChecker extends BaseResultListener {
    public static final int ERROR_UNSUPPORTED = -4115;

    public LoginChecker(ContextProvider target, int requestCode) {
        super(target, requestCode);
    }

    @Override
    public void processResult(LoginCallback callback) {
        if (callback != null) {
            callback.onPrePrepare(requestCode);
            callback.onPrepareFinish();
            callback.onLoginFailed(ERROR_UNSUPPORTED, null);
        }
    }

    @Override
    public void onDestroy() {
    }
}
