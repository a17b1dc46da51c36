package ralritro;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;

/*
 * Base of the account's login screen: reads the starting intent before the screen builds, sets up
 * its views once the layout is set, and shows a loading dialog while a login runs.
 */
public class BaseLoginActivity extends BaseActivity {
    private ProgressDialog loadingDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        if (intent != null) {
            readIntentExtra(intent);
        }
    }

    public void readIntentExtra(Intent intent) {
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        initViews();
    }

    public void initViews() {
    }

    /* A caller that waits for the result gets it here: no screen is opened after the login. */
    public boolean shouldSkipRedirect() {
        return getCallingActivity() != null;
    }

    public void showLoadingDialog(String message, boolean cancelable) {
        if (isFinishing()) {
            return;
        }
        if (loadingDialog == null) {
            loadingDialog = new ProgressDialog(this);
        }
        loadingDialog.setCancelable(cancelable);
        loadingDialog.setMessage(message);
        loadingDialog.show();
    }

    @Override
    public void dismissLoading() {
        super.dismissLoading();
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onDestroy() {
        dismissLoading();
        super.onDestroy();
    }
}
