package com.miletix.guard.ui.setting.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.miletix.guard.R;

import java.util.List;

import ralritro.AppContext;
import ralritro.PermissionUtils;
import ralritro.SettingItem;

public final class PermissionSettingAdapter extends BaseQuickAdapter<SettingItem, BaseViewHolder> {

  public PermissionSettingAdapter(int layoutResId, List<SettingItem> data) {
    super(layoutResId, data);
  }

  @Override
  public void convert(BaseViewHolder helper, SettingItem item) {
    if (item != null) {
      helper.setText(R.id.tv_content, item.getTitle());
      helper.setText(R.id.tv_desc, item.getSummary());
      Context context;
      int stringRes;
      // Label depends on whether the item's permission is already granted
      if (PermissionUtils.hasPermission(mContext, item.getDetail())) {
        context = AppContext.getContext();
        stringRes = 2131820996;
      } else {
        context = AppContext.getContext();
        stringRes = 2131821219;
      }
      helper.setText(R.id.tv_permission_state, context.getString(stringRes));
    }
  }
}
