/*
 * Binds an AsyncResult into a result card and forwards taps on the row to that result's listener.
 * mode is fixed at construction and picks one of three text and icon layouts. bind must run before
 * a click has any effect.
 */
package ralritro;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public class ResultViewHolder extends BaseViewHolder3 implements View.OnClickListener {

    public final ImageView icon;
    public final TextView title;
    public final TextView subtitle;
    public final TextView detail;
    public final TextView button;
    public final Context context;
    /**
     * Set by bind; onClick does nothing while it is null.
     */
    public AsyncResult item;
    /**
     * 2 and 3 select their own texts and icons; any other value takes the default branch of bind.
     */
    public int mode;

    public ResultViewHolder(Context context,View view,int mode) {
        super(view);
        this.context = context;
        this.mode = mode;
        icon = view.findViewById(R.id.item_icon);
        title = view.findViewById(R.id.item_title);
        subtitle = view.findViewById(R.id.item_subtitle);
        detail = view.findViewById(R.id.item_detail);
        button = view.findViewById(R.id.item_button);
        view.setOnClickListener(this);
    }


    @Override
    public void bind(Object object) {
        // An object that is not an AsyncResult leaves the row and item unchanged.
        if(object != null && object instanceof AsyncResult) {
            AsyncResult result = (AsyncResult) object;
            this.item = result;
            if(mode == 2){
                title.setText(R.string.clean_junk_files_head);
                // The unfinished branch also sets the vertical bias of the title and subtitle on
                // their ConstraintLayout params; the finished branch leaves those params as they
                // are.
                if( result.finished) {
                    icon.setImageResource(R.drawable.clean_ok_icon);
                    // The subtitle view may be missing from the inflated layout, so each use is
                    // null-checked.
                    if(subtitle != null){
                        subtitle.setText(R.string.tap_to_see_detail);
                    }
                    button.setBackgroundResource(R.drawable.btn_bg_round_red);
                } else {

                    icon.setImageResource(R.drawable.clean_cloud_icon);

                    button.setBackgroundResource(R.drawable.btn_bg_round_yellow);

                    if(subtitle != null){
                        subtitle.setText(Html.fromHtml(this.context.getString(R.string.clean_poor_tip)));
                    }

                    ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams)title.getLayoutParams();
                    layoutParams.verticalBias = 0.20588f;
                    title.setLayoutParams(layoutParams);

                    if(subtitle != null){
                        ConstraintLayout.LayoutParams layoutParams2 = (ConstraintLayout.LayoutParams)subtitle.getLayoutParams();
                        layoutParams2.verticalBias =  0.73077f;
                        subtitle.setLayoutParams(layoutParams2);
                    }

                }
            }else if(mode == 3){
                title.setText(R.string.optimize_alert_content);
                subtitle.setText(R.string.optimize_alert_content2);
                detail.setText(R.string.optimize_alert_content3);
                icon.setImageResource(R.drawable.optimize_wifi_icon);
            }else {
                // The title is HTML built from a format string filled with one string resource.
                title.setText(Html.fromHtml(context.getString(R.string.clean_poor_junk, context.getString(2131821686))));
                icon.setImageResource(R.drawable.clean_cloud_icon);
            }
            // Every mode ends with the same button text.
            this.button.setText(this.context.getString(R.string.fina_result));
        }
    }

    @Override
    public void onClick(View view) {
        // Clicks before bind, or on an item without a listener, are ignored.
        if(this.item != null && this.item.listener != null) {
            this.item.listener.onItemClick(this.item);
        }
    }
}
