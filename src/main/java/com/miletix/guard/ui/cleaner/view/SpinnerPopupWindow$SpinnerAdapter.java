package com.miletix.guard.ui.cleaner.view;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.miletix.guard.R;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import ralritro.AlbumModelSource;
import ralritro.AppIconLoader;
import ralritro.CleanGroup;
import ralritro.RoundedCornersTransformation;
import ralritro.DateUtils2;
import ralritro.DensityUtils;
import ralritro.BitmapStreams;
import ralritro.FileSizeFormatter;
import ralritro.FileTypeChecker;
import ralritro.FileUtils6;
import ralritro.GlideImageLoader;
import ralritro.JunkNode;
import ralritro.OutcomeCallback;

import dalvora.OverlayView;

public class SpinnerPopupWindow$SpinnerAdapter extends BaseQuickAdapter<CleanGroup, BaseViewHolder> {

        public int selectedPosition;
        public SimpleDateFormat dateFormat;

        public boolean checkedAll;

        protected SpinnerPopupWindow$SpinnerAdapter() {
            super(0);
        }

        @Override
        public void convert(BaseViewHolder holder, CleanGroup item) {
            if (mContext instanceof Activity) {
                if (((Activity) mContext).isFinishing() || ((Activity) mContext).isDestroyed()) {
                    return;
                }
            }
            int position = holder.getLayoutPosition();
            List<JunkNode> nodes = item.items;
            if (nodes != null && !nodes.isEmpty()) {
                JunkNode maxNode = Collections.max(item.items, new Comparator<JunkNode>() {
                    @Override
                    public int compare(JunkNode o1, JunkNode o2) {
                        if (o1 != null && o2 != null) {
                            if (o1.sourceId > o2.sourceId)
                                return 1;
                            else if (o1.sourceId < o2.sourceId)
                                return -1;
                            else
                                return 0;
                        }
                        return 0;
                    }
                });
                holder.setText(R.id.tv_date, dateFormat.format(new Date(maxNode.sourceId)));

                OverlayView overlayImage = holder.getView(R.id.overlayImage);
                ImageView ivThumbnail = holder.getView(R.id.iv_thumbnail);
                ImageView ivBadge = holder.getView(R.id.iv_type_badge);
                ImageView ivTypeIcon = holder.getView(R.id.iv_type_icon);
                TextView tvSize = holder.getView(R.id.tv_size);

                bindImage(overlayImage, ivThumbnail, ivBadge, ivTypeIcon, tvSize, nodes.get(0));

                holder.setGone(R.id.tv_date, true);
            } else {
                holder.setGone(R.id.tv_date, false);
            }

            holder.setText(R.id.tv_group_name, item.groupName);
            holder.setText(R.id.tv_group_size, FileSizeFormatter.formatBytes(item.totalSize));

            if (checkedAll) {
                holder.setText(R.id.tv_size_text,
                        mContext.getString(R.string.string_selected_image_text, item.items.size()));
            } else {
                holder.setText(R.id.tv_size_text, mContext.getString(R.string.string_image_text, item.items.size()));
            }

            // 选中项显示选中背景
            if (selectedPosition == position) {
                holder.setBackgroundRes(R.id.cl_whole, R.drawable.bg_selected);
            } else {
                holder.setBackgroundRes(R.id.cl_whole, R.drawable.bg_dark_rect_10dp_4_false);
            }
        }

        public final void bindImage(OverlayView overlayImage, ImageView ivThumbnail, ImageView ivBadge, ImageView ivTypeIcon,
                               TextView tvSize, JunkNode item) {
            if (mContext == null || item == null)
                return;

            overlayImage.setVisibility(View.GONE);
            ivThumbnail.setVisibility(View.GONE);
            ivBadge.setVisibility(View.GONE);
            ivTypeIcon.setVisibility(View.GONE);
            tvSize.setVisibility(View.GONE);

            String fileExtension = FileUtils6.getExtension(item.filePath);
            String fileType = FileTypeChecker.getCategory(fileExtension);

            if (FileTypeChecker.isImage(fileType)) {
                if (item.groupId > 0) {
                    tvSize.setVisibility(View.VISIBLE);
                    tvSize.setTextColor(mContext.getResources().getColor(R.color.white_100));
                    tvSize.setText(DateUtils2.formatDuration(item.groupId));
                }

                if (mContext != null) {
                    overlayImage.setVisibility(View.VISIBLE);
                    ivThumbnail.setVisibility(View.VISIBLE);

                    if (item.loadFailed) {
                        Glide.with(mContext)
                                .load(R.drawable.holder_image)
                                .into(overlayImage);
                    } else {
                        GlideImageLoader.loadImageByType(mContext, overlayImage, item.filePath, item.extraInfo, item.fileName,
                                new OutcomeCallback() {
                                    @Override
                                    public void onSuccess() {
                                        ivThumbnail.setVisibility(View.VISIBLE);
                                    }

                                    @Override
                                    public void onFailure() {
                                        item.loadFailed = true;
                                        ivThumbnail.setVisibility(View.INVISIBLE);
                                    }
                                }, 0);
                    }
                }
            } else if (FileTypeChecker.isVideo(fileType)) {
                if (item.groupId > 0) {
                    tvSize.setTextColor(mContext.getResources().getColor(R.color.theme_7_bg_color));
                    tvSize.setVisibility(View.VISIBLE);
                    tvSize.setText(DateUtils2.formatDuration(item.groupId));
                }

                if (TextUtils.isEmpty(item.extraInfo) || !new File(item.extraInfo).exists()) {
                    ivTypeIcon.setVisibility(View.VISIBLE);

                    RoundedCornersTransformation transformation = new RoundedCornersTransformation(mContext,
                            DensityUtils.dpToPx(mContext, 25.0F));

                    transformation.setRoundedCorners(false, false, false, false);

                    if (item.loadFailed) {
                        Glide.with(mContext)
                                .load(R.drawable.holder_video)
                                .into(ivTypeIcon);
                    } else {
                        BitmapStreams.VideoThumbnailLoader loader = new BitmapStreams.VideoThumbnailLoader();
                        BitmapStreams.VideoModel model = new BitmapStreams.VideoModel(item.filePath);
                    }
                }

            } else if (FileTypeChecker.isPhoto(fileType)) {
                overlayImage.setVisibility(View.VISIBLE);

                Glide.with(mContext)
                        .asBitmap()
                        .load(item.filePath)
                        .placeholder(R.drawable.ic_placeholder)
                        .error(R.drawable.holder_thumbnail)
                        .centerCrop()
                        .into(overlayImage);

            } else if (FileTypeChecker.isApk(fileExtension)) {
                tvSize.setVisibility(View.VISIBLE);

                if (!item.selected) {
                    tvSize.setTextColor(mContext.getResources().getColor(R.color.theme_7_bg_color));
                    tvSize.setText(R.string.string_app_uninstalled);
                } else {
                    tvSize.setTextColor(mContext.getResources().getColor(R.color.theme_5_bg_color));
                    tvSize.setText(R.string.string_app_installed);
                }

                ivTypeIcon.setVisibility(View.VISIBLE);

                AppIconLoader.AppIconModelLoader modelLoader = new AppIconLoader.AppIconModelLoader();
                AppIconLoader.AppIconModel model = new AppIconLoader.AppIconModel(mContext, item.filePath);

            } else if (FileTypeChecker.isAudio(fileExtension)) {
                AlbumModelSource.AlbumModelLoader modelLoader = new AlbumModelSource.AlbumModelLoader();
                ivTypeIcon.setVisibility(View.VISIBLE);

                AlbumModelSource.AlbumModel model = new AlbumModelSource.AlbumModel(mContext, item.filePath);
            } else if (FileTypeChecker.isDocument(fileExtension)) {
                ivTypeIcon.setVisibility(View.VISIBLE);

                Glide.with(mContext)
                        .load(R.drawable.icon_junk_doc)
                        .into(ivTypeIcon);

            } else if (FileTypeChecker.isArchive(fileExtension)) {
                ivTypeIcon.setVisibility(View.VISIBLE);

                Glide.with(mContext)
                        .load(R.drawable.icon_junk_package)
                        .into(ivTypeIcon);

            } else if (FileTypeChecker.isPdf(fileExtension)) {
                ivTypeIcon.setVisibility(View.VISIBLE);

                Glide.with(mContext)
                        .load(R.drawable.icon_junk_pdf)
                        .into(ivTypeIcon);
            } else if (FileTypeChecker.isText(fileExtension)) {
                ivTypeIcon.setVisibility(View.VISIBLE);

                Glide.with(mContext)
                        .load(R.drawable.icon_junk_txt)
                        .into(ivTypeIcon);
            } else if (FileTypeChecker.isSpreadsheet(fileType)) {
                ivTypeIcon.setVisibility(View.VISIBLE);

                Glide.with(mContext)
                        .load(R.drawable.icon_junk_xls)
                        .into(ivTypeIcon);
            } else {
                ivThumbnail.setVisibility(View.GONE);
                ivBadge.setVisibility(View.GONE);
                ivTypeIcon.setVisibility(View.VISIBLE);
                Glide.with(mContext)
                        .load(R.drawable.icon_junk_unknown)
                        .into(ivTypeIcon);
            }
        }
    }
