package ralritro;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.kwad.sdk.R;

public class BaseViewHolder5 extends BaseViewHolder7 implements View.OnClickListener {

    public BaseViewHolder5(Context context, View rootView) {
        super(context, rootView);
        FrameLayout mRootView = (FrameLayout) rootView.findViewById(R.id.root);
    }

    @Override
    public void bind(ListEntry model) {
        super.bind(model);
        if (model instanceof DerivedModel) {
            DerivedModel news = (DerivedModel) model;
        }
    }
}
