package ralritro;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public interface ViewHolderFactory9 {

    RecyclerView.ViewHolder createViewHolder(Context context, ViewGroup parent, int type);
    
}
