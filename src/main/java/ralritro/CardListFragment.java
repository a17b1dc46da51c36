package ralritro;

import android.os.Bundle;

/**
 * A tab of the junk scan result page (ScanListActivity, select type 1): the rows of one result group, like
 * EntityListFragment. Opened from the clean shortcut, cleaning shows the clear-result notification; a fresh
 * result (not reopened from the recent results, mode 4) reports the cleaned result and logs its counts.
 */
public class CardListFragment extends EntityListFragment {
    private static final String KEY_SINGLE_CATEGORY = "single_category";
    private static final String KEY_FROM_SHORTCUT = "from_shortcut";

    public boolean launchedFromRecent;
    public String sourceTag;
    /** The page shows this group alone (no tabs). */
    public boolean singleCategory;

    public static CardListFragment newInstance(int position, CleanGroup group, boolean singleCategory, boolean fromShortcut) {
        CardListFragment fragment = new CardListFragment();
        Bundle bundle = EntityListFragment.newInstance(position, group).getArguments();
        bundle.putBoolean(KEY_SINGLE_CATEGORY, singleCategory);
        bundle.putBoolean(KEY_FROM_SHORTCUT, fromShortcut);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setupData() {
        super.setupData();
        singleCategory = getArguments().getBoolean(KEY_SINGLE_CATEGORY);
        notifyOnClean = getArguments().getBoolean(KEY_FROM_SHORTCUT);
        uploadEnabled = !launchedFromRecent;
    }
}
