/*
 * Binds one JunkNode to a list row. bind stores the node, then loads its thumbnail into the
 * overlay view and shows a time value that may first be computed on a background thread. It then
 * sets the size or remaining-days text according to mode and picks the action icon from the node's
 * selection state. Clicks on the action view and the action icon are forwarded to the adapter's
 * callback with the bound node. The item field is shared state read by every update method and by
 * the background task, so bind sets it before calling them.
 */
package ralritro;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import bolts.Task;

import com.bumptech.glide.Glide;

import java.lang.ref.SoftReference;
import java.util.concurrent.Callable;

import dalvora.OverlayView;

/**
 * View holder for a file item.
 */
public class FileItemViewHolder extends BaseViewHolder4 implements View.OnClickListener {

    /**
     * Reports thumbnail load results. The image view is held through a SoftReference, so each
     * callback first checks that the view still exists before changing its visibility.
     */
    public static class ThumbLoadListener implements OutcomeCallback {
        public SoftReference<ImageView> imageRef;
        public JunkNode item;

        public ThumbLoadListener(ImageView view, JunkNode item) {
            imageRef = new SoftReference<>(view);
            this.item = item;
        }

        @Override
        public void onFailure() {
            if (null != item && imageRef.get() != null) {
                // Marking the node makes loadThumbnail go straight to the error drawable on later
                // binds instead of trying the load again.
                item.thumbFailed = true;
                imageRef.get().setVisibility(View.INVISIBLE);
            }
        }

        @Override
        public void onSuccess() {
            if (imageRef != null && imageRef.get() != null) {
                imageRef.get().setVisibility(View.VISIBLE);
            }
        }
    }

    //界面显示的视图对象
    public ImageView thumbImage;
    public View statusBadge;
    public View actionView;
    public TextView timeText;
    public OverlayView thumbOverlay;
    public TextView sizeText;
    public ImageView actionIcon;

    //列表显示的数据对象
    public JunkNode item;
    //点击事件回调
    public final FileListAdapter.ItemCallback callback;
    //界面模式
    public final int mode;

    /**
     * Looks up the child views and registers this holder as click listener on both the action view
     * and the action icon; with a null itemView only callback and mode are set and every view
     * field stays null.
     */
    public FileItemViewHolder(Context context, View itemView, FileListAdapter.ItemCallback callback, int mode) {
        super(context, itemView);
        this.callback = callback;
        this.mode = mode;
        if (itemView == null) {
            return;
        }
        thumbImage = (ImageView) itemView.findViewById(R.id.my_image_view);
        statusBadge = itemView.findViewById(R.id.select_statu);
        actionView = itemView.findViewById(R.id.file_action);
        timeText = (TextView) itemView.findViewById(R.id.file_time);
        thumbOverlay = (OverlayView) itemView.findViewById(R.id.img_overlay);
        //设置圆角
        thumbOverlay.setCornerRadius(DensityUtils.dpToPx(context, 4.0F));
        sizeText = (TextView) itemView.findViewById(R.id.file_size);
        actionIcon = (ImageView) itemView.findViewById(R.id.file_action_icon);
        actionIcon.setOnClickListener(this);
        actionView.setOnClickListener(this);
    }

    /**
     * 更新时间文本
     * @param timestamp 要显示的数值，不大于0时不更新
     */
    public final void updateTime(long timestamp) {
        // 如果文本视图为空或数值无效，直接返回，避免不必要的操作
        if (timeText == null || timestamp <= 0) {
            return;
        }
        // 将数值格式化为可读的时间字符串，并设置到文本视图中
        timeText.setText(DateUtils2.formatDuration(timestamp));
    }

    /**
     * 更新状态显示
     */
    public final void updateStatus() {
        // Hide the status badge by default
        statusBadge.setVisibility(View.GONE);
        // Switch on the selection state of the item
        switch (item.selectState) {
            // The badge is reset to gone before the switch so a reused row cannot keep it from an
            // earlier item; only state 102 shows it again.
            case 101:
                // Set the action icon to the checkbox status drawable
                actionIcon.setImageResource(R.drawable.checkbox_status);
                break;
            case 102:
                // Show the status badge
                statusBadge.setVisibility(View.VISIBLE);
                // Set the action icon to the uncheck drawable
                actionIcon.setImageResource(R.drawable.uncheck);
                break;
            case 103:
                // Set the action icon to the lock drawable
                actionIcon.setImageResource(R.drawable.checkbox_lock);
                break;
            // Any other state leaves the icon unchanged
            default:
                break;
        }
    }

    //******************OnClick(点击事件) Start******************
    @Override
    public void onClick(View view) {
        // 处理设置图标点击事件
        if (view.getId() == R.id.file_action_icon) {
            // Nothing is forwarded until bind has set item, or when no callback was given.
            if (item != null && callback != null) {
                callback.onSettingsClick(item);
            }
        }
        // 处理行为按钮点击事件
        if (view.getId() == R.id.file_action) {
            if (item != null && callback != null) {
                callback.onActionClick(item);
            }
        }
    }
    //******************OnClick(点击事件) End******************

    //******************View Data(更新数据) Start******************
    /**
     * 加载缩略图.
     */
    public final void loadThumbnail() {
        // Each early return leaves the thumbnail untouched; the view fields are null when the
        // holder was built with a null itemView.
        if (context == null) {
            return;
        }
        if (item == null) {
            return;
        }
        if (thumbOverlay == null) {
            return;
        }
        if (thumbImage == null) {
            return;
        }
        //如果缩略图失败，则加载默认的错误图像
        if (item.thumbFailed) {
            Glide.with(context).load(R.drawable.rivfile_error).into(thumbOverlay);
        } else {
            //加载图像，并提供占位符图像和错误图像
            GlideImageLoader.loadImageWithCallback(
                    //上下文
                    context,
                    //将加载的图像放在这个图片视图中
                    thumbOverlay,
                    //从item中取得的数据
                    item.filePath, item.extraInfo, item.fileName,
                    //加载结果的通知
                    new ThumbLoadListener(thumbImage, item),
                    //默认的占位符图像和错误图像资源ID
                    R.drawable.rivfile_placeholder, R.drawable.rivfile_error);
        }
    }

    /**
     * 更新尺寸文本
     */
    public final void updateSizeText() {
        // Check if the size text view is not null and the item is not null
        if (sizeText != null && item != null) {
            // Update the size text view based on the mode
            sizeText.setText(mode == 2 ?
                    context.getResources().getString(R.string.home_word_month_sub_title, "" + DateUtils2.getRemainingTrialDays(item.sourceId)) :
                    FileSizeFormatter.formatBytes(item.size));
        }
    }

    /**
     * 在后台计算缺失的数值，完成后更新时间文本
     */
    public final void loadSizeIfNeeded() {
        if (null == item) {
            return;
        }

        // groupId is the value shown in timeText; a positive value is shown at once and nothing
        // further is done.
        updateTime(item.groupId);

        if (item.groupId > 0) {
            return;
        }

        // Otherwise the value is computed off the UI thread: when fileName is set the file is
        // first copied to the cache and measured there, else filePath is measured directly; the
        // result is stored back on the node.
        Task.callInBackground(new Callable<Long>() {
            @Override
            public Long call() throws Exception {
                // item is read again when the task runs, so if the holder was rebound meanwhile,
                // the newly bound node is the one checked and filled.
                if (null != item && item.groupId <= 0) {
                    String filePath = null;
                    if (!TextUtils.isEmpty(item.fileName)) {
                        filePath = SafPathUtils.copyToCache(AppFacade.getContext(), item.fileName).getAbsolutePath();
                    }
                    item.groupId = SizeCalculator.calculateSize(TextUtils.isEmpty(filePath) ? item.filePath : filePath);
                    StorageFileUtils.delete(filePath);
                }
                return item.groupId;
            }
        }).onSuccess(new TaskContinuation<Long, Object>() {
            @Override
            public Object onContinue(Task<Long> task) throws Exception {
                // Runs on the UI thread because it touches timeText; updateTime ignores values
                // that are not above zero.
                updateTime(item.groupId);
                return null;
            }
        }, Task.UI_THREAD_EXECUTOR);
    }

    /**
     * 绑定数据
     */
    @Override
    public void bind(AbstractItemList lst, ListItem3 where, int index, int advs) {
        //检查传入的列表和项是否为空。如果其中任何一个为空，则不执行任何操作。
        if (lst == null || where == null || !(where instanceof JunkNode)) {
            // Entries that are not JunkNode are skipped, so the row keeps whatever it showed
            // before.
            return;
        }
        //根据提供的项更新 FileItemViewHolder 的状态。
        item = (JunkNode) where;
        //加载缩略图
        loadThumbnail();
        //加载大小数据
        loadSizeIfNeeded();
        //更新大小文本
        updateSizeText();
        //更新视图状态
        updateStatus();
    }
    //******************View Data(更新数据) End******************
}
