package dalvora;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.miletix.guard.StringFog;

import ralritro.BaseResultActivity;
import ralritro.DensityUtil;
import ralritro.ScanPrefs;

public class AdBannerPage extends BaseResultActivity {
    public String title;
    public String subtitle;
    public ObjectAnimator animator;

    @Override
    public void handleIntent(Intent intent) {
        if (intent == null) {
            return;
        }
        Bundle bundle = intent.getExtras();
        if (bundle == null) {
            return;
        }
        title = bundle.getString(StringFog.brteqbvgw(""));
        subtitle = bundle.getString(StringFog.brteqbvgw(""));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (animator != null && animator.isRunning()) {
            animator.cancel();
        }
    }

    @Override
    public void initViews() {
        titleView.setPadding(0, DensityUtil.dpToPx(getApplicationContext(), 4.0f), 0, DensityUtil.dpToPx(getApplicationContext(), 4.0f));
        titleView.setText(title);
        ScanPrefs.setScanResultState(this, 3);
        if (TextUtils.isEmpty(subtitle)) {
            countView.setAlpha(0.0f);
            countView.setText(getString(com.miletix.guard.R.string.found_risk_title));
        } else {
            countView.setText(subtitle);
        }
    }

    @Override
    public int getType() {
        return 307;
    }

    @Override
    public boolean isTimed() {
        return true;
    }
}
