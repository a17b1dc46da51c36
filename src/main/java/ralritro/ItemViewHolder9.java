package ralritro;

import android.content.Context;
import android.view.View;

public class ItemViewHolder9 extends BaseViewHolder6 {
    public ItemViewHolder9(Context context, View view) {
        super(context, view);
    }

    @Override // ralritro.BaseViewHolder6
    public void bindItem(AbstractItemList abstractItemList, int position) {
    }
}
