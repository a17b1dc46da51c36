package ralritro;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.kwad.sdk.R;

import dalvora.JunkCleanActivity2;

public class ItemViewHolder10 extends BaseViewHolder6 {

    public LinearLayout container;
    public ItemListener listener;
    public TextView titleView;
    public ImageView statusIcon;
    public ImageView newBadge;
    public CleanGroup currentItem;
    public TextView timeView;
    public ImageView typeIcon;
    public View actionView;

    public interface ItemListener {
        void onItemClick(CleanGroup item);

        void onActionClick(CleanGroup item);
    }

    public ItemViewHolder10(Context context, View itemView, ItemListener listener) {
        super(context, itemView);

        if (itemView != null) {
            this.listener = listener;

            container = itemView.findViewById(R.id.cl_container_layout);
            titleView = itemView.findViewById(R.id.title);
            statusIcon = itemView.findViewById(R.id.iv_checked_img);
            newBadge = itemView.findViewById(R.id.iv_tag_new);
            timeView = itemView.findViewById(R.id.tv_time);
            typeIcon = itemView.findViewById(R.id.iv_bg);

            itemView.findViewById(R.id.tv_time);
            itemView.findViewById(R.id.iv_bg);
            actionView = itemView.findViewById(R.id.iv_activity);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (ItemViewHolder10.this.listener != null) {
                        ItemViewHolder10.this.listener.onItemClick(currentItem);
                    }
                }
            });
        }
    }

    @Override
    public void bindItem(AbstractItemList item, int position) {
        if (item != null && item instanceof CleanGroup) {
            // 首个卡片使用资源背景，其余卡片使用淡蓝底 #EFF6FB
            if (position == 0) {
                container.setBackgroundResource(2131232297);
            } else {
                container.setBackgroundColor(Color.parseColor("#EFF6FB"));
            }
            currentItem = (CleanGroup) item;

            timeView.setText(FileSizeFormatter.formatBytes(currentItem.size));

            // 根据 CleanGroup.type 切换类型图标
            switch (currentItem.type) {
                case 101:
                    typeIcon.setImageResource(2131232302);
                    break;
                case 102:
                    typeIcon.setImageResource(2131232300);
                    break;
                case 103:
                    typeIcon.setImageResource(2131232301);
                    break;
            }

            actionView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onActionClick(currentItem);
                    }
                }
            });

            if (currentItem.isSelected()) {
                statusIcon.setImageResource(2131231471);
            } else {
                statusIcon.setImageResource(2131231470);
            }

            titleView.setText(currentItem.title);

            if (JunkCleanActivity2.sDeepCleanIsOnShow && currentItem.state == 1001){
                newBadge.setVisibility(View.VISIBLE);
            }else {
                newBadge.setVisibility(View.GONE);
            }
        }
    }
}
