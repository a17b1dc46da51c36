package dalvora;

import android.os.Bundle;

import com.miletix.guard.StringFog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ralritro.AnalyticsEvents;
import ralritro.BaseJunkListFragment;
import ralritro.CleanGroup;
import ralritro.EntityListFragment;
import ralritro.ResultTabActivity;

public class PageTrackingActivity extends ResultTabActivity {
    public String pageName;

    @Override
    public boolean getDefaultSelectAll() {
        return true;
    }

    @Override
    public void onResultsReady(HashMap<String, CleanGroup> hashMap, List<BaseJunkListFragment> list) {
        int i = 0;
        for (Map.Entry next : hashMap.entrySet()) {
            list.add(EntityListFragment.newInstance(i, (CleanGroup) next.getValue()));
            i++;
        }
    }

    @Override
    public void onConfirmAction() {
        super.onConfirmAction();
    }

    @Override
    public String getHeaderTitle() {
        return getString(R.string.pop_title);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setStatusBarColor(getResources().getColor(2131100001));
        setLightStatusBar(true);
        this.pageName = getIntent().getStringExtra(StringFog.decode(""));
        AnalyticsEvents.logEvent(StringFog.decode(""), StringFog.decode(""), StringFog.decode(""), this.pageName);
    }

    @Override
    public void onStart() {
        super.onStart();
        trackPageStart(StringFog.decode(""), StringFog.decode(""), StringFog.decode(""), this.pageName);
    }

    @Override
    public void onStop() {
        super.onStop();
        trackPageEnd(StringFog.decode(""), StringFog.decode(""));
    }
}
