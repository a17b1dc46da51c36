package ralritro;

import com.miletix.guard.R;

/** Dialog style ids of the antivirus screens. */
public final class StyleIds {
    public static final int av_dialog = R.style.av_dialog;
    public static final int av_dialog_transparent = R.style.av_dialog_transparent;

    private StyleIds() {
    }
}
