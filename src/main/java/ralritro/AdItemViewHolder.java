package ralritro;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.kwad.sdk.R;

public class AdItemViewHolder extends BaseViewHolder4 {
    public ImageView iconView;
    public TextView titleView;
    public TextView descView;
    public ImageView actionIcon;
    public View clickArea;
    public JunkNode item;
    public ItemListener.GroupItemListener listener;

    public AdItemViewHolder(Context context, View itemView, ItemListener.GroupItemListener listener) {
        super(context, itemView);
        if (itemView != null) {
            this.listener = listener;
            iconView = itemView.findViewById(R.id.icon);
            titleView = itemView.findViewById(R.id.title);
            descView = itemView.findViewById(R.id.desc);
            TextView sizeView = itemView.findViewById(R.id.tv_size);
            actionIcon = itemView.findViewById(R.id.small_icon);
            clickArea = itemView.findViewById(R.id.v_d);
        }
    }

    public static JunkNode getItem(AdItemViewHolder holder) {
        return holder.item;
    }

    public static ItemListener.GroupItemListener getClickListener(AdItemViewHolder holder) {
        return holder.listener;
    }

    @Override
    public void onBind(AbstractItemList abstractCleanList, ListItem3 cleanItemList, int keep, final int isChild) {
        item = (JunkNode) cleanItemList;
        descView.setText(FileSizeFormatter.formatBytes(item.size));
        updateTitle();
        int _drawableId = item.getIconRes(context);
        if (_drawableId != -1) {
            iconView.setImageResource(_drawableId);
        } else {
            iconView.setImageResource(2131231162);
            if (item.categoryId == 101) {
                if (item.hasCustomIcon) {
                    loadIcon();
                } else if (item.getIconRes(context) != -1) {
                    iconView.setImageResource(item.getIconRes(context));
                } else {
                    if (context != null && ActivityUtil.isValid(context) && iconView != null && !TextUtils.isEmpty(item.filePath)) {
                        GlideImageLoader.loadImageByType(context, iconView, item.filePath, null, item.fileName, null, 0);
                    }
                }
            } else {
                loadIcon();
            }
        }

        if (item.showInList) {
            switch (item.selectState) {
                case 101:
                    actionIcon.setImageResource(2131232302);
                    break;

                case 102:
                    actionIcon.setImageResource(2131231087);
                    break;

                case 103:
                    actionIcon.setImageResource(2131232301);
                    break;
            }

            actionIcon.setVisibility(View.VISIBLE);
            clickArea.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AdItemViewHolder.getClickListener(AdItemViewHolder.this).onActionClick(AdItemViewHolder.getItem(AdItemViewHolder.this));
                }
            });
        } else {
            actionIcon.setVisibility(View.INVISIBLE);
            clickArea.setOnClickListener(null);
        }
    }

    public final void updateTitle() {
        if (item != null && titleView != null) {
            if (TextUtils.isEmpty(item.displayName) && TextUtils.isEmpty(AppIconFetcher.getCachedLabel(item.packageName))) {
                titleView.setText(item.packageName);
            } else if (TextUtils.isEmpty(item.displayName)) {
                titleView.setText(item.resolveDisplayName(context));
            } else {
                titleView.setText(item.displayName);
            }
        }
    }

    public final void loadIcon() {
        if (item != null) {
            if (context != null && ActivityUtil.isValid(context) && iconView != null && !TextUtils.isEmpty(item.packageName)) {
                GlideImageLoader.loadCircleImage(context, iconView, item.packageName);
                titleView.setText(item.resolveDisplayName(context));
            }
        }
    }
}
