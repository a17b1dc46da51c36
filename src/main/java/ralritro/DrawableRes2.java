package ralritro;

import com.miletix.guard.R;

/** Drawable ids of the account screens. */
public final class DrawableRes2 {
    public static final int bg_circle_white_point = R.drawable.bg_circle_white_point;

    private DrawableRes2() {
    }
}
