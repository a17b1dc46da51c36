package ralritro;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.miletix.guard.StringFog;

public class ItemViewHolder6 extends BaseViewHolder3 implements View.OnClickListener {
    public final Context context;
    public final ImageView iconView;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView detailView;
    public final TextView buttonView;
    public int viewType;
    public AsyncResult currentItem;

    public ItemViewHolder6(Context context, View itemView, int viewType) {
        super(itemView);
        this.context = context;
        this.viewType = viewType;
        iconView = itemView.findViewById(R.id.f6);
        titleView = itemView.findViewById(R.id.aa5);
        subtitleView = itemView.findViewById(R.id.ab6);
        detailView = itemView.findViewById(R.id.au);
        buttonView = itemView.findViewById(R.id.l8);
        itemView.setOnClickListener(this);
    }

    @Override
    public void bindData(Object data) {
        if (data == null || !(data instanceof AsyncResult)) {
            return;
        }
        this.currentItem = (AsyncResult) data;
        if (viewType == 2) {
            titleView.setText(R.string.a1u);
            if (currentItem.finished) {
                iconView.setImageResource(R.drawable.a4y);
                if (null != subtitleView) {
                    subtitleView.setText(R.string.f15);
                }
                buttonView.setBackgroundResource(R.drawable.ch);
            } else {
                iconView.setImageResource(R.drawable.a4x);
                buttonView.setBackgroundResource(R.drawable.cf);
                if (null != subtitleView) {
                    subtitleView.setText(Html.fromHtml(context.getString(R.string.er)));
                }
                ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) titleView.getLayoutParams();
                lp.verticalBias = 0.20588f;
                titleView.setLayoutParams(lp);
                if (null != subtitleView) {
                    ConstraintLayout.LayoutParams lp1 = (ConstraintLayout.LayoutParams) subtitleView.getLayoutParams();
                    lp1.verticalBias = 0.73077f;
                    subtitleView.setLayoutParams(lp1);
                }
            }
        } else if (viewType == 3) {
            titleView.setText(R.string.alh);
            if (null != subtitleView) {
                subtitleView.setText(R.string.fj);
            }
            detailView.setText(R.string.fk);
            iconView.setImageResource(R.drawable.a4z);
        } else {
            titleView.setText(
                    Html.fromHtml(context.getString(R.string.iq, context.getString(R.string.adf))));
            iconView.setImageResource(R.drawable.a4x);
        }
        buttonView.setText(R.string.c6);
    }

    @Override
    public void onClick(View view) {
        if (this.currentItem != null && this.currentItem.listener != null) {
            Analytics.logEvent(StringFog.brteqbvgw(""),
                    StringFog.brteqbvgw(""), "");
            this.currentItem.listener.onItemClick(this.currentItem);
        }
    }
}
