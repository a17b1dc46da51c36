package com.miletix.guard.ui.main.adapter;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.miletix.guard.R;
import com.miletix.guard.StringFog;

import java.util.List;

import ralritro.ObjectUtils;
import ralritro.PayItem;
import ralritro.Product;

public final class VipPayItemAdapter extends BaseQuickAdapter<PayItem, BaseViewHolder> {


    public VipPayItemAdapter(int layoutResId, List<PayItem> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, PayItem payItem) {
        if (payItem != null) {
            ConstraintLayout clContainer = (ConstraintLayout) baseViewHolder.getView(R.id.cl_container);
            Product product = payItem.getProduct();
            TextView tvTitle = baseViewHolder.getView(R.id.tv_title);
            tvTitle.setText(product.title);
            TextView tvPrice = baseViewHolder.getView(R.id.tv_price);
            tvPrice.setText(product.priceSymbol);
            Typeface typeface = Typeface.createFromAsset(mContext.getAssets(),
                    StringFog.decrypt(""));
            tvPrice.setTypeface(typeface);
            TextView tvUnit = baseViewHolder.getView(R.id.tv_unit);
            TextView tvOriginPrice = baseViewHolder.getView(R.id.tv_original_price);
            tvOriginPrice.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            tvOriginPrice.setText(ObjectUtils.format(product.originalPrice, StringFog.decrypt("")));
            baseViewHolder.setText(R.id.tv_save_percent_amount, mContext.getString(2131822027, product.saveAmount));
            if (payItem.isSelected()) {
                clContainer.setBackground(ContextCompat.getDrawable(mContext, 2131230935));
                tvTitle.setTextColor(ContextCompat.getColor(mContext, 2131099860));
                tvPrice.setTextColor(ContextCompat.getColor(mContext, 2131099850));
                tvUnit.setTextColor(ContextCompat.getColor(mContext, 2131099850));
            } else {
                clContainer.setBackground(ContextCompat.getDrawable(mContext, 2131230936));
                tvTitle.setTextColor(ContextCompat.getColor(mContext, 2131099851));
                tvPrice.setTextColor(ContextCompat.getColor(mContext, 2131099838));
                tvUnit.setTextColor(ContextCompat.getColor(mContext, 2131099838));
            }

        }
    }

    public final PayItem getSelectedItem() {
        if (getData().size() > 0) {
            for (PayItem item : getData()) {
                if (item.isSelected()) {
                    return item;
                }
            }
        }
        return null;
    }
}
