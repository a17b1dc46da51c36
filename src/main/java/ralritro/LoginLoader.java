package ralritro;

/**
 * Login type 3 of the account SDK: a sign-in through a provider this build has no SDK for, so it is
 * refused (onLoginFailed with ERROR_UNSUPPORTED). The app does not enable the type
 * (SdkConfig.getSupportedTypes), so PermissionRequest.Factory normally refuses it before.
 */
public class LoginLoader extends BaseResultListener {
    public static final int ERROR_UNSUPPORTED = -4115;

    public LoginLoader(ContextProvider target, int requestCode) {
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
