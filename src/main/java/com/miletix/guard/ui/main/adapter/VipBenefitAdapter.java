package com.miletix.guard.ui.main.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.miletix.guard.R;

import java.util.List;

import ralritro.BenefitItem;

public final class VipBenefitAdapter extends BaseQuickAdapter<BenefitItem, BaseViewHolder> {

    public VipBenefitAdapter(int layoutResId, List<BenefitItem> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, BenefitItem benefitItem) {
        if (benefitItem != null) {
            baseViewHolder.setImageResource(R.id.imv_icon, benefitItem.getIconRes());
            baseViewHolder.setText(R.id.tv_vip_benefit_name, benefitItem.getTitle());
        }
    }
}
