package ralritro;

import com.miletix.guard.R;

/** Styleable attribute set and indices of the account's profile screen (the theme's ProfileStyle). */
public final class StyleableRes {
    public static final int[] ProfileStyle = R.styleable.ProfileStyle;
    public static final int ProfileStyle_profile_show_back_icon = R.styleable.ProfileStyle_profile_show_back_icon;
    public static final int ProfileStyle_profile_show_logout = R.styleable.ProfileStyle_profile_show_logout;
    public static final int ProfileStyle_profile_titleBar_background = R.styleable.ProfileStyle_profile_titleBar_background;
    public static final int ProfileStyle_profile_titleBar_textColor = R.styleable.ProfileStyle_profile_titleBar_textColor;
}
