package ralritro;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.miletix.guard.StringFog;

public class LogItemHolder extends BaseViewHolder3 implements View.OnClickListener {
    public final Context context;
    public final ImageView iconView;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView actionView;
    public AsyncResult currentItem;

    public LogItemHolder(Context context, View view, int viewType) {
        super(view);
        this.context = context;
        this.iconView = (ImageView) view.findViewById(2131297408);
        this.titleView = (TextView) view.findViewById(2131299317);
        this.subtitleView = (TextView) view.findViewById(2131299286);
        TextView extraText = (TextView) view.findViewById(2131299076);
        this.actionView = (TextView) view.findViewById(2131299029);
        view.setOnClickListener(this);
    }

    @Override
    public void bind(Object data) {
        if (data == null || !(data instanceof AsyncResult)) return;
        AsyncResult item = (AsyncResult) data;
        this.currentItem = item;
        titleView.setText(2131821973);
        if (item.finished) {
            iconView.setImageResource(2131231354);
            if (subtitleView != null) {
                subtitleView.setText(2131821972);
            }
            actionView.setBackgroundResource(2131231054);
        } else {
            iconView.setImageResource(2131231353);
            actionView.setBackgroundResource(2131231052);
            if (subtitleView != null) {
                subtitleView.setText(Html.fromHtml(context.getString(2131820949,
                        String.valueOf(UserAppLister.getUserPackageNames().size()) + StringFog.brteqbvgw(""))));
            }
            // Adjust constraint biases
            ConstraintLayout.LayoutParams titleParams = (ConstraintLayout.LayoutParams) titleView.getLayoutParams();
            titleParams.verticalBias = 0.20588f;
            titleView.setLayoutParams(titleParams);
            if (subtitleView != null) {
                ConstraintLayout.LayoutParams subParams = (ConstraintLayout.LayoutParams) subtitleView.getLayoutParams();
                subParams.verticalBias = 0.73077f;
                subtitleView.setLayoutParams(subParams);
            }
        }
        actionView.setText(context.getString(2131822163));
    }

    @Override
    public void onClick(View v) {
        if (currentItem != null && currentItem.listener != null) {
            Analytics.logEvent(StringFog.brteqbvgw(""), StringFog.brteqbvgw(""), "");
            currentItem.listener.onItemClick(currentItem);
        }
    }
}
