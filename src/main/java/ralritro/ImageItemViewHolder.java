/*
 * Item view holder that supplies a fixed title string resource and icon resource, leaving binding
 * to the base class.
 */
package ralritro;

import android.content.Context;
import android.view.View;

public class ImageItemViewHolder extends BaseItemViewHolder {
    public ImageItemViewHolder(Context context, View view) {
        super(context, view);
    }

    @Override
    public void bind(ValueProvider2 value) {
        super.bind(value);
        // The base bind has already run, so a null value just stops here.
        if (value == null) {
            return;
        }
        if (value instanceof EighteenItem) {
            EighteenItem count = (EighteenItem) value;
        }

    }

    @Override
    public String getTitle() {
        return context.getResources().getString(2131822019);
    }

    @Override
    public int getIconRes() {
        return 2131231417;
    }
}
