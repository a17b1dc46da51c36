package ralritro;

import android.content.Context;
import android.view.View;

/**
 * Large card row (the list's first, biggest category) of a junk result list.
 */
public class LargeViewHolder extends DefaultViewHolder {
    public LargeViewHolder(Context context, View itemView) {
        super(context, itemView);
    }
}
