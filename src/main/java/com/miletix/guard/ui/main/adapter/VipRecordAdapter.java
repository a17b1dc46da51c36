package com.miletix.guard.ui.main.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.miletix.guard.R;
import com.miletix.guard.StringFog;
import com.miletix.guard.ui.main.pay.bean.VipRecordBean;

import java.util.List;

import ralritro.AppFacade;
import ralritro.DateUtils2;
import ralritro.ObjectUtils;
import ralritro.PrefsUtil;

public final class VipRecordAdapter extends BaseQuickAdapter<VipRecordBean.ItemBean, BaseViewHolder> {
    public VipRecordAdapter(int layoutResId, List<VipRecordBean.ItemBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, VipRecordBean.ItemBean itemBean) {
        if (itemBean != null) {
            TextView tvStatus = baseViewHolder.getView(R.id.tv_user_status);
            TextView tvStartTime = baseViewHolder.getView(R.id.tv_start_time);
            TextView tvEndTime = baseViewHolder.getView(R.id.tv_end_time);
            long times = PrefsUtil.getLong(AppFacade.getContext(),
                    StringFog.decrypt(""), 0L);
            if (1 == itemBean.orderStatus && times < itemBean.endTime) {
                tvStatus.setTextColor(Color.parseColor(StringFog.decrypt("")));
                tvStartTime.setTextColor(Color.parseColor(StringFog.decrypt("")));
                tvEndTime.setTextColor(Color.parseColor(StringFog.decrypt("")));
                tvStatus.setText(ObjectUtils.format(StringFog.decrypt(""), itemBean.goodsName));
                baseViewHolder.setGone(R.id.tv_not_enable_view, true);
            } else {
                tvStatus.setTextColor(Color.parseColor(StringFog.decrypt("")));
                tvStartTime.setTextColor(Color.parseColor(StringFog.decrypt("")));
                tvEndTime.setTextColor(Color.parseColor(StringFog.decrypt("")));
                tvStatus.setText(StringFog.decrypt(""));
                baseViewHolder.setGone(R.id.tv_not_enable_view, false);
            }
            tvStartTime.setText(ObjectUtils.format(StringFog.decrypt(""), DateUtils2.formatMillisString(String.valueOf(itemBean.startTime))));
            tvEndTime.setText(ObjectUtils.format(StringFog.decrypt(""), DateUtils2.formatMillisString(String.valueOf(itemBean.endTime))));
        }
    }
}
