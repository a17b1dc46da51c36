package ralritro;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/** Holders of the app manager's apps tab: the apps group header (type 0) and the app rows (type 1). */
public class ViewHolderFactory3 {
    public static RecyclerView.ViewHolder createViewHolder(Context context, ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        if (viewType == 1) {
            return new CallRecordViewHolder(context, inflater.inflate(R.layout.item_app_manager_app, parent, false));
        }
        return new GroupViewHolder(context, inflater.inflate(R.layout.item_title, parent, false));
    }
}
