package ralritro;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public class ItemHolder extends BaseViewHolder7 implements View.OnClickListener {

    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView timeView;
    public final ImageView iconView;
    public JunkNode boundItem;

    public ItemHolder(Context context, View root) {
        super(context, root);

        root.findViewById(R.id.iw).setOnClickListener(this);
        titleView = root.findViewById(R.id.iv);
        subtitleView = root.findViewById(R.id.j9);
        timeView = root.findViewById(R.id.j8);
        iconView = root.findViewById(R.id.is);
    }

    @Override
    public void bind(ValueProvider2 item) {
        super.bind(item);
        items.clear();
        if (item == null) {
            return;
        }
        if (!(item instanceof JunkNode)) {
            return;
        }
        boundItem = (JunkNode) item;
        if (boundItem != null) {
            timeView.setText(FileSizeFormatter.formatBytes(boundItem.size));
            subtitleView.setText(getStatusText(boundItem.priority));
            titleView.setText(2131822502);
            iconView.setImageResource(R.drawable.kq);
        }
    }

    public final int getStatusText(int status) {
        int statusResId = R.string.vw;
        switch (status) {
            case 2:
                statusResId = R.string.wg;
                break;
            case 137:
                statusResId = 2131822501;
                break;
            default:
                statusResId = R.string.vw;
                break;
        }
        return statusResId;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        EventBus2.getInstance().post(new Wrapper(boundItem));
    }
}
