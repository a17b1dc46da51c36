package ralritro;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;

/*
 * Base of the account's profile and photo screens: reads the starting intent before the screen
 * builds, then, once the layout is set, finds its views, fills in its data and sets its listeners;
 * shows a progress dialog while a request runs.
 */
public class BaseSelectActivity extends BaseActivity {
    private ProgressDialog progressDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        if (intent != null) {
            parseIntent(intent);
        }
    }

    public void parseIntent(Intent intent) {
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        initViews();
        initData();
        initListeners();
    }

    public void initViews() {
    }

    public void initData() {
    }

    public void initListeners() {
    }

    /* The window is translucent under the status bar (AppState2's setting), so titles need its height as padding. */
    public boolean isStatusBarTranslucent() {
        return AppState2.isTranslucent();
    }

    public void showProgress(String message) {
        showProgress(message, false);
    }

    public void showProgress(String message, boolean cancelable) {
        if (isFinishing()) {
            return;
        }
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
        }
        progressDialog.setCancelable(cancelable);
        progressDialog.setMessage(message);
        progressDialog.show();
    }

    public void hideProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void onDestroy() {
        hideProgress();
        super.onDestroy();
    }
}
