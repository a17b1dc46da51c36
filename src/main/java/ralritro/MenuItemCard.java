package ralritro;

import android.content.Context;
import android.view.View;

public class MenuItemCard extends BaseCardView {
    public CenterGravityStrategy item;

    public MenuItemCard(Context context, View view) {
        super(context, view);
    }

    @Override
    public void bind(ValueProvider2 data) {
        super.bind(data);
        if (data != null && (data instanceof CenterGravityStrategy)) {
            item = (CenterGravityStrategy) data;
            RubbishScanner.ScanResult2 result = item.result;
        }
    }

    @Override
    public String getTitle() {
        return context.getResources().getString(R.string.app_menu__title);
    }

    @Override
    public int getLayoutId() {
        return R.layout.homepage_card_item;
    }
}
