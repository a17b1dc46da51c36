package ralritro;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.miletix.guard.R;

/** A tip row of a list: an icon and a message, both given by the subclass. */
public abstract class TipViewHolder extends RecyclerView.ViewHolder {
    public final Context context;
    public final TextView messageView;
    public final ImageView iconView;

    public TipViewHolder(Context context, View view) {
        super(view);
        this.context = context;
        this.messageView = view.findViewById(R.id.tv_tips);
        this.iconView = view.findViewById(R.id.iv_tips_image);
    }

    public void bind(ListEntry entry) {
        messageView.setText(getMessage());
        iconView.setImageResource(getIconResId());
    }

    public abstract String getMessage();

    public abstract int getIconResId();
}
