/*
 * A plain screen with swipe-back turned off. When back_button's clicks reach this listener, it
 * runs the normal back handling.
 */
package dalvora;

import android.os.Bundle;
import android.view.View;

import com.miletix.guard.R;

import java.util.ArrayList;
import java.util.List;

import ralritro.BaseActivity;

public class SimpleBackActivity extends BaseActivity implements View.OnClickListener {

    private List<View> buttonViews = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 不支持侧滑
        setSwipeBackEnabled(false);
        setContentView(2131492916);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.back_button) {
            onBackPressed();
        }
    }

}
