package ralritro;

import android.content.Context;
import android.view.View;

/** The grid card (view type 1999) of a video row: VideoCardHolder's views and taps on the card layout. */
public class CardViewHolder extends VideoCardHolder {

    public CardViewHolder(Context context, View itemView, ItemActionListener listener) {
        super(context, itemView, listener);
    }
}
