package ralritro;

import com.miletix.guard.R;

/** Layout resource ids of the antivirus screens. */
public final class AntivirusLayouts {
    public static final int av_dialog_antivirus_result_privacy = R.layout.av_dialog_antivirus_result_privacy;

    private AntivirusLayouts() {
    }
}
