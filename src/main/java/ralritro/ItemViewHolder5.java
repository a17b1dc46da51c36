/*
 * Binds an ItemGroup row: its label, a subtitle with the group's item count, an icon that follows
 * isChecked, and a three-way checkbox driven by the group's state code. The constructor looks up
 * the views once and wires row and checkbox clicks to the ItemActionListener, passing currentItem.
 * Because bindItem replaces currentItem whenever the holder is reused, a click reports the group
 * bound most recently, or null if none has been bound.
 */
package ralritro;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import dalvora.TypedCheckBox;

public class ItemViewHolder5 extends BaseViewHolder6 {
    public final TextView subtitleView;
    public final TextView titleView;
    public final ImageView iconView;
    public final TypedCheckBox checkBox;
    public final ItemActionListener listener;
    public final Context context;
    /**
     * Replaced on every successful bind and read by both click handlers.
     */
    public ItemGroup currentItem;

    public interface ItemActionListener {
        void onItemClick(ItemGroup group);
        void onItemCheck(ItemGroup group);
    }

    public ItemViewHolder5(Context context, View itemView, ItemActionListener listener) {
        super(context, itemView);
        this.context = context;
        this.listener = listener;
        RelativeLayout container = itemView.findViewById(R.id.mj_container);
        titleView = itemView.findViewById(R.id.mj_title);
        subtitleView = itemView.findViewById(R.id.mj_subtitle);
        iconView = itemView.findViewById(R.id.mj_icon);
        checkBox = itemView.findViewById(R.id.mj_check);

        container.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemClick(currentItem);
            }
        });
        checkBox.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemCheck(currentItem);
            }
        });
    }

    @Override
    public void bindItem(AbstractItemList item, int position) {
        // Items that are not ItemGroups are ignored, so the views keep showing the previous
        // binding.
        if (item == null || !(item instanceof ItemGroup)) {
            return;
        }
        currentItem = (ItemGroup) item;
        if (titleView != null) {
            titleView.setText(currentItem.label);
        }
        if (subtitleView != null && currentItem.items != null) {
            // The count is passed to the format resource as a string.
            subtitleView.setText(context.getString(R.string.bolts_task_group_subtitle, "" + currentItem.items.size()));
        }
        if (currentItem.isChecked()) {
            iconView.setImageResource(R.drawable.bolts_item_check_checked);
        } else {
            iconView.setImageResource(R.drawable.bolts_item_check_normal);
        }
        if (checkBox != null) {
            // State 101 unchecks the box, 102 checks it with the PARTIAL type, and 103 checks it
            // with the ALL type. Any other value leaves the box as the previous binding left it,
            // and unchecking does not reset the type.
            switch (currentItem.state) {
                case 101:
                    checkBox.setChecked(false);
                    break;
                case 102:
                    checkBox.setChecked(true);
                    checkBox.setType(TypedCheckBox.CheckType.PARTIAL);
                    break;
                case 103:
                    checkBox.setChecked(true);
                    checkBox.setType(TypedCheckBox.CheckType.ALL);
                    break;
            }
        }
    }

}
