package com.miletix.guard.ui.main.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.miletix.guard.StringFog;

import java.util.List;

import ralritro.MineTopItem;

public final class MineTopAdapter extends BaseQuickAdapter<MineTopItem, BaseViewHolder> {
    public MineTopAdapter(int layoutResId, List<MineTopItem> data) {
        super(layoutResId, data);
        StringFog.decrypt("");
    }

    @Override
    public void convert(BaseViewHolder holder, MineTopItem item) {
        StringFog.decrypt("");
        if (item != null) {
            if (item.getBackgroundRes() != 0) {
                holder.setGone(2131297418, true);
                holder.setGone(2131297419, true);
                holder.setGone(2131297417, true);
                holder.setGone(2131299164, false);
                holder.setBackgroundRes(2131297418, item.getBackgroundRes());
                holder.setText(2131297419, item.getTitle());
                holder.setText(2131297417, item.getValue());
            } else {
                holder.setGone(2131297418, false);
                holder.setGone(2131297419, false);
                holder.setGone(2131297417, false);
                holder.setGone(2131299164, true);
            }
        }
    }
}
