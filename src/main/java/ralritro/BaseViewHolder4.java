package ralritro;

import android.content.Context;
import android.view.View;

/**
 * Row of the sticky junk lists: bound with the whole list, the row's item, its position and its
 * state; subclasses override bind, or the onBind hook that bind calls.
 */
public class BaseViewHolder4 extends BaseViewHolder3 {
    public final Context context;

    public BaseViewHolder4(Context context, View itemView) {
        super(itemView);
        this.context = context;
    }

    public void bind(AbstractItemList list, ListItem3 item, int position, int state) {
        onBind(list, item, position, state);
    }

    public void onBind(AbstractItemList list, ListItem3 item, int position, int state) {
    }
}
