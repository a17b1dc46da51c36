package com.miletix.guard.ui.main.adapter;

import android.text.SpannableString;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.miletix.guard.StringFog;

import java.util.List;

import ralritro.KeywordHighlighter;
import ralritro.MineBottomItem;

public final class MineBottomAdapter extends BaseQuickAdapter<MineBottomItem, BaseViewHolder> {
    public MineBottomAdapter(int layoutResId, List<MineBottomItem> data) {
        super(layoutResId, data);
        StringFog.decrypt("");
    }

    @Override
    public void convert(BaseViewHolder holder, MineBottomItem item) {
        StringFog.decrypt("");
        if (item != null) {
            holder.setText(2131299163, item.getLabel());
            if (item.getCode() == 3) {
                SpannableString highlighted = KeywordHighlighter.highlightKeywords(item.getLabel(), new String[]{StringFog.decrypt(""), StringFog.decrypt("")}, ContextCompat.getColor(holder.itemView.getContext(), 2131099726));
                TextView titleView = (TextView) holder.getView(2131299163);
                if (titleView != null) {
                    titleView.setText(highlighted);
                }
            }
        }
    }
}
