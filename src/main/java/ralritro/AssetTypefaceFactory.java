/*
 * Loads a Typeface from the app's assets, using the asset path returned by StringFog.brteqbvgw.
 * The shared instance is the zero-argument loader that TypefaceHolder's lazy value calls.
 */
package ralritro;

import android.graphics.Typeface;

import com.miletix.guard.StringFog;
import kotlin.jvm.internal.Lambda;

public final class AssetTypefaceFactory extends Lambda<Typeface> implements ResultSupplier<Typeface> {
    public static final AssetTypefaceFactory instance = new AssetTypefaceFactory();

    public AssetTypefaceFactory() {
        super(0);
    }

    @Override
    public final Typeface invoke() {
        return Typeface.createFromAsset(AppFacade.getContext().getAssets(), StringFog.brteqbvgw("YhZLU15vAQxRPE1USURNEUIF"));
    }
}
