package ralritro;

import com.miletix.guard.R;

/** Color ids used by the antivirus screens. */
public final class ColorRes {
    public static final int av_av_list_bg = R.color.av_av_list_bg;
    public static final int av_bg_color = R.color.av_bg_color;
    public static final int n_blue = R.color.n_blue;
    public static final int profile_seek_bg = R.color.profile_seek_bg;

    private ColorRes() {
    }
}
