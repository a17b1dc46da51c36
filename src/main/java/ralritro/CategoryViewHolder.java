/*
 * Binds a collapsible category header row. It picks a title from the TypeItem's type and child
 * count, and points the arrow according to the expanded state. A click flips that state and
 * reports the item through its listener.
 */
package ralritro;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import dalvora.ArrowView;

public class CategoryViewHolder extends BaseViewHolder6 implements View.OnClickListener {
    public final Context context;
    public final TextView titleView;
    public final ArrowView toggleView;
    /**
     * Set on each successful bind and null until then, so a click before any bind does nothing.
     */
    public TypeItem item;

    public CategoryViewHolder(Context context, View itemView) {
        super(context, itemView);
        this.context = context;
        titleView = itemView.findViewById(R.id.titleView);
        toggleView = itemView.findViewById(R.id.triangleView);
    }

    @Override
    public void bindItem(AbstractItemList item, int category) {
        // Any other item type is ignored, which leaves the previous binding and click listener in
        // place.
        if (item == null || !(item instanceof TypeItem)) {
            return;
        }
        if (itemView != null) {
            itemView.setOnClickListener(this);
        }
        this.item = (TypeItem) item;
        // This one check decides both the type-2 title variant and whether the arrow is shown at
        // all.
        boolean hasItem = this.item.getChildCount() > 0;
        String itemTitle;
        // Types outside 0 to 2 fall back to the type-0 title, so type 5 shows section_title1.
        switch (this.item.getType()) {
            case 0:
                itemTitle = context.getString(R.string.section_title1);
                break;
            case 1:
                itemTitle = context.getString(R.string.section_title2);
                break;
            case 2:
                itemTitle = context.getString(hasItem ? R.string.junk_category_title_apk :
                        R.string.junk_category_title_apk_no);
                break;
            default:
                itemTitle = context.getString(R.string.section_title1);
                break;
        }

        if (titleView != null) {
            titleView.setText(itemTitle);
        }

        if (toggleView != null) {
            if (this.item.isExpanded()) {
                toggleView.pointUp();
            } else {
                toggleView.resetDirection();
            }
            // The arrow is removed from layout when the category has no children, but a click on
            // the row still toggles the expanded state.
            toggleView.setVisibility(hasItem ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        if (item != null && item.listener != null) {
            // The flag is flipped before notifying, so the listener gets the item already in its
            // new state. The arrow itself only changes on the next bind.
            item.setExpanded(!item.expanded);
            item.listener.onChanged(item);
        }
    }
}
