/*
 * Fills a RecommendItemView from a PrioritizedItem: icon and title come straight from the item,
 * and the description is chosen by its priority.
 */
package ralritro;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

public class ItemViewHolder17 extends RecyclerView.ViewHolder {
    public RecommendItemView view;
    public Context context;

    public ItemViewHolder17(final Context context, RecommendItemView itemView) {
        super(itemView);
        this.view = itemView;
        this.context = context;
    }

    public void bind(PrioritizedItem item) {
        // A null item leaves the view unchanged.
        if(item == null) {
            return;
        }
        this.view.setIcon(item.kind);
        this.view.setTitle(item.title);
        switch(item.priority) {
            // Priorities without their own case land here, which includes 18, 19 and 21; with no
            // callback they get a fixed placeholder string.
            default:
                if(item.callback == null) {
                    this.view.setDesc(this.context.getString(2131822268));
                } else {
                    // Only 18, 19 and 21 are handled, so any other priority with a callback leaves
                    // the description as it was. A zero or negative size, or a null or empty group
                    // list, falls back to one shared string.
                    switch(item.priority) {
                        case 18:
                            if(item.callback.cleanSize > 0L) {
                                // For example, a cleanSize of 2048 is passed through
                                // FileSizeFormatter.formatBytes and the result is inserted as the
                                // single format argument.
                                this.view.setDesc(this.context.getString(2131822349, new Object[]{ralritro.FileSizeFormatter.formatBytes(item.callback.cleanSize)}));
                            } else {
                                this.view.setDesc(this.context.getString(2131822133));
                            }
                            break;
                        case 19:
                            if(item.callback.groups != null && item.callback.groups.size() > 0) {
                                // The group count fills the format argument; for example, three
                                // groups pass 3.
                                this.view.setDesc(this.context.getString(2131822108, new Object[]{Integer.valueOf(item.callback.groups.size())}));
                            } else {
                                this.view.setDesc(this.context.getString(2131822133));
                            }
                            break;
                        case 21:
                            if(item.callback.groups != null && item.callback.groups.size() > 0) {
                                this.view.setDesc(this.context.getString(2131822109, new Object[]{Integer.valueOf(item.callback.groups.size())}));
                            } else {
                                this.view.setDesc(this.context.getString(2131822133));
                            }
                    }
                }
                break;
            // Priorities 20, 87, 13 and 8 show the item's path as is, while 9 shows a fixed
            // string.
            case 20:
            case 87:
                this.view.setDesc(item.path);
                break;
            case 13:
            case 8:
                this.view.setDesc(item.path);
                break;
            case 9:
                this.view.setDesc(this.context.getString(2131821772));
                break;
        }
    }
}
