package ralritro;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/* A list row that binds one item; subclasses override bind, or the bindData hook that bind calls. */
public class BaseViewHolder3 extends RecyclerView.ViewHolder {

    public BaseViewHolder3(View itemView) {
        super(itemView);
    }

    public void bind(Object data) {
        bindData(data);
    }

    public void bindData(Object data) {
    }
}
