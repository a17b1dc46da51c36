package dalvora;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.miletix.guard.R;

import ralritro.BaseResultActivity;

public final class ErrorStatePage extends BaseResultActivity {

    @Override
    public int getType() {
        return 337;
    }

    @Override
    public void handleIntent(Intent intent) {}
    @Override
    public void initViews() {
        // 隐藏 headerLayout，显示空视图
        headerLayout.setVisibility(View.GONE);
        findViewById(R.id.view_empty).setVisibility(View.VISIBLE);
        // 替换底部文本
        TextView tvBottom = findViewById(R.id.tv_bottom);
        tvBottom.setText(getString(R.string.no_permission_to_scan));
    }
}
