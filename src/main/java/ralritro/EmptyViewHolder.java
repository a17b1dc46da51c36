/*
 * Binds an AppInfo into a list row that shows a cover image, a name, a size, a duration with a
 * date-and-folder line, and a selection icon. bind stores the item first and then runs each update
 * method, and all of them read that field. The duration value lives in item.groupId. When it is
 * not positive, it is computed on a Bolts background task and written back to the item, and the
 * text is then refreshed on the UI thread. Clicks on the favorite button and on the status icon go
 * to the ItemCallback as item click and long-click.
 */
package ralritro;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import bolts.Task;

import com.bumptech.glide.Glide;
import com.miletix.guard.StringFog;

import java.util.concurrent.Callable;

import dalvora.OverlayView;
import bolts.Continuation;

public class EmptyViewHolder extends BaseViewHolder4 implements View.OnClickListener {
    public final ItemAdapter.ItemCallback listener;
    public ImageView thumbnail;
    public ImageView statusIcon;
    public OverlayView coverImage;
    public TextView nameText;
    public TextView durationText;
    public TextView infoText;
    public TextView sizeView;
    public View favoriteButton;
    public AppInfo item;
    public final int viewType;

    /**
     * With a null view every widget field stays null. Otherwise the constructor assumes
     * coverImage, statusIcon and favoriteButton exist, since it calls methods on them without
     * checks.
     */
    public EmptyViewHolder(Context context, View view, ItemAdapter.ItemCallback listener, int viewType) {
        super(context, view);
        this.listener = listener;
        this.viewType = viewType;
        if (view != null) {
            this.thumbnail = view.findViewById(2131297312);
            this.favoriteButton = view.findViewById(2131297316);
            this.coverImage = view.findViewById(2131297313);
            this.coverImage.setCornerRadius(DensityUtils.dpToPx(context, 4.0f));
            this.nameText = view.findViewById(2131297318);
            this.durationText = view.findViewById(2131297320);
            this.infoText = view.findViewById(2131297317);
            this.sizeView = view.findViewById(2131297319);
            this.statusIcon = view.findViewById(2131297314);
            this.statusIcon.setOnClickListener(this);
            this.favoriteButton.setOnClickListener(this);
        }
    }

    /**
     * Static accessor used by the anonymous task classes, so they read the holder's item at the
     * moment they run.
     */
    public static AppInfo getItem(EmptyViewHolder holder) {
        return holder.item;
    }

    public final void updateSize() {
        if (this.sizeView != null && this.item != null) {
            this.sizeView.setText(FileSizeFormatter.formatBytes(this.item.size));
        }
    }

    @Override
    public void onClick(View v) {
        // These ids match favoriteButton and statusIcon from the constructor. Both branches need a
        // bound item and a callback; without them the click does nothing.
        if (v.getId() == 2131297316 && this.item != null && this.listener != null) {
            this.listener.onItemClick(this.item);
        }
        if (v.getId() == 2131297314 && this.item != null && this.listener != null) {
            this.listener.onItemLongClick(this.item);
        }
    }

    public final void updateThumbnail() {
        if (this.context != null && this.item != null && this.coverImage != null && this.thumbnail != null) {
            // The small thumbnail view is hidden before each load, and ImageLoadCallback receives
            // that view together with the item.
            this.thumbnail.setVisibility(View.GONE);
            if (this.item.isPlaceholder) {
                Glide.with(this.context).load(Integer.valueOf(2131232210)).into(this.coverImage);
            } else {
                GlideImageLoader.loadImageWithCallback(this.context, coverImage, item.filePath, item.extraInfo, item.fileName, new ListItemHolder3.ImageLoadCallback(thumbnail, this.item), 2131232207, 2131232206);
            }
        }
    }

    public final void loadDuration() {
        if (this.item != null) {
            // The stored value is shown straight away, and a positive value is taken as final, so
            // no task is started for it.
            updateDurationText(this.item.groupId);
            // The value is not known yet: resolve it off the UI thread, then refresh the text.
            if (this.item.groupId <= 0) {
                Task.callInBackground(new Callable<Long>() {
                    @Override
                    public Long call() throws Exception {
                        String abFilePath = null;
                        // The value is checked again on the worker because it may have been filled
                        // in since the task was scheduled. The item is fetched through getItem
                        // each time, so it is whatever the holder is bound to when this code runs.
                        if (getItem(EmptyViewHolder.this) != null && EmptyViewHolder.getItem(EmptyViewHolder.this).groupId <= 0) {
                            // When fileName is set, the file is first copied to a cache file
                            // through SafPathUtils and measured there; otherwise filePath is
                            // measured directly. The cache path is then passed to
                            // StorageFileUtils.delete.
                            if (!TextUtils.isEmpty(getItem(EmptyViewHolder.this).fileName)) {
                                abFilePath = SafPathUtils.copyToCache(AppFacade.getContext(), EmptyViewHolder.getItem(EmptyViewHolder.this).fileName).getAbsolutePath();
                            }
                            EmptyViewHolder.getItem(EmptyViewHolder.this).groupId = SizeCalculator.calculateSize(TextUtils.isEmpty(abFilePath) ? EmptyViewHolder.getItem(EmptyViewHolder.this).filePath : abFilePath);
                            StorageFileUtils.delete(abFilePath);
                        }
                        return Long.valueOf(getItem(EmptyViewHolder.this).groupId);
                    }
                }).onSuccess(new Continuation<Long, Object>() {
                    @Override
                    public Object then(Task<Long> task) throws Exception {
                        // Runs on Task.UI_THREAD_EXECUTOR because it touches views; onSuccess
                        // skips it when call threw.
                        EmptyViewHolder.this.updateDurationText(EmptyViewHolder.getItem(EmptyViewHolder.this).groupId);
                        return null;
                    }
                }, Task.UI_THREAD_EXECUTOR);
            }
        }
    }

    /**
     * Assumes nameText and item are both non-null, as they are after a successful bind.
     */
    public final void updateName() {
        this.nameText.setText(this.item.displayName);
    }

    public static void updateDurationText(EmptyViewHolder holder, long videoDuration) {
        holder.updateDurationText(videoDuration);
    }

    /**
     * Expects item to be bound. The info text is built as an optional short date from
     * item.sourceId, added only when videoDuration is positive, then a newline, the parent path
     * suffix of filePath and a fixed suffix string. For example, a value of 0 leaves only the
     * newline and the folder part.
     */
    public final void updateDurationText(long videoDuration) {
        if (this.infoText != null && this.durationText != null) {
            StringBuilder formatBuilder = new StringBuilder();
            if (videoDuration > 0) {
                formatBuilder.append(DateUtils2.formatDateShort(this.item.sourceId));
            }
            formatBuilder.append("\n").append(TextUtils.concat(new CharSequence[]{FileUtils6.getParentPathSuffix(this.item.filePath), StringFog.decrypt("GQ==")}));
            this.durationText.setText(DateUtils2.formatDuration(videoDuration));
            this.infoText.setText(formatBuilder);
        }
    }

    @Override
    public void bind(AbstractItemList holder, ListItem3 item, int position, int fillType) {
        // Null arguments and non-AppInfo items are ignored, which leaves the previous binding on
        // screen.
        if (holder != null && item != null && (item instanceof AppInfo)) {
            this.item = (AppInfo) item;
            updateThumbnail();
            updateName();
            loadDuration();
            updateSize();
            updateStatusIcon();
        }
    }

    public final void updateStatusIcon() {
        // This only hides the icon for view type 3; for other view types its visibility is left as
        // the layout set it.
        if (this.viewType == 3) {
            this.statusIcon.setVisibility(View.GONE);
        }
        // States 101 and 102 also turn favoriteButton's selected flag off and on. State 103
        // changes only the icon, and any other value leaves both untouched.
        switch (this.item.selectState) {
            case 101:
                this.favoriteButton.setSelected(false);
                this.statusIcon.setImageResource(2131231091);
                return;
            case 102:
                this.favoriteButton.setSelected(true);
                this.statusIcon.setImageResource(2131231087);
                return;
            case 103:
                this.statusIcon.setImageResource(2131231090);
                return;
            default:
                return;
        }
    }
}
