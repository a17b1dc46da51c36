package dalvora;

import android.os.Bundle;

import com.miletix.guard.StringFog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ralritro.Analytics;
import ralritro.BackupRecord;
import ralritro.BaseJunkListFragment;
import ralritro.CardListFragment;
import ralritro.CleanGroup;
import ralritro.EventLogger2;
import ralritro.ResultTabActivity;

public class ScanListActivity extends ResultTabActivity {

    public static List<BackupRecord> sharedItems;
    public static String actionTag = StringFog.decode("");
    public static String pageTag = StringFog.decode("");

    @Override
    public void onResultsReady(HashMap<String, CleanGroup> resultMap, List<BaseJunkListFragment> fragmentList) {
        int index = 0;
        for (Map.Entry<String, CleanGroup> entry : resultMap.entrySet()) {
            entry.getValue().key = entry.getKey();
            CardListFragment fragment = CardListFragment.newInstance(index, entry.getValue(), singleCategory, fromShortcut);
            fragment.launchedFromRecent = (mode == 4);
            fragment.sourceTag = sourceTag;
            fragmentList.add(fragment);
            index++;
        }
    }

    @Override
    public void onConfirmAction() {
        super.onConfirmAction();
        Analytics.logPageEvent(StringFog.decode(""), null, null);
    }

    @Override
    public String getHeaderTitle() {
        return getString(2131822074);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLightStatusBar(true);

        EventLogger2.sendEvent(StringFog.decode(""), sourceTag).send();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        sharedItems = null;
    }

    @Override
    public void onStart() {
        super.onStart();
        trackPageStart(StringFog.decode(""), StringFog.decode(""),
                StringFog.decode(""), sourceTag);
    }

    @Override
    public void onStop() {
        super.onStop();
        trackPageStop(StringFog.decode(""), StringFog.decode(""));
    }

    @Override
    public boolean getDefaultSelectAll() {
        return true;
    }
}
