package ralritro;

import android.content.Context;
import android.widget.FrameLayout;

/** The frame that holds a popup's inflated content. */
public class PopupContainerLayout extends FrameLayout {
    public PopupContainerLayout(Context context) {
        super(context);
    }
}
