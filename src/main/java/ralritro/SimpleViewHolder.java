package ralritro;

import android.view.View;

public class SimpleViewHolder extends BaseViewHolder3 {
    public SimpleViewHolder(View view) {
        super(view);
    }

    @Override
    public void bind(Object obj) {
    }
}
