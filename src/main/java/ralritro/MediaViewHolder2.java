package ralritro;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.miletix.guard.StringFog;
import com.miletix.view.CircleImageView;

import java.io.File;

import dalvora.OverlayView;

public class MediaViewHolder2 extends BaseViewHolder3 implements View.OnClickListener {

    public final Context context;
    public CircleImageView avatar;
    public TextView  durationView,    titleText;
    public OverlayView coverImage;
    public ImageView badgeImage, thumbnail;
    public View maskView, overlay;
    public AppInfo item;
    public final FileItemHolder2.ItemActionListener listener;
    public RelativeLayout container;

    public MediaViewHolder2(Context context, View itemView, FileItemHolder2.ItemActionListener listener) {
        super(itemView);
        this.context = context;
        this.listener = listener;
        if (itemView != null) {
            avatar = itemView.findViewById(R.id.ad_feed_image);
            container = itemView.findViewById(R.id.pm_vod_ad_item_view_content_layout);
            RelativeLayout layContainer = itemView.findViewById(R.id.box_container);
            overlay = itemView.findViewById(R.id.pm_clean_ad_item_view_cover);
            thumbnail = itemView.findViewById(R.id.pm_vod_ad_item_view_thumb);
            coverImage = itemView.findViewById(R.id.pm_vod_ad_item_view_cover_img);
            coverImage.setCornerRadius(DensityUtils.dpToPx(context, 4.0F));
            badgeImage = itemView.findViewById(R.id.icon_alpha_change);
            durationView = itemView.findViewById(R.id.virus_box_full_blank_screen_bottom_container);
            titleText = itemView.findViewById(R.id.rv_virus_box_full_bottom_container);
            maskView = itemView.findViewById(R.id.temp_container);
            layContainer.setOnClickListener(this);
        }
    }


    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.box_container) {
            if(item != null && listener != null){
                listener.onItemClick(item);
            }
        }
    }

    public final void bindTitle() {
        if (titleText != null && item != null) {
            titleText.setText(FileSizeFormatter.formatBytes(item.size));
        }
    }


    public final void bindData() {
        if (context != null && item != null) {
            titleText.setTextColor(context.getResources().getColor(R.color.black));
            if (overlay.getVisibility() == View.VISIBLE) {
                titleText.setTextColor(context.getResources().getColor(com.bytedance.sdk.openadsdk.R.color.white));
            }
                avatar.setVisibility(View.GONE);
                thumbnail.setVisibility(View.INVISIBLE);
                badgeImage.setVisibility(View.GONE);
                coverImage.setVisibility(View.GONE);
            durationView.setVisibility(View.GONE);


            String extension = FileUtils6.getExtension(item.filePath);
            String type = FileTypeChecker.getCategory(extension);

            maskView.setVisibility(View.GONE);
            titleText.setShadowLayer(0.0F, 0.0F, 0.0F, Color.parseColor(StringFog.decode("")));
                durationView.setShadowLayer(0.0F, 0.0F, 0.0F, Color.parseColor(StringFog.decode("")));
                if (FileTypeChecker.isVideo(type)) {
                    if (item.groupId > 0) {
                        durationView.setVisibility(View.VISIBLE);
                        durationView.setTextColor(context.getResources().getColor(R.color.white));
                        durationView.setText(DateUtils2.formatDuration(item.groupId));
                        durationView.setShadowLayer(0.5F, 2.0F, 2.0F, Color.parseColor(StringFog.decode("")));
                        titleText.setShadowLayer(0.5F, 2.0F, 2.0F, Color.parseColor(StringFog.decode("")));
                    }
                    if (context != null && coverImage != null) {
                        coverImage.setVisibility(View.VISIBLE);
                        if (item.loadFailed) {
                            Glide.with(context).load(R.drawable.recovery_broken_video).into(coverImage);
                        } else {
                            if(TextUtils.isEmpty(item.extraInfo) || !new File(item.extraInfo).exists()){
                                RequestBuilder<Drawable> builder = Glide.with(context).load(!TextUtils.isEmpty(item.fileName) ? Uri.parse(item.fileName) : Uri.fromFile(new File(item.filePath)));
                                builder = builder.centerCrop();
                                builder = builder
                                        .placeholder(R.drawable.video_default)
                                        .error(R.drawable.recovery_broken_video)
                                        .listener(new RequestListener<Drawable>() {
                                            @Override
                                            public boolean onLoadFailed(@Nullable GlideException e, Object o, Target<Drawable> target, boolean b) {
                                                item.loadFailed = true;
                                                return false;
                                            }

                                            @Override
                                            public boolean onResourceReady(Drawable drawable, Object o, Target<Drawable> target, DataSource dataSource, boolean b) {
                                                maskView.setVisibility(View.VISIBLE);
                                                thumbnail.setVisibility(View.VISIBLE);
                                                titleText.setTextColor(context.getResources().getColor(com.bytedance.sdk.openadsdk.R.color.white));
                                                durationView.setTextColor(context.getResources().getColor(com.bytedance.sdk.openadsdk.R.color.white));
                                                return false;
                                            }
                                        });
                                builder.into(coverImage);
                            }
                        }
                        return;
                    }

            }
            if (FileTypeChecker.isImage(type)) {
                container.setBackgroundResource(R.drawable.rectangle_2);
                    if (item.groupId > 0) {
                        durationView.setTextColor(context.getResources().getColor(R.color.black));
                        durationView.setVisibility(View.VISIBLE);
                        durationView.setText(DateUtils2.formatDuration(item.groupId));
                    }

                if (TextUtils.isEmpty(item.extraInfo) || !new File(item.extraInfo).exists()) {
                    avatar.setVisibility(View.VISIBLE);
                    if (item.loadFailed) {
                        Glide.with(context).load(R.drawable.photo_default_thumail).into(avatar);
                    } else {
                        MessageException2 fileModel = new MessageException2(item.filePath);
                        Glide.with(context).load(fileModel).listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object o, Target<Drawable> target, boolean b) {
                                item.loadFailed = true;
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable drawable, Object o, Target<Drawable> target, DataSource dataSource, boolean b) {
                                thumbnail.setVisibility(View.VISIBLE);
                                return false;
                            }
                        }).placeholder(R.drawable.imported_default_image).error(R.drawable.photo_default_thumail).into(avatar);

                    }
                }

            } else if (FileTypeChecker.isAudio(type)) {
                coverImage.setVisibility(View.VISIBLE);
                    maskView.setVisibility(View.VISIBLE);
                titleText.setShadowLayer(0.5F, 2.0F, 2.0F, Color.parseColor(StringFog.decode("")));
                titleText.setTextColor(context.getResources().getColor(com.bytedance.sdk.openadsdk.R.color.white));
                Glide.with(context).load(TextUtils.isEmpty(item.fileName) ? item.filePath : Uri.parse(item.fileName))
                        .placeholder(R.drawable.badge_placeholder)
                        .error(R.drawable.pkg_invalid)
                        .centerCrop()
                        .into(coverImage);

            } else if (FileTypeChecker.isApp(extension)) {
                    durationView.setVisibility(View.VISIBLE);
                    badgeImage.setVisibility(View.VISIBLE);
                    container.setBackgroundResource(R.drawable.rectangle_2);
                    if (item.isLocked) {
                        durationView.setTextColor(context.getResources().getColor(R.color.orange));
                        durationView.setText(R.string.pm_memory_recovery_liner_pause);
                    } else {
                        durationView.setTextColor(context.getResources().getColor(R.color.Red));
                        durationView.setText(R.string.pm_temp_tips);
                    }
                AppIconLoader.AppIconModel iconModel = new AppIconLoader.AppIconModel(context, item.filePath, item.fileName);
                Glide.with(context).load(iconModel)
                        .centerCrop()
                        .placeholder(R.drawable.audio_default)
                        .into(badgeImage);
            } else if (FileTypeChecker.isAlbum(extension)) {
                    container.setBackgroundResource(R.drawable.recycle_bin);
                    coverImage.setVisibility(View.VISIBLE);
                AlbumModelSource.AlbumModel iconModel = new AlbumModelSource.AlbumModel(context, item.filePath, item.fileName);
                Glide.with(context).load(iconModel)
                        .centerCrop()
                        .listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object o, Target<Drawable> target, boolean b) {
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable drawable, Object o, Target<Drawable> target, DataSource dataSource, boolean b) {
                                container.setBackgroundResource(R.drawable.rectangle_2);
                                return false;
                            }
                        })
                        .placeholder(R.drawable.doc_default)
                        .error(R.drawable.doc_default)
                        .into(coverImage);
            }else if (FileTypeChecker.isDocument(extension)) {
                    container.setBackgroundResource(R.drawable.module_pause);
                    coverImage.setVisibility(View.VISIBLE);
                    Glide.with(context).load(R.drawable.fupj).into(coverImage);

            } else if (FileTypeChecker.isArchive(extension)) {
                    container.setBackgroundResource(R.drawable.rectangle_7);
                    coverImage.setVisibility(View.VISIBLE);
                    Glide.with(context).load(R.drawable.shxj).into(coverImage);
            } else if (FileTypeChecker.isText(extension)) {
                    container.setBackgroundResource(R.drawable.recycle_bin);
                    coverImage.setVisibility(View.VISIBLE);
                    Glide.with(context).load(R.drawable.zlg).into(coverImage);
            } else if (FileTypeChecker.isApk(extension)) {
                    container.setBackgroundResource(R.drawable.activity_background);
                    coverImage.setVisibility(View.VISIBLE);
                    Glide.with(context).load(R.drawable.status).into(coverImage);
            } else if (FileTypeChecker.isOther(type)) {
                    container.setBackgroundResource(R.drawable.activity_background);
                    coverImage.setVisibility(View.VISIBLE);
                    Glide.with(context).load(R.drawable.wz).into(coverImage);
            }
            else {
                    thumbnail.setVisibility(View.GONE);
                    container.setBackgroundResource(R.drawable.rectangle_2);
                    coverImage.setVisibility(View.VISIBLE);
                    Glide.with(context).load(R.drawable.kw).into(coverImage);
            }
        }
    }

    @Override
    public void bind(Object data) {
        if (data != null && data instanceof AppInfo) {
            this.item = (AppInfo) data;
            bindData();
            bindTitle();
        }
    }
}
