package ralritro;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.miletix.guard.R;

import java.util.List;

/**
 * Category row of the photo scan list (ResultGroupItem, view type 4): name and size, up to four
 * thumbnails of the category's files and a badge with the file count. Taps on the row's views go
 * to the list's adapter (RotationHost), which tells by the view id what was tapped.
 */
public final class AppViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public final View actionView;
    public final View contentView;
    public final View badgeView;
    public final View[] avatarViews;

    public AppViewHolder(View itemView) {
        super(itemView);
        actionView = itemView.findViewById(R.id.action_view);
        contentView = itemView.findViewById(R.id.content_layout_2);
        badgeView = itemView.findViewById(R.id.badge_view);
        avatarViews = new View[] {itemView.findViewById(R.id.avatar_view1), itemView.findViewById(R.id.avatar_view2),
                itemView.findViewById(R.id.avatar_view3), itemView.findViewById(R.id.avatar_view4)};
        for (View view : new View[] {actionView, contentView, badgeView}) {
            if (view != null) {
                view.setOnClickListener(this);
            }
        }
        for (View view : avatarViews) {
            if (view != null) {
                view.setOnClickListener(this);
            }
        }
    }

    public final void bind(ValueHolder2 item, Context context) {
        if (!(item instanceof ResultGroupItem)) {
            return;
        }
        ResultGroupItem group = (ResultGroupItem) item;
        List<JunkNode> files = group.getItems();
        int count = files == null ? 0 : files.size();
        if (actionView instanceof TextView) {
            ((TextView) actionView).setText(FileSizeFormatter.formatBytes(group.getSize()));
        }
        if (contentView instanceof TextView) {
            ((TextView) contentView).setText(group.getName());
        }
        if (badgeView instanceof TextView) {
            ((TextView) badgeView).setText(String.valueOf(count));
        }
        for (int i = 0; i < avatarViews.length; i++) {
            View view = avatarViews[i];
            if (view == null) {
                continue;
            }
            view.setVisibility(i < count ? View.VISIBLE : View.GONE);
            if (i < count && view instanceof ImageView) {
                ImageLoader4.loadImage(files.get(i).filePath, (ImageView) view, context);
            }
        }
    }

    @Override
    public void onClick(View v) {
        RecyclerView.Adapter<?> adapter = getBindingAdapter();
        if (adapter instanceof RotationHost) {
            ((RotationHost) adapter).onItemClick(v, getBindingAdapterPosition());
        }
    }
}
