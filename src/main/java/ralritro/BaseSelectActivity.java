package ralritro;

import android.content.Intent;
import android.os.Bundle;

/*
 * Base of the account's profile and photo screens: reads the starting intent before the screen
 * builds, then, once the layout is set, finds its views, fills in its data and sets its listeners.
 */
public class BaseSelectActivity extends BaseActivity {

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
}
