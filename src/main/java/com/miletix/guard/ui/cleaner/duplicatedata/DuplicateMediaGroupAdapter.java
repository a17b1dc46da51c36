package com.miletix.guard.ui.cleaner.duplicatedata;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import bolts.Task;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.miletix.guard.StringFog;

import ralritro.AppFacade;
import ralritro.CleanGroup;
import ralritro.DateChecker;
import ralritro.FileSizeFormatter;
import ralritro.GlideImageLoader;
import ralritro.JunkNode;
import ralritro.ObjectUtils;
import ralritro.ResultCallback3;
import ralritro.SafPathUtils;
import ralritro.SizeCalculator;
import ralritro.StorageFileUtils;

public final class DuplicateMediaGroupAdapter extends BaseQuickAdapter<JunkNode, BaseViewHolder> {
    public CleanGroup group;
    public ResultCallback3 listener;

    public DuplicateMediaGroupAdapter() {
        super(2131493171);
    }

    public final void setGroup(CleanGroup group) {
        this.group = group;
    }

    public final void setListener(ResultCallback3 listener) {
        this.listener = listener;
    }

    @Override
    public void convert(BaseViewHolder helper, JunkNode item) {
        StringFog.decode("");
        StringFog.decode("");
        helper.setText(2131299254, FileSizeFormatter.formatBytes(item.size));
        helper.setImageResource(2131297443, item.enabled ? 2131231585 : 2131231586);
        helper.getView(2131297443).setOnClickListener((it) -> {
            onCheckToggled(item, this, it);
        });
        helper.getView(2131296702).setOnClickListener((it) -> {
            onItemClicked(this, item, it);
        });
        if (item.getValue() == 5) {
            helper.setGone(2131299344, false);
            helper.setGone(2131299450, false);
            helper.getView(2131296696).getLayoutParams().width = -2;
            GlideImageLoader.loadImageByType(AppFacade.getContext(), (ImageView)helper.getView(2131297331),
                    item.filePath, item.extraInfo, item.fileName, null, 0);
        } else {
            helper.setGone(2131299344, true);
            helper.setGone(2131299450, true);
            helper.getView(2131296696).getLayoutParams().width = -1;
            GlideImageLoader.loadImageWithFallback(AppFacade.getContext(), (ImageView)helper.getView(2131297331),
                    item.filePath, item.extraInfo, item.fileName, null, -1);
            long groupId = item.groupId;
            if (groupId <= 0) {
                Task.callInBackground(() -> {
                    return resolveDuration(item);
                }).onSuccess((task) -> {
                    return applyDuration(helper, item, task);
                }, Task.UI_THREAD_EXECUTOR);
            } else {
                helper.setText(2131299344, DateChecker.formatDuration(groupId));
            }
        }

    }

    public static final void onCheckToggled(JunkNode item, DuplicateMediaGroupAdapter adapter, View it) {
        StringFog.decode("");
        StringFog.decode("");
        if (item.enabled ^= true) {
            item.selectState = 102;
        } else {
            item.selectState = 101;
        }

        ResultCallback3 listener = adapter.listener;
        if (listener != null) {
            listener.onCheckChanged();
        }

        if (it == null) {
            throw new NullPointerException(StringFog.decode(""));
        } else {
            ((ImageView)it).setImageResource(item.enabled ? 2131231585 : 2131231586);
        }
    }

    public static final void onItemClicked(DuplicateMediaGroupAdapter adapter, JunkNode item, View it) {
        StringFog.decode("");
        StringFog.decode("");
        ResultCallback3 listener = adapter.listener;
        if (listener != null) {
            CleanGroup group = adapter.group;
            ObjectUtils.checkNotNull(group);
            listener.onItemClick(group, item);
        }

    }

    public static final Long resolveDuration(JunkNode item) {
        StringFog.decode("");
        String path;
        if (!TextUtils.isEmpty(item.fileName)) {
            path = SafPathUtils.copyToCache(AppFacade.getContext(), item.fileName).getAbsolutePath();
        } else {
            path = null;
        }

        String source;
        if (!TextUtils.isEmpty(path)) {
            source = path;
        } else {
            source = item.filePath;
        }

        item.groupId = SizeCalculator.calculate(source);
        StorageFileUtils.delete(path);
        return item.groupId;
    }

    public static final Object applyDuration(BaseViewHolder helper, JunkNode item, Task task) {
        StringFog.decode("");
        StringFog.decode("");
        helper.setText(2131299344, DateChecker.formatDuration(item.groupId));
        return null;
    }
}
