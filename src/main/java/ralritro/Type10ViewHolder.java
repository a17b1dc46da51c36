package ralritro;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Result-page card for the file manager scan; a tap is forwarded to the bound item's listener.
 */
public class Type10ViewHolder extends BaseViewHolder3 implements View.OnClickListener {
    public final Context context;
    public final ImageView icon;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView actionView;
    public AsyncResult item;

    public Type10ViewHolder(Context context, View itemView, int style) {
        super(itemView);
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
            titleView.setText(R.string.main_file_manage);
            icon.setImageResource(R.drawable.datamanagement);
            if (subtitleView != null) {
                subtitleView.setText(R.string.main_file_manage_desc);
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
