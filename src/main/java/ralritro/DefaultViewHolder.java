package ralritro;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Card row of a junk result or tool list: the node's icon (or its first file's picture), its name
 * and its size.
 */
public class DefaultViewHolder extends BaseViewHolder2 {
    public final Context context;
    public final ImageView iconView;
    public final TextView titleView;
    public final TextView sizeView;

    public DefaultViewHolder(Context context, View itemView) {
        super(itemView);
        this.context = context;
        iconView = itemView.findViewById(R.id.ip_zy);
        titleView = itemView.findViewById(R.id.ke);
        sizeView = itemView.findViewById(R.id.kq);
    }

    @Override
    public void bind(ValueProvider2 item) {
        super.bind(item);
        if (!(item instanceof JunkNode)) {
            return;
        }
        JunkNode node = (JunkNode) item;
        if (titleView != null) {
            titleView.setText(TextUtils.isEmpty(node.displayName) ? node.resolveDisplayName(context) : node.displayName);
        }
        if (sizeView != null) {
            sizeView.setText(FileSizeFormatter.formatBytes(node.size));
        }
        bindIcon(node);
    }

    public void bindIcon(JunkNode node) {
        if (iconView == null) {
            return;
        }
        int icon = node.getIconRes(context);
        if (icon != -1) {
            iconView.setImageResource(icon);
            return;
        }
        JunkNode first = node.subItems != null && !node.subItems.isEmpty() ? node.subItems.get(0) : node;
        if (!TextUtils.isEmpty(first.filePath) && ActivityUtil.isAlive(context)) {
            GlideImageLoader.loadImageByType(context, iconView, first.filePath, null, first.fileName, null, 0);
        }
    }
}
