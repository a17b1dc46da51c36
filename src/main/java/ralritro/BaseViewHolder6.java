package ralritro;

import android.content.Context;
import android.view.View;

public abstract class BaseViewHolder6 extends BaseViewHolder3 {
    public BaseViewHolder6(Context context, View itemView) {
        super(itemView);
    }

    public abstract void bindItem(AbstractItemList abstractItemList, int position);

    @Override
    public final void bind(Object itemData) {
    }
}
