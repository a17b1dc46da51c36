package dalvora;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.miletix.guard.StringFog;

import ralritro.Analytics;
import ralritro.BaseResultActivity;
import ralritro.ExternalIntents;
import ralritro.PrefsUtil;

public class AdResultPage extends BaseResultActivity {
    public String title;
    public String actionType;

    @Override
    public int getType() {
        if (!TextUtils.isEmpty(actionType) && StringFog.brteqbvgw("").equals(actionType)) {
            return 315;
        }
        return 305;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PrefsUtil.put(this, StringFog.brteqbvgw(""), System.currentTimeMillis());

        PrefsUtil.put(this, StringFog.brteqbvgw(""), true);
        Analytics.logEvent(StringFog.brteqbvgw(""), null, StringFog.brteqbvgw(""));

        titleView.setText(getString(com.miletix.guard.R.string.title_guard_detail));
        countView.setText(getString(com.miletix.guard.R.string.transfer_title));
    }

    @Override
    public void initViews() {
        containerLayout.setVisibility(View.GONE);
        int type = getType();
        StringFog.brteqbvgw("");
        String source = 305 == type ? StringFog.brteqbvgw("")
                : StringFog.brteqbvgw("");
        if (type == 305) {
            summaryView.setVisibility(View.VISIBLE);
            summaryView.setOnClickListener(
                    v -> {
                        Analytics.trackClick(StringFog.brteqbvgw(""), StringFog.brteqbvgw("")).log();
                        ExternalIntents.openLink(this, StringFog.brteqbvgw(""), source);
                        finish();
                    });
        }

        if (TextUtils.isEmpty(title)) {
            detailView.setText(com.miletix.guard.R.string.find_risk_message_default);
        } else {
            detailView.setText(title);
        }
    }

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
        actionType = bundle.getString(StringFog.brteqbvgw(""));
    }

    @Override
    public boolean isTimed() {
        return true;
    }
}
