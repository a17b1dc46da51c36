/*
 * Callback contract delivering an integer code together with a Bundle payload.
 */
package ralritro;

import android.os.Bundle;

public interface BundleCallback2 {
    void onBundle(int code, Bundle desc);
}
