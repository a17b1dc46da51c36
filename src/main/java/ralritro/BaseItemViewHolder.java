package ralritro;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * A tool row of the deep clean list: the tool's icon and title, the size its scan found (or the
 * row's text), the badge of the row with the most to clean; a click goes to the row's listener
 * (the page's launch chain). The icon is what {@link BaseCardView#getLayoutId()} gives.
 */
public abstract class BaseItemViewHolder extends BaseCardView implements View.OnClickListener {
    public final ImageView iconView;
    public final TextView titleView;
    public final TextView sizeView;
    public final TextView badgeView;
    public ValueProvider2 item;

    public BaseItemViewHolder(Context context, View itemView) {
        super(context, itemView);
        iconView = itemView.findViewById(R.id.tool_icon);
        titleView = itemView.findViewById(R.id.tool_title);
        sizeView = itemView.findViewById(R.id.tool_size);
        badgeView = itemView.findViewById(R.id.tool_badge);
        itemView.setOnClickListener(this);
    }

    public abstract int getIconRes();

    @Override
    public int getLayoutId() {
        return getIconRes();
    }

    @Override
    public void bind(ValueProvider2 item) {
        if (item instanceof ListEntry) {
            bind((ListEntry) item);
        } else {
            show(item);
        }
    }

    public void bind(ListEntry entry) {
        show(entry);
    }

    public void show(ValueProvider2 item) {
        this.item = item;
        ItemBase row = item instanceof ItemBase ? (ItemBase) item : null;
        if (titleView != null) {
            titleView.setText(getTitle());
        }
        if (iconView != null && getIconRes() != 0) {
            iconView.setImageResource(getIconRes());
        }
        if (sizeView != null) {
            if (row != null && row.result != null && row.result.cleanSize > 0) {
                sizeView.setText(FileSizeFormatter.formatBytes(row.result.cleanSize));
            } else {
                sizeView.setText(row != null ? row.text : "");
            }
        }
        if (badgeView != null) {
            boolean badge = row != null && !TextUtils.isEmpty(row.subtitle);
            badgeView.setVisibility(badge ? View.VISIBLE : View.GONE);
            badgeView.setText(badge ? row.subtitle : "");
        }
    }

    @Override
    public void onClick(View v) {
        if (item instanceof ItemBase && ((ItemBase) item).clickListener != null) {
            ((ItemBase) item).clickListener.onItemClick(item);
        }
    }
}
