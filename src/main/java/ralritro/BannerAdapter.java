package ralritro;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The home tab's banner pages: the top scan card first, then the feature cards. The pager loops:
 * its count is many rounds of the real pages, and a position maps to page position % real count.
 */
public class BannerAdapter extends PagerAdapter {
    private static final int ROUNDS = 200;

    private final CleanTopView topView;
    private final List<View> pages = new ArrayList<>();
    private int currentIndex;

    public BannerAdapter(Context context) {
        topView = new CleanTopView(context, null, 0, 0);
        pages.add(topView);
        pages.add(new ProtectionStatusCard(context, null, 0, 0));
        pages.add(new AnimatedBannerView(context, null, 0, 0));
        pages.add(new CleanScanCardView(context, null, 0, 0));
        pages.add(new ActionCardView(context, null, 0, 0));
        pages.add(new BannerCardView(context, null, 0, 0));
    }

    public CleanTopView getTopView() {
        return topView;
    }

    public int getRealCount() {
        return pages.size();
    }

    @Override
    public int getCount() {
        return pages.size() <= 1 ? pages.size() : pages.size() * ROUNDS;
    }

    public ActionButtonHost getHost(int index) {
        if (pages.isEmpty()) return null;
        return (ActionButtonHost) pages.get(index % pages.size());
    }

    /** The page's action button, whose text colour follows the banner background. */
    public TextView getTitleView(int index) {
        ActionButtonHost host = getHost(index);
        return host == null ? null : host.getCurActionButton();
    }

    public int getBgColor(int index) {
        ActionButtonHost host = getHost(index);
        return host == null ? 0 : host.getCurBgColor();
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    public void setSelectedPosition(int index) {
        this.currentIndex = index;
    }

    /** Lets every page update its action button. */
    public void refresh() {
        for (View page : pages) {
            ((ActionButtonHost) page).refreshButton();
        }
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View page = pages.get(position % pages.size());
        if (page.getParent() instanceof ViewGroup) {
            ((ViewGroup) page.getParent()).removeView(page);
        }
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        View page = (View) object;
        if (page.getParent() == container) {
            container.removeView(page);
        }
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }
}
