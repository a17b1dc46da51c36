package ralritro;

import com.miletix.guard.R;

/** Color ids of the antivirus and WiFi screens. */
public final class ColorResources {
    public static final int av_color_av_full_scan_white_bg = R.color.av_color_av_full_scan_white_bg;
    public static final int av_color_av_result_popupwindow_bg = R.color.av_color_av_result_popupwindow_bg;
    public static final int color_00ffffff = R.color.color_00ffffff;
    public static final int color_036EF8 = R.color.color_036EF8;
    public static final int color_1370FF = R.color.color_1370FF;
    public static final int color_86C1FF = R.color.color_86C1FF;
    public static final int color_90ACE0 = R.color.color_90ACE0;
    public static final int color_ff657595 = R.color.color_ff657595;
    public static final int color_ff939eb4 = R.color.color_ff939eb4;
    public static final int color_main = R.color.color_main;
    public static final int color_primary_green = R.color.color_primary_green;
    public static final int color_security_scan = R.color.color_security_scan;
    public static final int color_white = R.color.color_white;
    public static final int translucent = R.color.translucent;
    public static final int transparent = R.color.transparent;

    private ColorResources() {
    }
}
