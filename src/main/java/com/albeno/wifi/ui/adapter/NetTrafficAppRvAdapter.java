package com.albeno.wifi.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.miletix.guard.R;

import java.util.List;

import ralritro.AppInfoItem;
import ralritro.TrafficStatsUtil;

/**
 * The traffic ranking: one row per app (or the system/other rows) with its icon, name, bytes and
 * its share of the total as a bar.
 */
public class NetTrafficAppRvAdapter extends RecyclerView.Adapter<NetTrafficAppRvAdapter.AppViewHolder> {
    private final List<AppInfoItem> items;
    private long totalTraffic;

    public NetTrafficAppRvAdapter(List<AppInfoItem> items) {
        this.items = items;
    }

    public void setTotalTraffic(long totalTraffic) {
        this.totalTraffic = totalTraffic;
    }

    @NonNull
    @Override
    public AppViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_net_traffic_app, parent, false);
        return new AppViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull AppViewHolder holder, int position) {
        AppInfoItem item = items.get(position);
        holder.nameView.setText(item.packageName);
        holder.trafficView.setText(TrafficStatsUtil.formatBytes(item.lastUpdateTime));
        if (item.packageInfo != null) {
            holder.iconView.setImageDrawable(item.packageInfo.applicationInfo.loadIcon(holder.itemView.getContext().getPackageManager()));
        } else {
            holder.iconView.setImageResource(R.mipmap.ic_launcher);
        }
        holder.progressBar.setMax(100);
        holder.progressBar.setProgress(totalTraffic > 0 ? (int) (item.lastUpdateTime * 100 / totalTraffic) : 0);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class AppViewHolder extends RecyclerView.ViewHolder {
        public final ImageView iconView;
        public final TextView nameView;
        public final TextView trafficView;
        public final ProgressBar progressBar;

        public AppViewHolder(@NonNull View itemView) {
            super(itemView);
            iconView = itemView.findViewById(R.id.iv_traffic_app_icon);
            nameView = itemView.findViewById(R.id.tv_traffic_app_name);
            trafficView = itemView.findViewById(R.id.tv_traffic_app_bytes);
            progressBar = itemView.findViewById(R.id.pb_traffic_app_share);
        }
    }
}
