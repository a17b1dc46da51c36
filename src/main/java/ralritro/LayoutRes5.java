package ralritro;

/** The layout of a native ad view (an alias of the R entry). */
public final class LayoutRes5 {
    public static final int ads_native_ad_video_view = R.layout.ads_native_ad_video_view;

    private LayoutRes5() {
    }
}
