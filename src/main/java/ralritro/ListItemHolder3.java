package ralritro;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import bolts.Task;

import com.bumptech.glide.Glide;

import java.lang.ref.SoftReference;
import java.util.concurrent.Callable;

public class ListItemHolder3 extends BaseViewHolder4
        implements View.OnClickListener {

    public TextView titleView;
    public TextView durationView;
    public ImageView iconView;
    public ConstraintLayout actionLayout;
    public View statusView;
    public ImageView thumbnailView;
    public ImageView placeholderView;
    public FrameLayout checkLayout;
    public TextView sizeView;
    public JunkNode item;
    public final ListItemAdapter.ItemActionListener listener;

    public ListItemHolder3(Context context,
                           View itemView,
                           ListItemAdapter.ItemActionListener listener) {

        super(context, itemView);
        this.listener = listener;

        if (itemView != null) {

            placeholderView = itemView.findViewById(
                    R.id.iv_photo_default
            );

            titleView = itemView.findViewById(
                    R.id.tv_photo_duration
            );

            statusView = itemView.findViewById(
                    R.id.tv_photo_status
            );

            actionLayout = itemView.findViewById(
                    R.id.cl_photo_bottom
            );

            durationView = itemView.findViewById(
                    R.id.tv_photo_size
            );

            thumbnailView = itemView.findViewById(
                    R.id.iv_photo
            );

            sizeView = itemView.findViewById(
                    R.id.tv_photo_name
            );

            checkLayout = itemView.findViewById(
                    R.id.fl_select_layout
            );

            iconView = itemView.findViewById(
                    R.id.iv_select
            );

            checkLayout.setOnClickListener(this);
            iconView.setOnClickListener(this);
            actionLayout.setOnClickListener(this);
        }
    }

    @Override
    public void bind(
            AbstractItemList list,
            ListItem3 data,
            int position,
            int extra) {

        if (list != null && data != null) {
            if (data instanceof JunkNode) {
                item = (JunkNode) data;
                updateTitle();
                loadThumbnail();
                loadSizeInBackground();
                updateSizeText();
                updateStatusIcon();
            }
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.iv_select) {
            if (item != null && listener != null) {
                listener.onCheckToggled(item);
            }
        }

        if (view.getId() == R.id.fl_select_layout) {
            if (item != null && listener != null) {
                listener.onCheckToggled(item);
            }
        }

        if (view.getId() == R.id.cl_photo_bottom) {
            if (item != null && listener != null) {
                listener.onItemSelected(item);
            }
        }
    }

    public final void updateTitle() {
        if (titleView != null) {
            titleView.setText(item.displayName);
        }
    }

    public final void updateStatusIcon() {
        statusView.setVisibility(View.GONE);
        switch (item.selectState) {
            case 101:
                iconView.setImageResource(R.drawable.checkbox_on);
                break;
            case 102:
                iconView.setImageResource(R.drawable.checkbox_off);
                statusView.setVisibility(View.VISIBLE);
                break;
            case 103:
                iconView.setImageResource(R.drawable.checkbox_recovery);
                break;
        }
    }

    public final void loadThumbnail() {
        if (context == null || item == null || thumbnailView == null)
            return;
        SoftReference<ImageView> ref =
                new SoftReference<>(thumbnailView);

        placeholderView.setVisibility(View.GONE);
        try {
            if (item.useFallbackIcon) {
                Glide.with(context)
                        .load(R.drawable.icon_default_file)
                        .into(ref.get());
                return;
            }

            GlideImageLoader.loadBlurredImage(
                    context,
                    ref.get(),
                    item.filePath,
                    item.extraInfo,
                    new ImageLoadCallback(placeholderView, item),
                    R.drawable.icon_default_file_loading,
                    R.drawable.icon_default_file
            );

        } catch (Throwable ignored) {
        }
    }

    // Shows the known value right away; computes it off the UI thread when it is not known yet.
    public final void loadSizeInBackground() {
        if (item != null) {
            showDuration(item.groupId);
            if (item.groupId <= 0L) {
                Task.callInBackground(new Callable<Long>() {
                    @Override
                    public Long call() throws Exception {
                        if (item != null && item.groupId <= 0L) {
                            String tmpPath = null;
                            if (!TextUtils.isEmpty(item.fileName)) {
                                tmpPath = SafPathUtils.copyToCache(AppFacade.getContext(),
                                        item.fileName).getAbsolutePath();
                            }
                            item.groupId = SizeCalculator.calculateSize(
                                    TextUtils.isEmpty(tmpPath) ? item.filePath : tmpPath);
                            StorageFileUtils.delete(tmpPath);
                        }
                        return item.groupId;
                    }

                }).onSuccess(new TaskContinuation<Long, Object>() {
                    @Override
                    public Object onContinue(Task<Long> task) throws Exception {
                        showDuration(item.groupId);
                        return null;
                    }

                }, Task.UI_THREAD_EXECUTOR);
            }
        }
    }

    public final void updateSizeText() {
        if (sizeView != null && item != null) {
            sizeView.setText(FileSizeFormatter.formatBytes(item.size));
        }
    }

    public final void showDuration(long duration){
        if (durationView != null && duration > 0L) {
            durationView.setText(
                    DateUtils2.formatDuration(duration)
            );
        }
    }

    public static class ImageLoadCallback implements OutcomeCallback {

        public SoftReference<ImageView> imageRef;
        public JunkNode item;

        public ImageLoadCallback(ImageView imageView,
                                 JunkNode item) {
            this.imageRef = new SoftReference<>(imageView);
            this.item = item;
        }

        @Override
        public void onSuccess() {
            if (imageRef != null && imageRef.get() != null) {
                imageRef.get().setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onFailure() {
            if (item != null) {
                item.useFallbackIcon = true;
            }
        }
    }
}
