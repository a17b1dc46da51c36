package dalvora;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import com.miletix.guard.StringFog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ralritro.BaseJunkListFragment;
import ralritro.CleanGroup;
import ralritro.PrefsUtil;
import ralritro.ResultTabActivity;
import ralritro.EntityListFragment;

public class TipBannerActivity extends ResultTabActivity {
    public static RelativeLayout getTipLayout(TipBannerActivity tipBannerActivity) {
        return tipBannerActivity.titleLayout;
    }

    @Override
    public void refreshPage() {
        // Show the tip banner until the user dismisses it once.
        if (!PrefsUtil.getBoolean(getApplicationContext(), StringFog.decode(""), false)) {
            this.titleLayout.setVisibility(0);
            this.headerLeftText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    PrefsUtil.putBoolean(TipBannerActivity.this.getApplicationContext(), StringFog.decode(""), true);
                    getTipLayout(TipBannerActivity.this).setVisibility(8);
                }
            });
            this.headerRightText.setText(getResources().getString(R.string.tip_layout_title));
        }
    }

    @Override
    public String getHeaderTitle() {
        return getString(R.string.tip_title);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setStatusBarColor(getResources().getColor(2131100001));
        setLightStatusBar(true);
    }

    @Override
    public boolean getDefaultSelectAll() {
        return this.selectAllEnabled;
    }

    @Override
    public void onResultsReady(HashMap<String, CleanGroup> hashMap, List<BaseJunkListFragment> list) {
        int i = 0;
        for (Map.Entry next : hashMap.entrySet()) {
            list.add(EntityListFragment.newInstance(i, (CleanGroup) next.getValue()));
            i++;
        }
    }
}
