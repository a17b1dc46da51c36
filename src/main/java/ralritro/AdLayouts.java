package ralritro;

/** The layout of a native ad view (an alias of the R entry). */
public final class AdLayouts {
    public static final int ads_native_ad_big_pic_view = R.layout.ads_native_ad_big_pic_view;

    private AdLayouts() {
    }
}
