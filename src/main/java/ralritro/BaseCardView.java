package ralritro;

import android.content.Context;
import android.view.View;

/* A card row of a list: it knows its context, its title and its icon (getLayoutId gives the drawable). */
public abstract class BaseCardView extends BaseViewHolder2 {
    public final Context context;

    public BaseCardView(Context context, View itemView) {
        super(itemView);
        this.context = context;
    }

    public abstract String getTitle();

    public abstract int getLayoutId();
}
