package ralritro;

import com.miletix.guard.R;

/** Color ids of the antivirus result header. */
public final class AntivirusColors {
    public static final int av_color_av_danger_count = R.color.av_color_av_danger_count;
    public static final int av_color_text_black_rubbishscan = R.color.av_color_text_black_rubbishscan;

    private AntivirusColors() {
    }
}
