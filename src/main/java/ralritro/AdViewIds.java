package ralritro;

/** View ids of a native ad view's layout (aliases of the R entries). */
public final class AdViewIds {
    public static final int iv_ad_sign = R.id.iv_ad_sign;
    public static final int iv_pic = R.id.iv_pic;
    public static final int tv_sub_title = R.id.tv_sub_title;
    public static final int tv_title = R.id.tv_title;
    public static final int ad_root_view = R.id.ad_root_view;
    public static final int iv_close = R.id.iv_close;

    private AdViewIds() {
    }
}
