package ralritro;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/** The connected network's facts under the security checks: one "name  value" row each. */
public class WifiStateAdapter extends BaseListAdapter<SecurityItem> {
    @Override
    public int getLayoutId(int viewType) {
        return LayoutResources.wifi_security_item;
    }

    @Override
    public void bindItem(ItemViewHolder4 holder, int position) {
        TextView textView = (TextView) holder.getView(ViewIds2.wifi_security_item);
        ImageView imageView = (ImageView) holder.getView(ViewIds2.wifi_security_status);
        SecurityItem item = items.get(position);
        textView.setText(item.subtitle == null ? item.title : item.title + "  " + item.subtitle);
        if (imageView != null) {
            imageView.setVisibility(View.GONE);
        }
    }
}
