package ralritro;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import bolts.Task;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.miletix.guard.StringFog;

import java.lang.ref.SoftReference;
import java.util.concurrent.Callable;
import bolts.Continuation;

public class VideoCardHolder extends BaseViewHolder4 implements View.OnClickListener {
    public final ItemActionListener listener;
    public RelativeLayout container;
    public ImageView thumbnail;
    public TextView titleView;
    public TextView infoView;
    public TextView dateView;
    public ImageView actionButton;
    public AppInfo item;

    public VideoCardHolder(Context context, View itemView, ItemActionListener listener) {
        super(context, itemView);
        this.listener = listener;
        if (itemView != null) {
            container = itemView.findViewById(R.id.fl_container);
            thumbnail = itemView.findViewById(R.id.iv_thumbnail);
            titleView = itemView.findViewById(R.id.tv_title);
            infoView = itemView.findViewById(R.id.tv_info);
            dateView = itemView.findViewById(R.id.tv_date);
            actionButton = itemView.findViewById(R.id.iv_action);
            actionButton.setOnClickListener(this);
            container.setOnClickListener(this);
        }
    }

    public final void loadThumbnail() {
        if (context == null || item == null || thumbnail == null) {
            return;
        }
        SoftReference<ImageView> softThumbnail = new SoftReference<>(thumbnail);
        try {
            RequestBuilder<Drawable> requestCreator = Glide.with(context).load(!TextUtils.isEmpty(item.fileName) ? (Object) Uri.parse(item.fileName) : (Object) item.filePath).placeholder(2131231397).error(2131231397).fitCenter();
            requestCreator.into(softThumbnail.get());
        } catch (Throwable e) {
        }
    }

    public final void loadDuration() {
        if(item == null) return;
        bindInfo(item.groupId);
        if (item.groupId <= 0) {
            Task.callInBackground(new Callable<Long>() {
                @Override
                public Long call() throws Exception {
                    if (item != null && item.groupId <= 0) {
                        String copyPath = null;
                        if(!TextUtils.isEmpty(item.fileName)) {
                            copyPath = SafPathUtils.copyToCache(AppFacade.getContext(), item.fileName).getAbsolutePath();
                        }
                        item.groupId = SizeCalculator.calculateSize(TextUtils.isEmpty(copyPath) ? item.filePath : copyPath);
                        StorageFileUtils.delete(copyPath);
                    }
                    return item.groupId;
                }
            }).onSuccess(new Continuation<Long, Object>() {
                @Override
                public Object then(Task<Long> task) throws Exception {
                    bindInfo(item.groupId);
                    return null;
                }
            }, Task.UI_THREAD_EXECUTOR);
        }
    }

    public final void bindTitle() {
        titleView.setText(item.displayName);
    }

    public final void bindInfo(long duration) {
        if (infoView != null) {
            StringBuilder info = new StringBuilder();
            info.append(DateUtils2.formatDateShort(item.sourceId)).append("\n").append(TextUtils.concat(FileUtils6.getParentPathSuffix(item.filePath),
                    StringFog.decode("GQ==")));
            infoView.setText(info);
        }
    }

    public final void bindDate() {
        if (dateView != null && item != null) {
            dateView.setText(FileSizeFormatter.formatBytes(item.size));
        }
    }

    @Override
    public void bind(AbstractItemList holder, ListItem3 entry, int position, int total) {
        if (holder == null || entry == null) {
            return;
        }
        if (entry instanceof AppInfo) {
            item = (AppInfo) entry;
            loadThumbnail();
            bindTitle();
            loadDuration();
            bindDate();
            updateActionState();
        }
    }

    public final void updateActionState() {
        switch (item.selectState) {
            case 101:
                container.setSelected(false);
                actionButton.setImageResource(2131231091);
                break;
            case 102:
                container.setSelected(true);
                actionButton.setImageResource(2131231087);
                break;
            case 103:
                actionButton.setImageResource(2131231090);
                break;
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.fl_container) {
            if (item != null) {
                if (listener != null) {
                    listener.onItemClick(item);
                }
            }
        }
        if (v.getId() == R.id.iv_action) {
            if (item != null) {
                if (listener != null) {
                    listener.onActionClick(item);
                }
            }
        }
    }

    public interface ItemActionListener {
        void onItemClick(AppInfo item);

        void onActionClick(AppInfo item);
    }
}
