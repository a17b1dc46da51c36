package com.compress.adapter;

import android.widget.ImageView;

import bolts.Task;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.miletix.guard.R;

import ralritro.DateChecker;
import ralritro.FileSizeFormatter;
import ralritro.ImageLoader4;
import ralritro.JunkNode;
import ralritro.SizeCalculator;

/** Grid of videos (VideoListActivity): cover, size and play length of each JunkNode; the length (groupId, ms) is read once when unknown. */
public class SelectVideoAdapter extends BaseQuickAdapter<JunkNode, BaseViewHolder> {

    public SelectVideoAdapter() {
        super(R.layout.item_select_video);
    }

    @Override
    public void convert(final BaseViewHolder helper, final JunkNode item) {
        helper.setText(R.id.video_size, FileSizeFormatter.formatBytes(item.size));
        ImageLoader4.loadImage(item.filePath, (ImageView) helper.getView(R.id.video_cover), helper.itemView.getContext());
        if (item.groupId > 0) {
            helper.setText(R.id.video_duration, DateChecker.formatDuration(item.groupId));
            return;
        }
        helper.setText(R.id.video_duration, "");
        Task.callInBackground(() -> {
            item.groupId = SizeCalculator.calculate(item.filePath);
            return item.groupId;
        }).onSuccess(task -> {
            if (task.getResult() > 0) {
                helper.setText(R.id.video_duration, DateChecker.formatDuration(task.getResult()));
            }
            return null;
        }, Task.UI_THREAD_EXECUTOR);
    }
}
