/*
 * Turns a view type into an inflated row and its matching holder: type 0 pairs with
 * MediaViewHolder and type 1 with ItemViewHolder15. Any other type leaves both the view and the
 * holder null, so callers get null back.
 */
package ralritro;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public class ItemViewFactory5 {
    public static View inflateItem(Context context, ViewGroup parent, int type) {
        View view = null;
        switch (type) {
            case 0:
                view = LayoutInflater.from(context).inflate(2131493401, parent, false);
                break;

            case 1:
                view = LayoutInflater.from(context).inflate(2131493432, parent, false);
                break;
        }
        return view;
    }

    public static RecyclerView.ViewHolder createViewHolder(Activity activity, ViewGroup parent, int type) {
        // Inflates with the same type the switch below uses, which keeps each layout paired with
        // the holder that reads its views.
        View view = inflateItem(activity, parent, type);
        RecyclerView.ViewHolder holder = null;
        switch (type) {
            case 0:
                holder = new MediaViewHolder(activity, view);
                break;

            case 1:
                holder = new ItemViewHolder15(activity, view);
                break;
        }
        return holder;
    }
}
