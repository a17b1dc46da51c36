package ralritro;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import bolts.Task;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.miletix.guard.StringFog;

import java.io.File;
import java.lang.ref.SoftReference;
import java.util.concurrent.Callable;

import dalvora.OverlayView;
import bolts.Continuation;

public class FileItemHolder2 extends BaseViewHolder4 implements View.OnClickListener {
    public JunkNode item;
    public RelativeLayout itemLayout;
    public OverlayView thumbView;
    public ImageView iconView;
    public ImageView typeImageView;
    public ImageView overlayView;
    public TextView durationView;
    public TextView titleView;
    public ImageView typeIconView;
    public TextView detailView;
    public TextView subtitleView;
    public ImageView moreButton;
    public final ItemActionListener listener;

    public interface ItemActionListener {
        void onItemClick(JunkNode item);

        void onItemMore(JunkNode item);
    }

    public FileItemHolder2(Context context, View itemView, ItemActionListener listener) {
        super(context, itemView);
        this.listener = listener;

        if (itemView == null) {
            return;
        }

        itemLayout = (RelativeLayout) itemView.findViewById(R.id.item_layout);
        thumbView = (OverlayView) itemView.findViewById(R.id.video_thumb);
        thumbView.setCornerRadius(DensityUtils.dpToPx(context, 4.0F));
        iconView = (ImageView) itemView.findViewById(R.id.thumb_icon);
        typeImageView = (ImageView) itemView.findViewById(R.id.img_type);
        overlayView = (ImageView) itemView.findViewById(R.id.img_overlay);
        durationView = (TextView) itemView.findViewById(R.id.txt_duration);
        titleView = (TextView) itemView.findViewById(R.id.item_name);
        typeIconView = (ImageView) itemView.findViewById(R.id.item_icon);
        detailView = (TextView) itemView.findViewById(R.id.item_date);
        subtitleView = (TextView) itemView.findViewById(R.id.item_size);
        moreButton = (ImageView) itemView.findViewById(R.id.item_more);

        moreButton.setOnClickListener(this);
        itemLayout.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.item_layout && item != null && listener != null) {
            listener.onItemClick(item);
        }

        if (view.getId() == R.id.item_more && item != null && listener != null) {
            listener.onItemMore(item);
        }
    }

    @Override
    public void bind(AbstractItemList fileList, ListItem3 data, int position, int selectionState) {
        if (fileList != null && data != null && data instanceof JunkNode) {
            item = (JunkNode) data;

            bindIcon();
            bindPreview();
            loadDuration();
            bindSubtitle();
            updateSelection();
        }
    }

    public final void bindIcon() {
        int iconResId = GlideImageLoader.getPlaceholderResId(item.filePath);
        typeIconView.setImageResource(iconResId);
        titleView.setText(item.displayName);
    }

    public final void bindSubtitle() {
        if (subtitleView != null && item != null) {
            subtitleView.setText(FileSizeFormatter.formatBytes(item.size));
        }
    }

    public final void loadDuration() {
        if (item != null) {
            setDurationText(item.groupId);
            if (item.groupId <= 0L) {
                Task.callInBackground(new Callable<Long>() {
                    @Override
                    public Long call() throws Exception {
                        if (item != null && item.groupId <= 0L) {
                            String tempPath = null;
                            if (!TextUtils.isEmpty(item.fileName)) {
                                File file = SafPathUtils.copyToCache(AppContext.getContext(), item.fileName);
                                tempPath = file.getAbsolutePath();
                            }
                            item.groupId = SizeCalculator.calculateSize(TextUtils.isEmpty(tempPath) ? item.filePath : tempPath);
                            StorageFileUtils.delete(tempPath);
                        }
                        return item.groupId;
                    }
                }).onSuccess(new Continuation<Long, Object>() {
                    @Override
                    public Object then(Task<Long> task) throws Exception {
                        setDurationText(item.groupId);
                        return null;
                    }
                }, Task.UI_THREAD_EXECUTOR);
            }
        }
    }

    public final void setDurationText(long duration) {
        if (detailView != null) {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(DateUtils2.formatDateShort(item.sourceId)).append("\n");
            stringBuilder.append(TextUtils.concat(FileUtils6.getParentPathSuffix(item.filePath), StringFog.brteqbvgw("GQ==")));
            detailView.setText(stringBuilder);
        }
    }

    public final void bindPreview() {
        if (context != null && item != null) {
            thumbView.setVisibility(View.GONE);
            overlayView.setVisibility(View.GONE);
            iconView.setVisibility(View.GONE);
            typeImageView.setVisibility(View.GONE);
            durationView.setVisibility(View.GONE);

            String filePath = item.filePath;
            final SoftReference<ImageView> iconView1 = new SoftReference<>(iconView);
            final SoftReference<OverlayView> thumbView1 = new SoftReference<>(thumbView);
            final SoftReference<ImageView> overlayView1 = new SoftReference<>(overlayView);
            final SoftReference<ImageView> typeImageView1 = new SoftReference<>(typeImageView);

            try {
                String suffix = FileUtils6.getExtension(filePath);
                String category = FileTypeChecker.getCategory(suffix);

                if (FileTypeChecker.isImageCategory(category)) {
                    if (item.groupId > 0L) {
                        durationView.setVisibility(View.VISIBLE);
                        durationView.setTextColor(context.getResources().getColor(2131100001));
                        durationView.setText(DateUtils2.formatDuration(item.groupId));
                    }

                    // without a thumbnail view the remaining type checks still apply
                    if (context != null && thumbView != null) {
                        if (TextUtils.isEmpty(item.extraInfo) || !new File(item.extraInfo).exists()) {
                            thumbView.setVisibility(View.VISIBLE);
                            if (item.loadFailed) {
                                Glide.with(context)
                                        .load(Integer.valueOf(2131232210))
                                        .into(thumbView1.get());
                            } else {
                                RequestBuilder<Drawable> builder = Glide.with(context)
                                        .load(!TextUtils.isEmpty(item.fileName) ? Uri.parse(item.fileName) : Uri.fromFile(new File(item.filePath)))
                                        .centerCrop()
                                        .placeholder(2131231402)
                                        .error(2131232210);
                                builder.listener(new RequestListener<Drawable>() {
                                    @Override
                                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                        item.loadFailed = true;
                                        return false;
                                    }

                                    @Override
                                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                        if (iconView1.get() != null) {
                                            iconView1.get().setVisibility(View.VISIBLE);
                                        }
                                        return false;
                                    }
                                }).into(thumbView1.get());
                            }
                        }
                        return;
                    }
                }

                if (FileTypeChecker.isVideoCategory(category)) {
                    if (item.groupId > 0L) {
                        durationView.setTextColor(context.getResources().getColor(2131099965));
                        durationView.setVisibility(View.VISIBLE);
                        durationView.setText(DateUtils2.formatDuration(item.groupId));
                    }

                    if (!TextUtils.isEmpty(item.extraInfo) && new File(item.extraInfo).exists()) {
                        return;
                    }

                    typeImageView.setVisibility(View.VISIBLE);
                    RoundedCornersTransformation transform = new RoundedCornersTransformation(context, DensityUtils.dpToPx(context, 25.0F));
                    transform.setRoundedCorners(false, false, false, false);

                    if (item.loadFailed) {
                        Glide.with(context)
                                .load(Integer.valueOf(2131232208))
                                .into(typeImageView1.get());
                    } else {
                        MessageException2 dataModel = new MessageException2(item.filePath);
                        RequestBuilder<Drawable> builder = Glide.with(context).load(dataModel)
                                .listener(new RequestListener<Drawable>() {
                                    @Override
                                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                        item.loadFailed = true;
                                        return false;
                                    }

                                    @Override
                                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                        if (overlayView1.get() != null) {
                                            overlayView1.get().setVisibility(View.VISIBLE);
                                        }
                                        return false;
                                    }
                                }).transform(transform)
                                .placeholder(2131231393)
                                .error(2131232208);
                        builder.into(typeImageView1.get());
                    }
                } else if (FileTypeChecker.isAudioCategory(category)) {
                    thumbView.setVisibility(View.VISIBLE);
                    Glide.with(context)
                            .load(!TextUtils.isEmpty(item.fileName) ? Uri.parse(item.fileName) : item.filePath)
                            .placeholder(2131231399)
                            .error(2131232209)
                            .centerCrop()
                            .into(thumbView);
                } else if (FileTypeChecker.isApk(suffix)) {
                    durationView.setVisibility(View.VISIBLE);
                    if (!item.isProtected) {
                        durationView.setTextColor(context.getResources().getColor(2131099965));
                        durationView.setText(2131821282);
                    } else {
                        durationView.setTextColor(context.getResources().getColor(2131099991));
                        durationView.setText(2131820624);
                    }
                    typeImageView.setVisibility(View.VISIBLE);
                    AppIconLoader.AppIconModel dataModel = new AppIconLoader.AppIconModel(context, item.filePath, item.fileName);
                    Glide.with(context).load(dataModel)
                            .centerCrop()
                            .placeholder(2131231392)
                            .into(typeImageView1.get());
                } else if (FileTypeChecker.isAlbumFile(suffix)) {
                    typeImageView.setVisibility(View.VISIBLE);
                    AlbumModelSource.AlbumModel dataModel = new AlbumModelSource.AlbumModel(context, item.filePath, item.fileName);
                    Glide.with(context).load(dataModel)
                            .centerCrop()
                            .error(2131231398)
                            .into(typeImageView1.get());
                } else if (FileTypeChecker.isArchive(suffix)) {
                    typeImageView.setVisibility(View.VISIBLE);
                    Glide.with(context)
                            .load(Integer.valueOf(2131231394))
                            .into(typeImageView1.get());
                } else if (FileTypeChecker.isDocument(suffix)) {
                    typeImageView.setVisibility(View.VISIBLE);
                    Glide.with(context)
                            .load(Integer.valueOf(2131231395))
                            .into(typeImageView1.get());
                } else if (FileTypeChecker.isText(suffix)) {
                    typeImageView.setVisibility(View.VISIBLE);
                    Glide.with(context)
                            .load(Integer.valueOf(2131231400))
                            .into(typeImageView1.get());
                } else if (FileTypeChecker.isBinary(suffix)) {
                    typeImageView.setVisibility(View.VISIBLE);
                    Glide.with(context)
                            .load(Integer.valueOf(2131231401))
                            .into(typeImageView1.get());
                } else if (FileTypeChecker.isOther(category)) {
                    typeImageView.setVisibility(View.VISIBLE);
                    Glide.with(context)
                            .load(Integer.valueOf(2131231403))
                            .into(typeImageView1.get());
                } else {
                    overlayView.setVisibility(View.GONE);
                    iconView.setVisibility(View.GONE);
                    typeImageView.setVisibility(View.VISIBLE);
                    Glide.with(context)
                            .load(Integer.valueOf(2131231396))
                            .into(typeImageView1.get());
                }
            } catch (Throwable e) {
            }
        }
    }

    public final void updateSelection() {
        switch (item.selectState) {
            case 102:
                itemLayout.setSelected(true);
                moreButton.setImageResource(2131231087);
                break;
            case 101:
                itemLayout.setSelected(false);
                moreButton.setImageResource(2131231091);
                break;
            case 103:
                moreButton.setImageResource(2131231090);
                break;
        }
    }
}
