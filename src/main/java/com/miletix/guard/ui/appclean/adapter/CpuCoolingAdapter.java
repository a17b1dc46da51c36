package com.miletix.guard.ui.appclean.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.miletix.guard.StringFog;

import java.util.ArrayList;

import ralritro.DrawableHolder;

public final class CpuCoolingAdapter extends BaseQuickAdapter<DrawableHolder, BaseViewHolder> {
    public CpuCoolingAdapter(int viewMode, ArrayList<DrawableHolder> itemCount) {
        super(viewMode, itemCount);
        StringFog.decode("");
    }

    @Override
    public void convert(BaseViewHolder helper, DrawableHolder item) {
        StringFog.decode("");
        if (item != null) {
            helper.setImageDrawable(2131297383, item.getDrawable());
        }
    }
}
