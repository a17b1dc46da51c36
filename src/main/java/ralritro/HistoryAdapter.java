package ralritro;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.text.SimpleDateFormat;
import java.util.List;

public final class HistoryAdapter extends RecyclerView.Adapter<PackageAdapter.PackageViewHolder> {
    public Context context;
    public List<? extends AutoTaskEntity> items;

    public HistoryAdapter(Context context, List<? extends AutoTaskEntity> list) {
        this.context = context;
        this.items = list;
    }

    @Override
    public void onBindViewHolder(PackageAdapter.PackageViewHolder packageViewHolder, int position) {
        AutoTaskEntity item = this.items.get(position);
        TextView titleView = packageViewHolder.getTitleView();
        if (titleView != null) {
            int type = item.type;
            titleView.setText(type != 3 ? type != 4 ? "" : this.context.getString(2131821227) : this.context.getString(2131820575));
        }
        TextView subtitleView = packageViewHolder.getSubtitleView();
        if (subtitleView == null) {
            return;
        }
        subtitleView.setText(new SimpleDateFormat("HH:mm:ss").format(Long.valueOf(item.timeStamp)));
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public PackageAdapter.PackageViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new PackageAdapter.PackageViewHolder(LayoutInflater.from(this.context).inflate(2131493169, viewGroup, false));
    }
}
