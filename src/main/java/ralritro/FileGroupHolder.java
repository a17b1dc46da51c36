/*
 * Binds one grouped file entry (an AppInfo holding a list of sub-items) into a list row. bind()
 * stores the item, then fills in the thumbnail, type, date, size, selection state and counts, in
 * that order, because bindCounts reads the selectState and selectedCount that updateSelection has
 * just written. Taps on the row layout and on the select button go to the listener. For audio and
 * APK categories, a value kept in groupId is computed on a Bolts background task when it is not
 * yet known, written back to the item and shown on the UI thread.
 */
package ralritro;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import bolts.Continuation;
import bolts.Task;

import com.bumptech.glide.Glide;
import com.bytedance.sdk.openadsdk.R;

import java.lang.ref.SoftReference;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Callable;

import dalvora.OverlayView;

public class FileGroupHolder extends BaseViewHolder4 implements View.OnClickListener {
    public TextView dateText;
    public OverlayView thumbnailView;
    public OverlayView iconImage;
    public TextView countText;
    public TextView sizeText;
    public TextView nameText;
    public TextView selectedText;
    public TextView durationText;
    public ImageView typeIcon;
    public ImageView selectButton;
    public AppInfo fileItem;
    public final ItemViewHolder3.ItemActionListener listener;
    public View selectedBar;
    public View warningView;
    /**
     * Number of sub-items whose selectState is 102; each updateSelection call recomputes it, and
     * bindCounts reads it.
     */
    public int selectedCount = 0;
    public FileGroupHolder(Context context, View view, ItemViewHolder3.ItemActionListener listener) {
        super(context, view);
        this.listener = listener;
        // With a null view, only the context and listener are kept; the bind methods then skip
        // their view updates because every view field stays null.
        if (view == null) {
            return;
        }
        // The select layout and the select button share this holder as their click listener, and
        // onClick tells them apart by view id.
        View layout = view.findViewById(R.id.picture_item_image_select_layout);
        selectedBar = view.findViewById(R.id.selected_bar);
        warningView = view.findViewById(R.id.ic_warning_icon);
        dateText = view.findViewById(R.id.tv_transfer_date);
        thumbnailView = view.findViewById(R.id.ic_transfer_thumbnail);
        iconImage = view.findViewById(R.id.ic_transfer_icon);
        // Both image views get corners rounded to 4dp, converted to pixels for the device density.
        iconImage.setCornerRadius(DensityUtils.dpToPx(context, 4.0F));
        thumbnailView.setCornerRadius(DensityUtils.dpToPx(context, 4.0F));
        sizeText = view.findViewById(R.id.txt_file_size);
        nameText = view.findViewById(R.id.tv_file_type);
        countText = view.findViewById(R.id.tv_file_count);
        selectedText = view.findViewById(R.id.tv_selected_count);
        durationText = view.findViewById(R.id.tv_video_duration);
        selectButton = view.findViewById(R.id.picture_item_image_select);
        typeIcon = view.findViewById(R.id.ic_type_icon);
        selectButton.setOnClickListener(this);
        layout.setOnClickListener(this);
    }

    public final void bindType() {
        if (nameText == null || fileItem == null || typeIcon == null) return;
        // The type icon resource is chosen from the file path alone.
        int placeholderResId = GlideImageLoader.getPlaceholderResId(fileItem.filePath);
        typeIcon.setImageResource(placeholderResId);
        nameText.setText(fileItem.displayName);
    }

    public final void bindCounts() {

        if (selectedText != null && fileItem != null && fileItem.subItems != null) {
            // When nothing is selected (101), the label shows the total number of sub-items;
            // otherwise it shows selectedCount, using the singular string only when it is exactly
            // 1, so 3 selected uses d_files_selected.
            if (fileItem.selectState == 101) {
                selectedText.setText(String.format(Locale.US,
                        context.getResources().getString(R.string.d_file_count), (fileItem.subItems.size()) + ""));
            } else {
                if (selectedCount == 1) {
                    selectedText.setText(String.format(Locale.US,
                            context.getResources().getString(R.string.d_file_selected), (selectedCount) + ""));
                } else {
                    selectedText.setText(String.format(Locale.US,
                            context.getResources().getString(R.string.d_files_selected), (selectedCount) + ""));
                }
            }
        }

        if (countText != null && fileItem != null && fileItem.subItems != null) {
            // Always the total sub-item count, whatever the selection.
            countText.setText((fileItem.subItems.size()) + "");
        }
    }

    public final void bindSize() {
        if (sizeText != null && fileItem != null && fileItem.subItems != null && fileItem.subItems.size() > 0) {
            // Total size is the item count times the first sub-item's size, so 4 sub-items of 2048
            // bytes give 8192; an empty list leaves the earlier text in place.
            long totalSize = fileItem.subItems.size() * fileItem.subItems.get(0).size;
            sizeText.setText(FileSizeFormatter.formatBytes(totalSize));
        }
    }

    @Override
    public void onClick(View v) {
        // A tap on the row layout reports a selection change, and a tap on the select button
        // reports an item click; nothing is sent unless both an item and a listener are present.
        if (v.getId() == R.id.picture_item_image_select_layout) {
            if (fileItem != null) {
                if (listener != null) {
                    listener.onSelectChanged(fileItem);
                }
            }
        }
        if (v.getId() == R.id.picture_item_image_select) {
            if (fileItem != null) {
                if (listener != null) {
                    listener.onItemClick(fileItem);
                }
            }

        }
    }

    public final void loadSizeIfMissing() {
        if (fileItem == null) {
            return;
        }
        // The current groupId is shown at once; when it is zero or negative, it is computed in the
        // background and shown again once known.
        bindDuration(fileItem.groupId);
        if (fileItem.groupId <= 0) {
            Task.callInBackground(new Callable<Long>() {
                @Override
                public Long call() throws Exception {
                    // fileItem is a field that a later bind can replace, so it is read again when
                    // the task actually runs.
                    if (fileItem != null && fileItem.groupId <= 0) {
                        String cacheFile = null;
                        // A non-empty fileName is copied into a cache file so the calculator gets
                        // a plain path, and that copy is deleted after the calculation.
                        if (!TextUtils.isEmpty(fileItem.fileName)) {
                            cacheFile = SafPathUtils.copyToCache(AppContext.getContext(), fileItem.fileName).getAbsolutePath();
                        }

                        fileItem.groupId = SizeCalculator.calculateSize(TextUtils.isEmpty(cacheFile) ? fileItem.filePath : cacheFile);
                        StorageFileUtils.delete(cacheFile);
                    }
                    return fileItem.groupId;
                }
            }).onSuccess(new Continuation<Long, Object>() {

                @Override
                public Object then(Task<Long> task) throws Exception {
                    // Runs on UI_THREAD_EXECUTOR because it touches durationText; it reads
                    // fileItem again, so it shows the value of whichever item is bound at that
                    // moment.
                    bindDuration(fileItem.groupId);
                    return null;
                }
            }, Task.UI_THREAD_EXECUTOR);
        }
    }

    public final void bindDate() {
        if (dateText == null || fileItem == null) return;
        // sourceId is formatted as a medium-length date.
        dateText.setText(DateUtils2.formatDateMedium(fileItem.sourceId));
    }

    public final void bindThumbnail() {

        String extension = FileUtils6.getExtension(fileItem.filePath);
        // The category picks one of three display paths: a video or audio frame, a GIF through an
        // album model, or a generic type icon.
        String category = FileTypeChecker.getCategory(extension);

        SoftReference<OverlayView> mImageView = new SoftReference<>(thumbnailView);
        try {

            if (context != null && fileItem != null && thumbnailView != null && iconImage != null && sizeText != null && durationText != null) {
                // The two thumbnail branches switch the size and duration text to white, and the
                // icon branch switches them to gray.
                if (FileTypeChecker.isVideo(category) || FileTypeChecker.isAudio(category)) {
                    iconImage.setVisibility(View.GONE);
                    thumbnailView.setVisibility(View.VISIBLE);
                    sizeText.setTextColor(context.getResources().getColor(R.color.white));
                    durationText.setTextColor(context.getResources().getColor(R.color.white));
                    Object data;
                    // A non-empty fileName is loaded as a Uri; otherwise the file path is loaded.
                    if (!TextUtils.isEmpty(fileItem.fileName)) {
                        data = Uri.parse(fileItem.fileName);
                    } else {
                        data = fileItem.filePath;
                    }
                    Glide.with(context)
                            .load(data)
                            .override(120, 120)
                            .into(mImageView.get());
                } else if (FileTypeChecker.isGif(extension)) {
                    iconImage.setVisibility(View.GONE);
                    thumbnailView.setVisibility(View.VISIBLE);
                    sizeText.setTextColor(context.getResources().getColor(R.color.white));
                    durationText.setTextColor(context.getResources().getColor(R.color.white));
                    AlbumModelSource.AlbumModel model = new AlbumModelSource.AlbumModel(context, fileItem.filePath,fileItem.fileName);
                    Glide.with(context)
                            .load(model)
                            .centerCrop()
                            .placeholder(R.drawable.ic_empty)
                            .error(R.drawable.ic_empty)
                            .into(mImageView.get());
                } else {
                    thumbnailView.setVisibility(View.GONE);
                    iconImage.setVisibility(View.VISIBLE);
                    sizeText.setTextColor(context.getResources().getColor(R.color.d_gray));
                    durationText.setTextColor(context.getResources().getColor(R.color.d_gray));
                    GlideImageLoader.loadImageByType(context, iconImage, fileItem.filePath, fileItem.extraInfo, fileItem.fileName, null, 120);

                }
            }
            // Runs even when the view guard above failed, which is why each view is null-checked
            // here; audio and APK rows show the warning and duration views and start the
            // background value load, while other categories hide both views.
            if (FileTypeChecker.isAudio(category) || FileTypeChecker.isApk(category)) {
                if (warningView != null) warningView.setVisibility(View.VISIBLE);
                if (durationText != null) durationText.setVisibility(View.VISIBLE);
                loadSizeIfMissing();
            } else {
                if (warningView != null) warningView.setVisibility(View.GONE);
                if (durationText != null) durationText.setVisibility(View.GONE);
            }
        } catch (Throwable e) {
        }
    }

    @Override
    public void bind(AbstractItemList bindTarget, ListItem3 info, int impress, int clickable) {
        // Only AppInfo items are bound; any other type leaves the previous item in place.
        if (bindTarget == null || info == null) return;
        if (!(info instanceof AppInfo)) return;
        fileItem = (AppInfo) info;
        bindThumbnail();
        bindType();
        bindDate();
        bindSize();
        updateSelection();
        bindCounts();
    }

    public final void updateSelection() {
        // Reset first so that a recycled holder does not keep the previous item's count.
        selectedCount = 0;
        if (fileItem == null) {
            return;
        }
        List<JunkNode> items = fileItem.subItems;
        if (items != null) {
            for (JunkNode item : items) {
                // A sub-item counts as selected when its own selectState is 102.
                if (item.selectState == 102) {
                    selectedCount++;
                }
            }
        }
        // selectState: 101 = nothing selected, 102 = at least one item selected
        if (selectedCount == 0) {
            if (selectButton != null)
                selectButton.setImageResource(R.drawable.ic_picture_item_image_select_);
            if (selectedBar != null) {
                selectedBar.setVisibility(View.GONE);
            }
            // The group's state is written back from its children, so bindCounts and later callers
            // read it from the item.
            fileItem.selectState = 101;
        } else {
            if (selectButton != null)
                selectButton.setImageResource(R.drawable.ic_picture_item_image_select);
            if (selectedBar != null) {
                selectedBar.setVisibility(View.VISIBLE);
            }
            fileItem.selectState = 102;
            // Selected rows force the size and duration text to white, overriding the gray that
            // bindThumbnail sets for icon rows.
            if (sizeText != null) sizeText.setTextColor(context.getResources().getColor(R.color.white));
            if (durationText != null)  durationText.setTextColor(context.getResources().getColor(R.color.white));
        }
        // When every sub-item is selected, the button shows a third image; a non-null empty list
        // also matches, since 0 equals 0.
        if (items != null && selectedCount == items.size()) {
            if (selectButton != null)
                selectButton.setImageResource(R.drawable.ic_audio_item_select_sel);
        }
    }

    public final void bindDuration(long groupId) {
        if (durationText == null) return;
        // groupId is shown through the duration formatter.
        durationText.setText(DateUtils2.formatDuration(groupId));
    }
}
