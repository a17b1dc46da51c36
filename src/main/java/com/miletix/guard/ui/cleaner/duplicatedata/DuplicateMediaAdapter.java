package com.miletix.guard.ui.cleaner.duplicatedata;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.miletix.guard.StringFog;

import java.util.List;

import ralritro.CleanGroup;
import ralritro.ResultCallback3;

public final class DuplicateMediaAdapter extends BaseQuickAdapter<CleanGroup, BaseViewHolder> {
    public ResultCallback3 listener;

    public DuplicateMediaAdapter(List<? extends CleanGroup> list) {
        super(2131493187, (List<CleanGroup>) list);
        StringFog.decode("");
    }

    public final void setListener(ResultCallback3 listener) {
        this.listener = listener;
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, CleanGroup group) {
        StringFog.decode("");
        StringFog.decode("");
        RecyclerView imgs = (RecyclerView)baseViewHolder.getView(2131298697);
        if (imgs.getAdapter() == null) {
            imgs.setAdapter(new DuplicateMediaGroupAdapter());
        }

        if (imgs.getLayoutManager() == null) {
            imgs.setLayoutManager(new GridLayoutManager(this.mContext, 3));
        }

        RecyclerView.Adapter adapter = imgs.getAdapter();
        if (adapter == null) {
            throw new NullPointerException(StringFog.decode(""));
        } else {
            DuplicateMediaGroupAdapter duplicateMediaGroupAdapter = (DuplicateMediaGroupAdapter)adapter;
            duplicateMediaGroupAdapter.setNewData(group.items);
            duplicateMediaGroupAdapter.setListener(this.listener);
            duplicateMediaGroupAdapter.setGroup(group);
        }
    }
}
