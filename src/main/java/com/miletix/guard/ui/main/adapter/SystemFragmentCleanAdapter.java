package com.miletix.guard.ui.main.adapter;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.miletix.guard.StringFog;

import java.util.List;

import ralritro.CleanItem;

public final class SystemFragmentCleanAdapter extends BaseQuickAdapter<CleanItem, BaseViewHolder> {
    public SystemFragmentCleanAdapter(int layoutResId, List<CleanItem> data) {
        super(layoutResId, data);
        StringFog.decrypt("");
    }

    @Override
    public void convert(BaseViewHolder holder, CleanItem item) {
        StringFog.decrypt("");
        if (item != null) {
            holder.setImageDrawable(2131297411, ContextCompat.getDrawable(this.mContext, item.getIconRes()));
            if (item.getChecked()) {
                holder.setVisible(2131299147, false);
                holder.setVisible(2131298157, true);
                holder.setVisible(2131298483, false);
                holder.setVisible(2131299142, true);
                holder.setVisible(2131299243, true);
                holder.setVisible(2131299246, false);
                holder.setText(2131299145, item.getTitle());
                holder.setText(2131299144, item.getSubtitle());
                holder.setText(2131299243, mContext.getString(2131822086, new Object[]{item.getCount()}));
                if (item.getExpanded()) {
                    holder.setImageDrawable(2131299142, ContextCompat.getDrawable(this.mContext, 2131231658));
                } else {
                    holder.setImageDrawable(2131299142, ContextCompat.getDrawable(this.mContext, 2131231661));
                }

                holder.addOnClickListener(2131299142);
            } else {
                holder.setVisible(2131299147, true);
                holder.setVisible(2131298157, false);
                holder.setVisible(2131299142, false);
                holder.setVisible(2131299243, false);
                if (item.getEnabled()) {
                    holder.setVisible(2131298483, true);
                    holder.setVisible(2131299246, false);
                } else {
                    holder.setVisible(2131298483, false);
                    holder.setVisible(2131299246, true);
                    holder.setText(2131299246, mContext.getString(2131822086, new Object[]{item.getCount()}));
                }

                holder.setText(2131299147, item.getTitle());
            }
        }

    }
}
