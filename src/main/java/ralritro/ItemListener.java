package ralritro;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Row of one junk item in the clean list (JunkCleanActivity2): icon, name, size and check mark;
 * the check area toggles the selection, the row expands items that have sub items.
 */
public class ItemListener extends BaseViewHolder4 {

    /** Clicks on junk item rows. */
    public static class GroupItemListener {
        public void onExpandClick(JunkNode node) {
        }

        public void onCheckClick(JunkNode node) {
        }

        public void onActionClick(JunkNode node) {
            onCheckClick(node);
        }
    }

    public final GroupItemListener listener;
    public ImageView iconView;
    public TextView titleView;
    public TextView sizeView;
    public ImageView checkView;
    public View checkArea;
    public JunkNode item;

    public ItemListener(Context context, View itemView, GroupItemListener listener) {
        super(context, itemView);
        this.listener = listener;
        iconView = itemView.findViewById(R.id.icon);
        titleView = itemView.findViewById(R.id.title);
        sizeView = itemView.findViewById(R.id.desc);
        checkView = itemView.findViewById(R.id.small_icon);
        checkArea = itemView.findViewById(R.id.v_d);
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (item != null && ItemListener.this.listener != null) {
                    ItemListener.this.listener.onExpandClick(item);
                }
            }
        });
        View.OnClickListener check = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (item != null && ItemListener.this.listener != null) {
                    ItemListener.this.listener.onCheckClick(item);
                }
            }
        };
        if (checkArea != null) {
            checkArea.setOnClickListener(check);
        }
        if (checkView != null) {
            checkView.setOnClickListener(check);
        }
    }

    @Override
    public void bind(AbstractItemList list, ListItem3 data, int position, int state) {
        item = (JunkNode) data;
        if (titleView != null) {
            titleView.setText(TextUtils.isEmpty(item.displayName) ? item.resolveDisplayName(context) : item.displayName);
        }
        if (sizeView != null) {
            sizeView.setText(FileSizeFormatter.formatBytes(item.size));
        }
        if (iconView != null) {
            int icon = item.getIconRes(context);
            if (icon != -1) {
                iconView.setImageResource(icon);
            } else if (!TextUtils.isEmpty(item.packageName)) {
                GlideImageLoader.loadCircleImage(context, iconView, item.packageName);
            }
        }
        if (checkView != null) {
            switch (item.selectState) {
                case 102:
                    checkView.setImageResource(R.drawable.one_step_clean_checked);
                    break;
                case 103:
                    checkView.setImageResource(R.drawable.one_step_clean_checked);
                    checkView.setAlpha(0.5f);
                    return;
                default:
                    checkView.setImageResource(R.drawable.one_step_clean_unchecked);
                    break;
            }
            checkView.setAlpha(1f);
        }
    }
}
