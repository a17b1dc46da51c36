package ralritro;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import java.util.List;

public class CardViewHolder2 extends BaseViewHolder6 implements View.OnClickListener {

    public TextView titleView2;
    public TextView dateView;

    public CleanGroup group;

    public CardViewHolder2(Context context, View view) {
        super(context, view);
        if (view != null) {
            this.titleView2 = (TextView) view.findViewById(R.id.tv_title);
            this.dateView = (TextView) view.findViewById(R.id.tv_date);
        }
    }

    @Override
    public void bindItem(AbstractItemList t, int i) {
        if (t != null && (t instanceof CleanGroup)) {
            CleanGroup cleanGroup = (CleanGroup) t;
            this.group = cleanGroup;
            bindTitle(cleanGroup);
            List<AppInfo> list = this.group.apps;
            if (list != null && list.size() > 0) {
                this.dateView.setText(DateUtils2.formatDateShort(this.group.apps.get(0).sourceId));
            }
        }
    }

    public final void bindTitle(CleanGroup cleanGroup) {
        TextView textView = this.titleView2;
        if (textView != null && cleanGroup != null) {
            textView.setText(cleanGroup.title);
        }
    }

    @Override
    public void onClick(View view) {
    }
}
