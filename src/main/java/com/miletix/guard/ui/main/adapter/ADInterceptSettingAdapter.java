package com.miletix.guard.ui.main.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.miletix.guard.StringFog;
import com.kwad.sdk.R;

import java.util.List;

import ralritro.InterceptSetting;

public final class ADInterceptSettingAdapter extends BaseMultiItemQuickAdapter<InterceptSetting, BaseViewHolder> {
    public ADInterceptSettingAdapter(List<InterceptSetting> data) {
        super(data);
        StringFog.decrypt("");
        this.addItemType(0, 2131493217);
    }

    @Override
    public void convert(BaseViewHolder holder, InterceptSetting item) {
        StringFog.decrypt("");
        if (holder.getItemViewType() == 0) {
            holder.setText(2131298368, item == null ? null : item.getTitle());
            if (item == null || item.getType() != 0) {
                holder.setGone(R.id.icon, false);
            }
        }
    }
}
