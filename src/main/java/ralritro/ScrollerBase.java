package ralritro;

import android.content.Context;
import android.widget.Scroller;

/** Owns a Scroller for a scrolling helper; subclasses say whether a scroll is still running. */
public abstract class ScrollerBase {
    public final Scroller scroller;

    public ScrollerBase(Context context) {
        this.scroller = new Scroller(context);
    }

    public abstract boolean isScrolling();
}
