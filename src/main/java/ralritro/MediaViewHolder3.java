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

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.io.File;

import dalvora.OverlayView;

public class MediaViewHolder3 extends BaseViewHolder4 implements View.OnClickListener {

    public final FileItemHolder2.ItemActionListener listener;

    public OverlayView thumbnailView;
    public TextView titleText;
    public TextView subtitleText;
    public ImageView iconImage;
    public ImageView badgeImage;
    public ImageView previewImage;
    public TextView statusText;

    public JunkNode item;

    public MediaViewHolder3(Context context, View itemView, FileItemHolder2.ItemActionListener listener) {
        super(context, itemView);
        this.listener = listener;
        if (itemView != null) {
            RelativeLayout container = itemView.findViewById(2131297263);
            thumbnailView = itemView.findViewById(2131297258);
            thumbnailView.setCornerRadius(DensityUtils.dpToPx(context, 4.0F));
            titleText = itemView.findViewById(2131297264);
            iconImage = itemView.findViewById(2131297257);
            previewImage = itemView.findViewById(2131297261);
            badgeImage = itemView.findViewById(2131297256);
            statusText = itemView.findViewById(2131297267);
            subtitleText = itemView.findViewById(2131297265);
            container.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == 2131297263) {
            if (item != null && listener != null) {
                listener.onItemClick(item);
            }
        }
    }

    @Override
    public void bind(AbstractItemList adapter, ListItem3 data, int position, int type) {
        if (adapter == null || data == null
                || !(data instanceof JunkNode)) {
            return;
        }
        item = (JunkNode) data;

        bindSubtitle();
        titleText.setText(FileSizeFormatter.formatBytes(item.size));
        bindThumbnail();
    }

    public final void bindSubtitle() {
        subtitleText.setText(item.displayName);
    }

    public final void bindThumbnail() {
        String fileExtension;
        String fileType;
        if (context != null && item != null) {
            thumbnailView.setVisibility(View.GONE);
            badgeImage.setVisibility(View.GONE);
            iconImage.setVisibility(View.GONE);
            previewImage.setVisibility(View.GONE);
            statusText.setVisibility(View.GONE);
            fileExtension = FileUtils6.getExtension(item.filePath);
            fileType = FileTypeChecker.normalizeType(fileExtension);

            if (FileTypeChecker.isImage(fileType) && context != null && thumbnailView != null) {
                if (TextUtils.isEmpty(item.extraInfo) || !new File(item.extraInfo).exists()){
                    thumbnailView.setVisibility(View.VISIBLE);
                    if (item.isDefault){
                        Glide.with(context).load(2131232210).into(thumbnailView);
                    }else {
                        Glide.with(context)
                                .load(TextUtils.isEmpty(item.fileName) ? Uri.fromFile(new File(item.filePath)) : Uri.parse(item.fileName))
                                .centerCrop()
                                .placeholder(2131231402)
                                .error(2131232210)
                                .listener(new RequestListener<Drawable>() {
                                    @Override
                                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                        MediaViewHolder3.this.item.isDefault = true;
                                        return false;
                                    }

                                    @Override
                                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                        iconImage.setVisibility(View.VISIBLE);
                                        return false;
                                    }
                                })
                                .into(thumbnailView);
                    }
                }
            } else if (FileTypeChecker.isVideo(fileType)) {
                if (TextUtils.isEmpty(item.extraInfo) || !new File(item.extraInfo).exists()){
                    previewImage.setVisibility(View.VISIBLE);
                    RoundedCornersTransformation transformation = new RoundedCornersTransformation(context, DensityUtils.dpToPx(context, 25.0F));
                    transformation.setRoundedCorners(false, false, false, false);
                    if (item.isDefault){
                        Glide.with(context).load(2131232208).into(previewImage);
                    }else {
                        MessageException2 videoModel = new MessageException2(item.filePath);
                        Glide.with(context).load(videoModel)
                                .listener(new RequestListener<Drawable>() {
                                    @Override
                                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                        MediaViewHolder3.this.item.isDefault = true;
                                        return false;
                                    }

                                    @Override
                                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                        badgeImage.setVisibility(View.VISIBLE);
                                        return false;
                                    }
                                })
                                .transform(transformation)
                                .placeholder(2131231393)
                                .error(2131232208)
                                .into(previewImage);
                    }
                }
            } else if (FileTypeChecker.isAudio(fileType)) {
                thumbnailView.setVisibility(View.VISIBLE);
                Glide.with(context)
                        .load(TextUtils.isEmpty(item.fileName) ? (Object) item.filePath : (Object) Uri.parse(item.fileName))
                        .placeholder(2131231399)
                        .error(2131232209)
                        .centerCrop()
                        .into(thumbnailView);
            } else if (FileTypeChecker.isRestricted(fileExtension)){
                statusText.setVisibility(View.VISIBLE);
                statusText.setShadowLayer(1, 1, 1, context.getResources().getColor(2131099905));
                statusText.setTextColor(context.getResources().getColor(2131100001));
                if (!item.flagged){
                    statusText.setText(2131820625);
                }else {
                    statusText.setText(2131820624);
                }
                previewImage.setVisibility(View.VISIBLE);
                AppIconLoader.AppIconModel model = new AppIconLoader.AppIconModel(context, item.filePath, item.fileName);
                Glide.with(context).load(model).centerCrop()
                        .placeholder(2131231392)
                        .into(previewImage);
            }else if(FileTypeChecker.isApk(fileExtension)){
                new AlbumModelSource.AlbumModelLoader();
                previewImage.setVisibility(View.VISIBLE);
                AlbumModelSource.AlbumModel albumModel = new AlbumModelSource.AlbumModel(context, item.filePath, item.fileName);
                Glide.with(context).load(albumModel).centerCrop()
                        .error(2131231406)
                        .into(previewImage);
            }else if (FileTypeChecker.isArchive(fileExtension)){
                previewImage.setVisibility(View.VISIBLE);
                Glide.with(context).load(2131231381).into(previewImage);
            }else if(FileTypeChecker.isPdf(fileExtension)){
                previewImage.setVisibility(View.VISIBLE);
                Glide.with(context).load(2131231382).into(previewImage);
            }else if (FileTypeChecker.isDocument(fileExtension)){
                previewImage.setVisibility(View.VISIBLE);
                Glide.with(context).load(2131231407).into(previewImage);
            }else if (FileTypeChecker.isText(fileExtension)){
                previewImage.setVisibility(View.VISIBLE);
                Glide.with(context).load(2131231408).into(previewImage);
            }else if (FileTypeChecker.isFolder(fileType)){
                previewImage.setVisibility(View.VISIBLE);
                Glide.with(context).load(2131231411).into(previewImage);
            }else {
                badgeImage.setVisibility(View.GONE);
                iconImage.setVisibility(View.GONE);
                previewImage.setVisibility(View.VISIBLE);
                Glide.with(context).load(2131231409).into(previewImage);
            }
        }
    }
}
