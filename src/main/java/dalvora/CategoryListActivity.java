package dalvora;

import android.content.Intent;
import android.os.Bundle;

import com.miletix.guard.StringFog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ralritro.AppFacade;
import ralritro.BaseJunkListFragment;
import ralritro.CleanGroup;
import ralritro.CleanListFragment;
import ralritro.ConfigHolder2;
import ralritro.EventBus2;
import ralritro.EventLogger2;
import ralritro.PrefsUtil;
import ralritro.ResultTabActivity;

public class CategoryListActivity extends ResultTabActivity {

    public String sourceName;

    @Override
    public void onResultsReady(HashMap<String, CleanGroup> resultMap, List<BaseJunkListFragment> fragmentList) {
        int index = 0;
        for (Map.Entry<String, CleanGroup> entry : resultMap.entrySet()) {
            fragmentList.add(CleanListFragment.newInstance(index, entry.getValue()));
            index++;
        }
    }

    @Override
    public void onConfirmAction() {
        super.onConfirmAction();
    }

    @Override
    public String getHeaderTitle() {
        return getString(R.string.junkfile_main_title);
    }

    @Override
    public boolean getDefaultSelectAll() {
        return false;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColor(getResources().getColor(R.color.color_F6F7FA));
        setLightStatusBar(true);

        Intent intent = getIntent();
        sourceName = intent.getStringExtra(StringFog.decode(""));

        EventLogger2.sendEvent(StringFog.decode(""), sourceName).send();
        PrefsUtil.put(AppFacade.getContext(),
                StringFog.decode(""),
                ConfigHolder2.DayDiffCalculator.calculate());
        EventBus2.getDefault().post(4);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }
}
