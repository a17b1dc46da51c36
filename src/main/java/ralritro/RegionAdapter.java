package ralritro;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.Locale;

public class RegionAdapter extends RecyclerView.Adapter {
    public Context context;
    public List<CountryCode> items = null;
    public OnRegionSelectedListener listener;

    public interface OnRegionSelectedListener {
        void onItemClick(int i, CountryCode countryCode);
    }

    public RegionAdapter(Context context, List<CountryCode> list) {
        this.context = context;
        this.items = list;
        Locale locale = LocaleChecker.getSystemLocale();
        if (locale != null) {
            locale.getLanguage();
        }
    }

    public void setOnItemClickListener(OnRegionSelectedListener onRegionSelectedListener) {
        this.listener = onRegionSelectedListener;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        List<CountryCode> list = this.items;
        if (list == null) {
            return 0;
        }
        return list.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int i) {
        final CountryCode countryCode = this.items.get(i);
        RegionViewHolder regionViewHolder = (RegionViewHolder) viewHolder;
        TextView textView = regionViewHolder.nameView;
        textView.setText(countryCode == null ? "" : countryCode.dialCode);
        regionViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public void onClick(View view) {
                if (RegionAdapter.this.listener != null) {
                    RegionAdapter.this.listener.onItemClick(i, countryCode);
                }
            }
        });
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new RegionViewHolder(LayoutInflater.from(this.context).inflate(LayoutRes2.item_normal_region, viewGroup, false));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemViewType(int i) {
        return 19;
    }

    public static class RegionViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView;

        public RegionViewHolder(View view) {
            super(view);
            this.nameView = (TextView) NetworkParams.findViewById(view, ViewIdRes.region_name_tv);
        }
    }
}
