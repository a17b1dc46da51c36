/*
 * Card holder that binds a list item through the base class, then creates, loads and checks a
 * trial timer for VIP items; its title comes from a string resource.
 */
package ralritro;

import android.content.Context;
import android.view.View;

public class ListItemHolder extends BaseCardView {

    public ListItemHolder(Context context, View view) {
        super(context, view);
    }

    @Override
    public void bind(final ValueProvider2 item) {
        // Base binding runs first for every item, null included.
        super.bind(item);
        if (item != null && item instanceof VipItem) {
            VipItem vip = (VipItem) item;
            TrialTimer timer = new TrialTimer();
            timer.load();
            timer.isExpired();
        }
    }


    /**
     * 返回标题
     *
     * @return 标题
     */
    @Override
    public String getTitle() {
        return context.getResources().getString(R.string.about_title);
    }

    @Override
    public int getLayoutId() {
        return 2131231707;
    }
}
