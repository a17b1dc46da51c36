/*
 * Shows an AsyncResult as a list row with an icon, title, subtitle and action button, styled by
 * whether its work has finished. The holder keeps the last bound item, and onClick reads it to log
 * an analytics event and forward the click to the item's own listener. Binding anything else
 * leaves the row and the stored item unchanged.
 */
package ralritro;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.miletix.guard.StringFog;

public class ItemViewHolder12 extends BaseViewHolder3 implements View.OnClickListener {
    public final Context context;
    public final ImageView icon;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView actionView;
    /**
     * Null until the first valid bind; while null, clicks are ignored.
     */
    public AsyncResult item;

    public ItemViewHolder12(Context context, View itemView, int position) {
        super(itemView);
        this.context = context;
        icon = itemView.findViewById(R.id.v_iv_icon);
        titleView = itemView.findViewById(R.id.v_tv_title);
        subtitleView = itemView.findViewById(R.id.v_tv_subtitle);
        TextView sizeView = itemView.findViewById(R.id.v_tv_size);
        actionView = itemView.findViewById(R.id.v_btn_clean);
        // The whole row is the click target, so onClick fires wherever the user taps.
        itemView.setOnClickListener(this);
    }

    @Override
    public void bind(Object modelData) {
        // Null or any other model type skips everything, so the views keep showing the previous
        // item.
        if (modelData != null && modelData instanceof AsyncResult) {
            item = (AsyncResult) modelData;
            titleView.setText(R.string.float_fresh);

            if (item.finished) {
                icon.setImageResource(R.drawable.ic_clean);
                // The subtitle view may be absent from the layout, since findViewById returns null
                // when the id is not found.
                if (subtitleView != null) {
                    subtitleView.setText(R.string.smart_speed_useful);
                }
                actionView.setBackgroundResource(R.drawable.btn_clean_bg_gray);
            } else {
                icon.setImageResource(R.drawable.ic_clean_fresh);
                actionView.setBackgroundResource(R.drawable.btn_clean_bg_yellow);
                if (subtitleView != null) {
                    // The string resource holds HTML markup, which fromHtml turns into styled
                    // text.
                    subtitleView.setText(Html.fromHtml(context.getString(R.string.to_be_cleaned)));
                }

                // The cast requires the title's parent to be a ConstraintLayout. The bias places
                // the title in the upper part of its constraints, where 0 is the top and 1 is the
                // bottom.
                ConstraintLayout.LayoutParams titleLayoutParams = (ConstraintLayout.LayoutParams) titleView.getLayoutParams();
                titleLayoutParams.verticalBias = 0.20588f;
                titleView.setLayoutParams(titleLayoutParams);

                if (subtitleView != null) {
                    ConstraintLayout.LayoutParams subtitleLayoutParams = (ConstraintLayout.LayoutParams) subtitleView.getLayoutParams();
                    subtitleLayoutParams.verticalBias = 0.73077f;
                    subtitleView.setLayoutParams(subtitleLayoutParams);
                }
            }
            // Both states use the same button label; only the background marks the state.
            actionView.setText(context.getString(R.string.item_clean_btn_text));
        }
    }

    @Override
    public void onClick(View v) {
        if (item != null && item.listener != null) {
            // The event is logged before the listener runs.
            Analytics.logEvent(StringFog.decode("QApLREJvEAZXDWZDVEMWCUI8SlBXVTwNWQ5c"), StringFog.decode("WwZUXkNJPARVAFxdVEICEV8MVw=="), "");
            item.listener.onItemClick(item);
        }
    }
}
