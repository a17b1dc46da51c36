package dalvora;

import android.os.Bundle;

import com.miletix.guard.StringFog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ralritro.Analytics;
import ralritro.BaseJunkListFragment;
import ralritro.CleanGroup;
import ralritro.EventLogger2;
import ralritro.ItemListFragment;
import ralritro.ResultTabActivity;

public class NoticeActivity extends ResultTabActivity {

	public String title;

	@Override
	public void onResultsReady(HashMap<String, CleanGroup> results, List<BaseJunkListFragment> fragments) {
		int x = 0;
		for (Map.Entry<String, CleanGroup> entry : results.entrySet()) {
			fragments.add(ItemListFragment.newInstance(x, entry.getValue()));
			x++;
		}
	}

	@Override
	public void onConfirmAction() {
		Analytics.log(StringFog.brteqbvgw(""), null, null);
	}

	@Override
	public boolean getDefaultSelectAll() {
		return true;
	}

	@Override
	public String getHeaderTitle() {
		return getString(2131822412);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setStatusBarColor(getResources().getColor(2131100001));
		setTranslucentStatus(true);
		title = getIntent().getStringExtra(StringFog.brteqbvgw(""));
		EventLogger2.sendEvent(StringFog.brteqbvgw(""), title).send();
	}

	@Override
	public void onStart() {
		super.onStart();
		logPageStart(StringFog.brteqbvgw(""), StringFog.brteqbvgw(""), StringFog.brteqbvgw(""), title);
	}

	@Override
	public void onStop() {
		super.onStop();
		logPageEnd(StringFog.brteqbvgw(""), StringFog.brteqbvgw(""));
	}
}
