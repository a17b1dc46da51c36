package ralritro;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * A file row of the app manager's APK tab: the file's (or its app's) name, size and detail line,
 * and its check box (selectState 102 = selected). A click on the row shows the details, a click
 * on the box selects the file.
 */
public class ContentItemHolder extends BaseViewHolder4 implements View.OnClickListener {
    public interface ItemClickListener {
        void onItemClick(ContentItemHolder holder, JunkNode item);

        void onIconClick(ContentItemHolder holder, JunkNode item);
    }

    public final ItemClickListener listener;
    public final TextView nameView;
    public final TextView sizeView;
    public final TextView detailView;
    public final ImageView checkView;
    public JunkNode item;

    public ContentItemHolder(Context context, View itemView, ItemClickListener listener) {
        super(context, itemView);
        this.listener = listener;
        nameView = itemView.findViewById(R.id.content_name);
        sizeView = itemView.findViewById(R.id.content_size);
        detailView = itemView.findViewById(R.id.content_detail);
        checkView = itemView.findViewById(R.id.content_check);
        itemView.setOnClickListener(this);
        checkView.setOnClickListener(this);
    }

    @Override
    public void onBind(AbstractItemList list, ListItem3 row, int position, int state) {
        if (!(row instanceof JunkNode)) {
            return;
        }
        item = (JunkNode) row;
        nameView.setText(TextUtils.isEmpty(item.displayName) ? item.fileName : item.displayName);
        sizeView.setText(FileSizeFormatter.formatBytes(item.size));
        detailView.setText(item.detail);
        checkView.setSelected(item.selectState == 102);
    }

    @Override
    public void onClick(View v) {
        if (item == null || listener == null) {
            return;
        }
        if (v == checkView) {
            listener.onIconClick(this, item);
        } else {
            listener.onItemClick(this, item);
        }
    }
}
