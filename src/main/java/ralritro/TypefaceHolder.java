/*
 * Hands out one shared Typeface through a Kotlin lazy value. AssetTypefaceFactory loads the font
 * from assets on the first getTypeface call, and later calls reuse it.
 */
package ralritro;

import android.graphics.Typeface;

import com.miletix.guard.StringFog;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class TypefaceHolder {
    public static final TypefaceHolder instance = new TypefaceHolder();
    /**
     * LazyKt.lazy synchronizes initialisation by default, so concurrent first calls still load the
     * font only once.
     */
    public static final Lazy typefaceLazy = LazyKt.lazy(AssetTypefaceFactory.instance::invoke);

    public TypefaceHolder() {
        super();
    }

    public final Typeface getTypeface() {
        Object value = typefaceLazy.getValue();
        StringFog.brteqbvgw("CgRcRRxEGhVTBVhSVA5LSxhNEA==");
        return (Typeface) value;
    }
}
