package ralritro;

import android.content.Context;
import android.view.View;

/**
 * Small card row (one line) of a junk result or tool list.
 */
public class CompactViewHolder extends DefaultViewHolder {
    public CompactViewHolder(Context context, View itemView) {
        super(context, itemView);
    }
}
