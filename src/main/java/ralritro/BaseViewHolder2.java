package ralritro;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseViewHolder2 extends RecyclerView.ViewHolder {
    public interface BindCallback {}
    public BindCallback listener;

    public BaseViewHolder2(View itemView) {
        super(itemView);
    }

    public void setListener(BindCallback listener) {}

    public void bind(ValueProvider2 item) {}

}
