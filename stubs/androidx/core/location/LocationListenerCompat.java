// Stand-in for androidx.core.location.LocationListenerCompat (androidx.core 1.7.0+; the build keeps
// core 1.6.0 for aapt v1): a LocationListener, as in core.
package androidx.core.location;

import android.location.LocationListener;

public interface LocationListenerCompat extends LocationListener {
}
