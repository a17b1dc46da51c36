package ralritro;

import com.miletix.guard.R;

/** Layout ids of the antivirus screens. */
public final class LayoutRes8 {
    public static final int av_activity_fast_scan_virus = R.layout.av_activity_fast_scan_virus;
    public static final int av_activity_layout_av_settings = R.layout.av_activity_layout_av_settings;
    public static final int av_layout_antivirus_dialog_update_progress = R.layout.av_layout_antivirus_dialog_update_progress;
    public static final int av_layout_antivirus_result = R.layout.av_layout_antivirus_result;
    public static final int av_layout_antivirus_scan_item = R.layout.av_layout_antivirus_scan_item;
    public static final int av_layout_antivirus_scan_view = R.layout.av_layout_antivirus_scan_view;
    public static final int av_layout_antivirus_update_dialog = R.layout.av_layout_antivirus_update_dialog;
    public static final int av_layout_pp_result_ignore = R.layout.av_layout_pp_result_ignore;
    public static final int av_view_antivirus_scan_full = R.layout.av_view_antivirus_scan_full;

    private LayoutRes8() {
    }
}
