package com.miletix.guard.ui.main.adapter;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.miletix.guard.R;

import java.util.List;

import ralritro.FileSizeFormatter;
import ralritro.WechatCleanItem;

public final class WechatSimpleCleanAdapter extends BaseQuickAdapter<WechatCleanItem, BaseViewHolder> {


    public WechatSimpleCleanAdapter(int layoutResId, List<WechatCleanItem> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, WechatCleanItem wechatCleanItem) {
        if (wechatCleanItem != null) {
            baseViewHolder.setImageDrawable(R.id.civ_icon, ContextCompat.getDrawable(mContext, wechatCleanItem.getIcon()));
            baseViewHolder.setText(R.id.tv_name, wechatCleanItem.getName());
            baseViewHolder.setText(R.id.tv_desc, wechatCleanItem.getDesc());
            baseViewHolder.setText(R.id.tv_size, FileSizeFormatter.formatBytes(wechatCleanItem.getSizeBytes()));
            if (wechatCleanItem.isChecked()) {
                baseViewHolder.setImageDrawable(R.id.cb_done, ContextCompat.getDrawable(mContext, 2131231658));
            } else {
                baseViewHolder.setImageDrawable(R.id.cb_done, ContextCompat.getDrawable(mContext, 2131231661));
            }
        }
    }
}
