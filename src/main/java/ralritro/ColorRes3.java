package ralritro;

import com.miletix.guard.R;

/** Colour ids of the desktop-lock scene (its adapters and the all-apps page). */
public final class ColorRes3 {
    public static final int black_alpha_70 = R.color.black_alpha_70;
    public static final int vitro_lock_screen_real_blur_view = R.color.vitro_lock_screen_real_blur_view;
}
