package ralritro;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * The devices found on the local network: IP address and vendor (or host name) per row; the row
 * of this phone's own address (the selected IP) is shown in bold.
 */
public class DeviceListAdapter extends RecyclerView.Adapter<DeviceListAdapter.DeviceHolder> {
    public final Activity activity;
    public String selectedIp;
    public final List<ItemInfo> devices = new ArrayList<>();

    public DeviceListAdapter(Activity activity, String selectedIp) {
        this.activity = activity;
        this.selectedIp = selectedIp;
    }

    public void setSelectedIp(String ip) {
        selectedIp = ip;
        notifyDataSetChanged();
    }

    public void addDevice(ItemInfo device) {
        devices.add(device);
        notifyItemInserted(devices.size() - 1);
    }

    /** Adds the scan's devices after the ones already listed. */
    public void updateDevices(List<ItemInfo> list) {
        if (list != null) {
            devices.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public DeviceHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new DeviceHolder(activity);
    }

    @Override
    public void onBindViewHolder(DeviceHolder holder, int position) {
        ItemInfo device = devices.get(position);
        holder.ipView.setText(device.getName());
        String vendor = device.getCategory() != null ? device.getCategory().getFirmName() : null;
        holder.vendorView.setText(vendor != null ? vendor : device.getValue());
        boolean own = device.getName() != null && device.getName().equals(selectedIp);
        holder.ipView.setTypeface(null, own ? Typeface.BOLD : Typeface.NORMAL);
    }

    @Override
    public int getItemCount() {
        return devices.size();
    }

    public static class DeviceHolder extends RecyclerView.ViewHolder {
        public final TextView ipView;
        public final TextView vendorView;

        public DeviceHolder(Activity activity) {
            super(new LinearLayout(activity));
            LinearLayout root = (LinearLayout) itemView;
            root.setOrientation(LinearLayout.VERTICAL);
            root.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            int pad = DensityUtils.dpToPx(activity, 12);
            root.setPadding(pad, pad / 2, pad, pad / 2);
            ipView = new TextView(activity);
            vendorView = new TextView(activity);
            root.addView(ipView);
            root.addView(vendorView);
        }
    }
}
