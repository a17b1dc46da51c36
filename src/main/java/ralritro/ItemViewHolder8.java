/*
 * Binds an AsyncResult to a list row whose title, icon, subtitle and action background depend on
 * the view type fixed at construction. The constructor looks up five child views and registers the
 * holder as the row's click listener. bind stores the item that onClick later reads, so clicks
 * before a successful bind do nothing. Type 2 switches between two looks on the item's finished
 * flag, type 3 fills the detail line, and every other type shows a formatted HTML title; every
 * type gets the same action label.
 */
package ralritro;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.miletix.guard.StringFog;

public class ItemViewHolder8 extends BaseViewHolder3 implements View.OnClickListener {

    public final Context context;
    public final ImageView icon;
    public final TextView titleView;

    public final TextView subtitleView;

    public final TextView detailView;

    public final TextView actionView;

    public AsyncResult item;

    public int viewType;

    public ItemViewHolder8(Context context, View itemView, int viewType) {
        super(itemView);
        this.context = context;
        this.viewType = viewType;
        this.icon = itemView.findViewById(2131297408);
        this.titleView = itemView.findViewById(2131299317);
        this.subtitleView = itemView.findViewById(2131299286);
        this.detailView = itemView.findViewById(2131299076);
        this.actionView = itemView.findViewById(2131299029);
        itemView.setOnClickListener(this);
    }

    @Override
    public void bind(Object object) {
        // Null or non-AsyncResult input returns without touching the views, so the previously
        // bound item stays in place.
        if (object == null || !(object instanceof AsyncResult)) {
            return;
        }
        item = (AsyncResult) object;
        if (viewType == 2) {
            titleView.setText(2131821306);
            if (item.finished) {
                icon.setImageResource(2131231367);
                if (subtitleView != null) {
                    subtitleView.setText(2131821096);
                }
                actionView.setBackgroundResource(2131231054);
            } else {
                icon.setImageResource(2131231366);
                actionView.setBackgroundResource(2131231052);
                subtitleView.setText(Html.fromHtml(context.getString(2131820954)));

            }
        } else if (viewType == 3) {
            titleView.setText(2131820968);
            if (subtitleView != null) {
                subtitleView.setText(2131821097);
            }
            detailView.setText(2131821098);
            icon.setImageResource(2131231368);
        } else {
            // The inner string becomes the format argument of the outer string before HTML
            // parsing.
            titleView.setText(Html.fromHtml(context.getString(2131820957, context.getString(2131821688))));
            icon.setImageResource(2131231366);
        }
        actionView.setText(context.getString(2131820830));
    }

    @Override
    public void onClick(View v) {
        // Logs an analytics event first, then hands the bound item to its listener.
        if (item != null && item.listener != null) {
            Analytics.log(StringFog.brteqbvgw("QApLREJvEAZXDWZDVEMWCUI8SlBXVTwNWQ5c"),
                    StringFog.brteqbvgw("WwZUXkNJPARVAFxdVEICEV8MVw=="), "");
            item.listener.onItemClick(item);
        }
    }
}
