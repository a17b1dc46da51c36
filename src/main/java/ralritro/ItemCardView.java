package ralritro;

import android.content.Context;
import android.view.View;

public class ItemCardView extends BaseCardView {

    public ItemCardView(Context context, View itemView) {
        super(context, itemView);
    }

    @Override
    public void bind(ValueProvider2 category) {
        super.bind(category);

    }

    @Override
    public String getTitle() {
        return context.getString(R.string.drawer_general_popups);
    }

    @Override
    public int getLayoutId() {
        return 2131231696;
    }
}
