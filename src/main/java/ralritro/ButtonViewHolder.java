package ralritro;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Section row of the photo scan list (SectionItem, view type 1): a tap goes to the adapter (RotationHost). */
public final class ButtonViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public RotationHost listener;

    public ButtonViewHolder(View itemView) {
        super(itemView);
        itemView.setOnClickListener(this);
    }

    public final void setListener(RotationHost listener) {
        this.listener = listener;
    }

    public final void bind(ValueHolder2 item, Context context) {
        itemView.setVisibility(item instanceof SectionItem ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClick(View v) {
        if (listener != null) {
            listener.onItemClick(v, getAdapterPosition());
        }
    }
}
