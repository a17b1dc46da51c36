package ralritro;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;

/**
 * Base of the account SDK's login flows: a host that gives the Context (an Activity for the
 * interactive types) and the login type as request code. request(...) keeps the caller's callback
 * and runs the flow's processResult; flows that need a result from another screen override
 * onActivityResult.
 */
public abstract class BaseResultListener implements PermissionRequest {
    public final ContextProvider target;
    public final int requestCode;
    public LoginCallback callback;

    public BaseResultListener(ContextProvider target, int requestCode) {
        this.target = target;
        this.requestCode = requestCode;
    }

    @Override
    public void request(Bundle bundle, LoginCallback callback) {
        this.callback = callback;
        processResult(callback);
    }

    @Override
    public void request(String value, LoginCallback callback) {
        this.callback = callback;
        processResult(callback);
    }

    @Override
    public void request(LoginCallback callback) {
        request((Bundle) null, callback);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
    }

    public abstract void processResult(LoginCallback callback);
}
