package ralritro;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.miletix.guard.R;

/**
 * The notification cleaner's own entry in its list (ItemData type 1): the app's icon, the entry's
 * title and text; a tap goes to the page's click handler like any other row.
 */
public class ItemViewHolder15 extends BaseViewHolder3 implements View.OnClickListener {
    public final Context context;
    public ImageView iconView;
    public TextView titleView;
    public TextView subtitleView;
    public TextView timeView;
    public ItemModel item;

    public ItemViewHolder15(Context context, View view) {
        super(view);
        this.context = context;
        iconView = view.findViewById(R.id.thumbnail_2);
        titleView = view.findViewById(R.id.title_view_5);
        subtitleView = view.findViewById(R.id.subtitle_view_2);
        timeView = view.findViewById(R.id.time_view_2);
        view.setOnClickListener(this);
    }

    @Override
    public void bind(Object data) {
        if (!(data instanceof ItemModel) || ((ItemModel) data).model == null) {
            return;
        }
        item = (ItemModel) data;
        ItemData entry = item.model;
        iconView.setImageDrawable(context.getApplicationInfo().loadIcon(context.getPackageManager()));
        titleView.setText(entry.title);
        subtitleView.setVisibility(TextUtils.isEmpty(entry.text) ? View.GONE : View.VISIBLE);
        subtitleView.setText(entry.text);
        timeView.setText(android.text.format.DateUtils.getRelativeTimeSpanString(entry.time));
    }

    @Override
    public void onClick(View v) {
        if (item != null && item.info != null) {
            item.info.onItemClick(item);
        }
    }
}
