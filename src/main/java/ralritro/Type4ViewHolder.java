package ralritro;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Result-page card for memory boost; a tap is forwarded to the bound item's listener.
 */
public class Type4ViewHolder extends BaseViewHolder3 implements View.OnClickListener {
    public final Context context;
    public final ImageView icon;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView actionView;
    public AsyncResult item;
    public final int titleRes;
    public final int iconRes;
    public final int subtitleRes;

    public Type4ViewHolder(Context context, View itemView, int style) {
        this(context, itemView, R.string.boost_title, R.drawable.vitro_scence_boost_icon, R.string.result_boostmemory_high_card);
    }

    /** The card of another feature: its title, icon and subtitle. */
    public Type4ViewHolder(Context context, View itemView, int titleRes, int iconRes, int subtitleRes) {
        super(itemView);
        this.titleRes = titleRes;
        this.iconRes = iconRes;
        this.subtitleRes = subtitleRes;
        this.context = context;
        icon = itemView.findViewById(R.id.v_iv_icon);
        titleView = itemView.findViewById(R.id.v_tv_title);
        subtitleView = itemView.findViewById(R.id.v_tv_subtitle);
        actionView = itemView.findViewById(R.id.v_btn_clean);
        itemView.setOnClickListener(this);
    }

    @Override
    public void bind(Object modelData) {
        if (modelData instanceof AsyncResult) {
            item = (AsyncResult) modelData;
            titleView.setText(titleRes);
            icon.setImageResource(iconRes);
            if (subtitleView != null) {
                subtitleView.setText(subtitleRes);
            }
            // A feature already run gets the gray button, one still to run the yellow one.
            actionView.setBackgroundResource(item.finished ? R.drawable.btn_clean_bg_gray : R.drawable.btn_clean_bg_yellow);
            actionView.setText(context.getString(R.string.item_clean_btn_text));
        }
    }

    @Override
    public void onClick(View v) {
        if (item != null && item.listener != null) {
            item.listener.onItemClick(item);
        }
    }
}
