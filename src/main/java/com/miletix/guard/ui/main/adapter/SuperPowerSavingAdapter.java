package com.miletix.guard.ui.main.adapter;

import android.widget.ProgressBar;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.miletix.guard.StringFog;

import java.util.List;

import ralritro.SuperPowerItem;

public final class SuperPowerSavingAdapter extends BaseQuickAdapter<SuperPowerItem, BaseViewHolder> {
    public SuperPowerSavingAdapter(int layoutResId, List<SuperPowerItem> data) {
        super(layoutResId, data);
        StringFog.decrypt("");
    }

    @Override
    public void convert(final BaseViewHolder holder, SuperPowerItem item) {
        StringFog.decrypt("");
        if (item != null) {
            holder.setImageDrawable(2131297411, ContextCompat.getDrawable(this.mContext, item.getIconRes()));
            holder.setText(2131299147, item.getTitle());
            holder.setText(2131299143, item.getSubtitle());
            ProgressBar progressBar = (ProgressBar) holder.getView(2131298483);
            if (item.getProgress() == 100) {
                holder.setGone(2131297412, false);
                holder.setGone(2131298483, true);
                holder.setGone(2131297410, false);
                progressBar.postDelayed(() -> {
                    SuperPowerSavingAdapter.resetItemState(holder);
                }, 700L);
            } else {
                holder.setGone(2131297412, true);
                holder.setGone(2131298483, false);
                holder.setGone(2131297410, false);
            }
        }

    }

    public static final void resetItemState(BaseViewHolder holder) {
        StringFog.decrypt("");
        holder.setGone(2131298483, false);
        holder.setGone(2131297410, true);
        holder.setGone(2131297412, false);
    }
}
