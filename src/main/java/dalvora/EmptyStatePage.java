package dalvora;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.miletix.guard.R;

import ralritro.BaseResultActivity;

public final class EmptyStatePage extends BaseResultActivity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getType() {
        return 815;
    }

    @Override
    public void handleIntent(Intent intent) {}
    @Override
    public void initViews() {
        // 隐藏 headerLayout，显示空视图
        headerLayout.setVisibility(View.GONE);
        findViewById(R.id.view_empty).setVisibility(View.VISIBLE);
    }

}
