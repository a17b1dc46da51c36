/*
 * Card view holder for a single MediaItem. bind keeps the item when the bound value is a
 * MediaItem, and the title string and layout id come from fixed resource ids.
 */
package ralritro;

import android.content.Context;
import android.view.View;

public class SingleMediaViewHolder extends BaseCardView {


    public SingleMediaViewHolder(Context context, View view) {
        super(context, view);
    }


    public MediaItem mediaItem;

    @Override
    public void bind(ValueProvider2 item) {
        super.bind(item);
        if (item != null && item instanceof MediaItem) {
            this.mediaItem = (MediaItem) item;
            ScanResult2 scanResult = ((mediaItem).scanResult);
        }
    }

    @Override
    public String getTitle() {
        return context.getString(2131822356);
    }

    @Override
    public int getLayoutId() {
        return 2131231464;
    }

}
