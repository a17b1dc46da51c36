package ralritro;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public class AntivirusScanViewFactory implements ViewHolderFactory4 {
    @Override
    public RecyclerView.ViewHolder createViewHolder(Context context, ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(LayoutRes8.av_layout_antivirus_scan_item, parent, false);
        return new ScanItemViewHolder(context, view);
    }

}
