package com.miletix.guard.ui.main.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.miletix.guard.StringFog;

import java.util.List;

import ralritro.InterceptAppItem;
import ralritro.DateUtils2;
import ralritro.DensityUtils;

public final class ADInterceptDetailAdapter extends BaseQuickAdapter<InterceptAppItem, BaseViewHolder> {

    public ADInterceptDetailAdapter(int layoutResId, List<InterceptAppItem> data) {
        super(layoutResId, data);
        StringFog.decrypt("");
    }

    @Override
    public void convert(BaseViewHolder holder, InterceptAppItem item) {
        StringFog.decrypt("");
        if (item != null) {
            ((ImageView) holder.getView(2131297411)).setImageDrawable(item.getIcon());
            holder.setText(2131299147, item.getTitle());
            holder.setText(2131299133, item.getSubtitle());
            holder.setText(2131299072, DateUtils2.formatRelativeTime(mContext, item.getCount()));
            
            ConstraintLayout container = (ConstraintLayout) holder.getView(2131296794);
            ViewGroup.LayoutParams layoutParams = container.getLayoutParams();
            if (layoutParams == null) {
                throw new NullPointerException(
                        StringFog.decrypt(""));
            } else {
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) layoutParams;
                if (holder.getLayoutPosition() == 0) {
                    params.topMargin = DensityUtils.dpToPx(this.mContext, 12.0F);
                } else {
                    params.topMargin = 0;
                }

                container.setLayoutParams(params);
                RecyclerView recyclerView = (RecyclerView) holder.getView(2131298688);
                recyclerView.setLayoutManager(new LinearLayoutManager(this.mContext));
                ADInterceptDetailChildAdapter childAdapter = new ADInterceptDetailChildAdapter(2131493367, item.getItems());
                recyclerView.setAdapter(childAdapter);
            }
        }
    }
}
