package com.miletix.guard.ui.main.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.miletix.guard.StringFog;

import java.util.List;

public final class ADInterceptDetailChildAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public ADInterceptDetailChildAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
        StringFog.decrypt("");
    }

    @Override
    public void convert(BaseViewHolder holder, String item) {
        StringFog.decrypt("");
        if (item != null) {
            holder.setText(2131299038, this.getTypeLabel(item));
        }
    }

    public final String getTypeLabel(String type) {
        switch (type.hashCode()) {
        case 48:
            if (type.equals(StringFog.decrypt(""))) {
                String label = this.mContext.getString(2131820635);
                StringFog.decrypt(
                        "");
                return label;
            }
            break;
        case 49:
            if (type.equals(StringFog.decrypt(""))) {
                String label = this.mContext.getString(2131820636);
                StringFog.decrypt(
                        "");
                return label;
            }
            break;
        case 50:
            if (type.equals(StringFog.decrypt(""))) {
                String label = this.mContext.getString(2131820637);
                StringFog.decrypt(
                        "");
                return label;
            }
            break;
        case 51:
            if (type.equals(StringFog.decrypt(""))) {
                String label = this.mContext.getString(2131820638);
                StringFog.decrypt(
                        "");
                return label;
            }
        }
        return "";
    }
}
