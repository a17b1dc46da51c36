/*
 * Declares an ad loader that reports its result through a callback, plus a factory that creates
 * loaders.
 */
package ralritro;

import android.content.Context;

public interface AdLoader {
    interface LoadCallback {
        void onResult(boolean bidding, int dispatchType, Object support);
    }

    void load(Context context, String adsCode, LoadCallback callback);

    interface LoaderFactory {
        AdLoader create();
    }
}
