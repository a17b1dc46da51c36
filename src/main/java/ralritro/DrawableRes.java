package ralritro;

import com.miletix.guard.R;

/** Drawable ids of the account's profile screen. */
public final class DrawableRes {
    public static final int headphoto = R.drawable.headphoto;
}
