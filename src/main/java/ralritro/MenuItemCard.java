package ralritro;

import android.content.Context;
import android.view.View;

public class MenuItemCard extends BaseCardView {
    public CenterGravityStrategy item;

    public MenuItemCard(Context context, View view) {
        super(context, view);
    }

    @Override
    public void bind(ListEntry data) {
        super.bind(data);
        if (data != null && (data instanceof CenterGravityStrategy)) {
            item = (CenterGravityStrategy) data;
            ScanModel.ScanResult2 result = item.scanResult;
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
