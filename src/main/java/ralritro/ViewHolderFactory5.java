package ralritro;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tbu.stickyrecyclerview.StickyHeaderRecyclerView;

import dalvora.JunkCleanActivity;

/**
 * Rows of JunkCleanActivity's duplicate list: type 2 the root group's header (GroupSelectListener),
 * 1999 and the grid types the group card (FileGroupHolder), other types the list row (ItemViewHolder3),
 * as ViewHolderFactory7 / ItemViewFactory4 do for their lists.
 */
public class ViewHolderFactory5 {

    public static RecyclerView.ViewHolder createViewHolder(JunkCleanActivity activity, ViewGroup parent, int viewType,
                                                           GroupHolder.GroupSelectListener groupListener,
                                                           ItemViewHolder3.ItemActionListener itemListener,
                                                           StickyHeaderRecyclerView recyclerView) {
        LayoutInflater inflater = LayoutInflater.from(activity);
        switch (viewType) {
            case 2:
                return new HeaderHolder(inflater.inflate(2131493406, parent, false), groupListener);
            case 1999:
            case 2000:
            case 2001:
                return new FileGroupHolder(activity, inflater.inflate(2131493407, parent, false), itemListener);
            case 3000:
                return null;
            default:
                return new ItemViewHolder3(activity, inflater.inflate(R.layout.item_junk_group_row, parent, false), itemListener);
        }
    }

    /** The root group's header: item count and check state; a tap reports onGroupClick. */
    public static class HeaderHolder extends GroupHolder implements View.OnClickListener {
        public final GroupSelectListener listener;
        public final TextView countLabel;
        public final ImageView actionIcon;
        public CleanGroup group;

        public HeaderHolder(View itemView, GroupSelectListener listener) {
            super(itemView);
            this.listener = listener;
            countLabel = itemView.findViewById(R.id.text_item_size);
            actionIcon = itemView.findViewById(R.id.btn_action);
            actionIcon.setOnClickListener(this);
            itemView.findViewById(R.id.actionLayout).setOnClickListener(this);
        }

        @Override
        public void bindItem(AbstractItemList item, int position) {
            if (!(item instanceof CleanGroup)) {
                return;
            }
            group = (CleanGroup) item;
            countLabel.setText(String.valueOf(group.getItems().size()));
            switch (group.state) {
                case 101:
                    actionIcon.setImageResource(2131231091);
                    break;
                case 102:
                    actionIcon.setImageResource(2131231087);
                    break;
                case 103:
                    actionIcon.setImageResource(2131231090);
                    break;
            }
        }

        @Override
        public void onClick(View view) {
            if (group != null && listener != null) {
                listener.onGroupClick(this, group);
            }
        }
    }
}
