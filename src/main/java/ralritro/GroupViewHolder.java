package ralritro;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Header row of the app manager lists: an apps group ({@link AppCard}: title and app count) or a
 * file group ({@link CleanGroup}: title, size and the select-all box, state 101 none, 102 all,
 * 103 some selected).
 */
public class GroupViewHolder extends BaseViewHolder6 implements View.OnClickListener {
    public interface OnGroupClickListener {
        void onGroupClick(GroupViewHolder holder, AppCard card);
    }

    public interface ItemListener {
        void onItemClick(GroupViewHolder holder, CleanGroup group);

        void onExpandClick(GroupViewHolder holder, CleanGroup group);
    }

    public final Context context;
    public final TextView titleView;
    public final TextView sizeView;
    public final ImageView checkView;
    public ItemListener listener;
    public AbstractItemList group;

    public GroupViewHolder(Context context, View itemView, ItemListener listener) {
        super(context, itemView);
        this.context = context;
        this.listener = listener;
        titleView = itemView.findViewById(R.id.group_title);
        sizeView = itemView.findViewById(R.id.group_size);
        checkView = itemView.findViewById(R.id.group_check);
        itemView.setOnClickListener(this);
        if (checkView != null) {
            checkView.setOnClickListener(this);
        }
    }

    public GroupViewHolder(Context context, View itemView) {
        this(context, itemView, null);
    }

    @Override
    public void bindItem(AbstractItemList item, int position) {
        group = item;
        if (item instanceof CleanGroup) {
            CleanGroup cleanGroup = (CleanGroup) item;
            titleView.setText(cleanGroup.title);
            sizeView.setText(FileSizeFormatter.formatBytes(cleanGroup.totalSize));
            checkView.setVisibility(View.VISIBLE);
            checkView.setSelected(cleanGroup.state == 102);
            checkView.setActivated(cleanGroup.state == 103);
        } else if (item != null) {
            titleView.setText(context.getString(R.string.clean_tab_activity_text_6));
            sizeView.setText(String.valueOf(item.getItems().size()));
            checkView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        if (group instanceof CleanGroup && listener != null) {
            if (v == checkView) {
                listener.onExpandClick(this, (CleanGroup) group);
            } else {
                listener.onItemClick(this, (CleanGroup) group);
            }
        } else if (group instanceof AppCard && ((AppCard) group).groupListener != null) {
            ((AppCard) group).groupListener.onGroupClick(this, (AppCard) group);
        }
    }
}
