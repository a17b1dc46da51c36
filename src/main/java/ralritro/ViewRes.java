package ralritro;

import com.miletix.guard.R;

/** View ids of the floating permission guide (GuideOverlay). */
public final class ViewRes {
    public static final int gv_guide_layout = R.id.gv_guide_layout;
    public static final int iv_close = R.id.iv_close;
    public static final int iv_guide_bg = R.id.iv_guide_bg;
    public static final int iv_guide_icon = R.id.iv_guide_icon;

    private ViewRes() {
    }
}
