package ralritro;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

/** The view of a tip popup: its layout, inflated into a frame. */
public class PopupView extends FrameLayout {

    public PopupView(Context context, int layoutResId) {
        super(context);
        if (layoutResId != 0) {
            LayoutInflater.from(context).inflate(layoutResId, this, true);
        }
    }
}
