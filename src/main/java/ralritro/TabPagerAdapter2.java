package ralritro;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/** The titled tabs of a page: ResultTabActivity (one list fragment per result group, titled by its group) and CleanTabActivity (apps, files, trash). */
public class TabPagerAdapter2 extends FragmentPagerAdapter {
    public final List<? extends Fragment> pages;
    public final List<String> titles;
    /** The page shows a 150/151 scan (its caller's isSpecialMode). */
    public final boolean specialMode;

    public TabPagerAdapter2(FragmentManager fm, List<? extends Fragment> pages, List<String> titles) {
        this(fm, pages, titles, false);
    }

    public TabPagerAdapter2(FragmentManager fm, List<? extends Fragment> pages, List<String> titles, boolean specialMode) {
        super(fm);
        this.pages = pages;
        this.titles = titles;
        this.specialMode = specialMode;
    }

    @Override
    public Fragment getItem(int position) {
        return pages.get(position);
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return position < titles.size() ? titles.get(position) : null;
    }
}
