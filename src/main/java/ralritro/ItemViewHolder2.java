package ralritro;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public class ItemViewHolder2 extends BaseViewHolder7 implements View.OnClickListener {
    public final TextView dateView;
    public JunkNode boundItem;
    public final TextView detailView;
    public final ImageView iconView;
    public final TextView titleView;

    public ItemViewHolder2(Context context, View view) {
        super(context, view);

        view.findViewById(2131297343).setOnClickListener(this);
        this.titleView = (TextView) view.findViewById(2131297203);
        this.detailView = (TextView) view.findViewById(2131297335);
        this.dateView = (TextView) view.findViewById(2131297334);
        this.iconView = (ImageView) view.findViewById(2131297197);
    }

    @Override
    public void bind(ValueProvider2 item) {
        super.bind(item);
        this.items.clear();
        if ((item instanceof JunkNode)) {
            boundItem = ((JunkNode) item);
            if (boundItem != null) {
                dateView.setText(FileSizeFormatter.formatBytes(this.boundItem.size));
                detailView.setText(getStatusLabel(this.boundItem.priority));
                titleView.setText(2131822502);
                iconView.setImageResource(2131232593);
            }
        }
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        EventBus2.getDefault().post(new Wrapper(boundItem));
    }

    public final int getStatusLabel(int i) {
        return i != 2 ? 2131821289 : 2131822524;
    }
}
