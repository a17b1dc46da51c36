package ralritro;

import android.content.Context;

public class ScrollerView extends ScrollerBase {
    public ScrollerView(Context context) {
        super(context);
    }

    @Override
    public boolean isScrolling() {
        return this.scroller.computeScrollOffset();
    }
}
