package ralritro;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.miletix.guard.R;

/**
 * Progress row of the photo scan list (ProgressItem, view type 0): the step's icon and name, and a
 * spinner while the step runs. State: 1 waiting, 2 running (spinner shown, the adapter rotates it), 3 done.
 */
public final class SpinnerViewHolder extends RecyclerView.ViewHolder {
    public final View iconView;
    public final View nameView;
    public final View spinnerView;

    public SpinnerViewHolder(View itemView) {
        super(itemView);
        iconView = itemView.findViewById(R.id.avatar_view1);
        nameView = itemView.findViewById(R.id.content_layout_2);
        spinnerView = itemView.findViewById(R.id.action_view);
    }

    public final void bind(ValueHolder2 item, Context context) {
        if (!(item instanceof ProgressItem)) {
            return;
        }
        ProgressItem progress = (ProgressItem) item;
        if (iconView instanceof ImageView) {
            ((ImageView) iconView).setImageResource(progress.getIcon());
        }
        if (nameView instanceof TextView) {
            ((TextView) nameView).setText(progress.getName());
        }
        setState(progress.getCount());
    }

    public final void setState(int state) {
        if (spinnerView != null) {
            spinnerView.setVisibility(state == 2 ? View.VISIBLE : View.INVISIBLE);
        }
        itemView.setAlpha(state == 1 ? 0.5f : 1.0f);
    }

    public final ImageView getSpinnerView() {
        return spinnerView instanceof ImageView ? (ImageView) spinnerView : null;
    }
}
