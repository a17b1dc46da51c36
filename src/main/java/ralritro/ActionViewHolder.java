package ralritro;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.miletix.guard.R;

/**
 * Result row of the photo scan list (ResultItem, view type 5): name and size of the cleanable
 * result; a tap goes to the adapter (RotationHost), which opens the result's list.
 */
public final class ActionViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public RotationHost listener;
    public final View rootView;

    public ActionViewHolder(View itemView) {
        super(itemView);
        rootView = itemView.findViewById(R.id.root);
        itemView.setOnClickListener(this);
    }

    public final void setListener(RotationHost listener) {
        this.listener = listener;
    }

    public final void bind(ValueHolder2 item, Context context) {
        Object row = item;
        if (!(row instanceof ResultItem)) {
            return;
        }
        ResultItem result = (ResultItem) row;
        if (rootView instanceof TextView) {
            ((TextView) rootView).setText(result.getName() + "  " + FileSizeFormatter.formatBytes(result.getTimestamp()));
        }
    }

    @Override
    public void onClick(View v) {
        if (listener != null) {
            listener.onItemClick(v, getAdapterPosition());
        }
    }
}
