package ralritro;

import android.view.View;

/**
 * Header row of a junk category in the clean lists, with the listeners the pages give it.
 */
public abstract class GroupHolder extends BaseViewHolder6 {

    /** Header clicks in JunkCleanActivity2: the header row expands, its action area checks. */
    public abstract static class Listener implements ItemViewHolder10.ItemListener {
        public abstract void onCheckClick(CleanGroup group);

        public abstract void onExpandClick(CleanGroup group);

        @Override
        public void onItemClick(CleanGroup group) {
            onExpandClick(group);
        }

        @Override
        public void onActionClick(CleanGroup group) {
            onCheckClick(group);
        }
    }

    /** Header clicks in JunkCleanActivity. */
    public abstract static class GroupSelectListener {
        public abstract void onGroupClick(GroupHolder holder, CleanGroup group);

        public abstract void onGroupLongClick(GroupHolder holder, CleanGroup group);
    }

    public GroupHolder(View itemView) {
        super(itemView.getContext(), itemView);
    }
}
