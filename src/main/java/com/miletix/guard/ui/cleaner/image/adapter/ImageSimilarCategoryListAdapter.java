/*
 * Fills the image-specific content of the similar-file list: the group title, and each child row's
 * formatted size and thumbnail, while the base adapter's convert handles selection and layout.
 */
package com.miletix.guard.ui.cleaner.image.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.miletix.guard.R;

import java.util.List;

import ralritro.ExpandableChild;
import ralritro.ExpandableNode;
import ralritro.FileSizeFormatter;
import ralritro.ImageLoader4;

public class ImageSimilarCategoryListAdapter extends BaseSimilarFileCategoryListAdapter {

    public ImageSimilarCategoryListAdapter(List<MultiItemEntity> data) {
        super(data);
    }

    @Override
    public void bindContent(BaseViewHolder holder, MultiItemEntity item) {
        // 处理不同类型的数据绑定逻辑
        switch (holder.getItemViewType()) {
            case 0:
                // 处理组节点
                ExpandableNode expandableNode = (ExpandableNode) item;
                // Subgroup rows (type 1) get no content from this method.
                holder.setText(R.id.tv_select_type, expandableNode.title);
                break;
            case 2:
                // 处理子节点
                final ExpandableChild child = (ExpandableChild) item;
                // config.endTime is the same value the base adapter adds into selectedSize, shown
                // here formatted as a byte count.
                holder.setText(R.id.tv_select_size, FileSizeFormatter.formatBytes(child.config.endTime));

                // The type badge is made visible on every child row.
                holder.setGone(R.id.big_photo_type, false);
                ImageView ivImage = holder.getView(R.id.iv_photo);
                // config.label is what ImageLoader4 is given to load into iv_photo.
                ImageLoader4.loadImage(child.config.label, ivImage, mContext);
                break;
            default:
                break;
        }
    }
}
