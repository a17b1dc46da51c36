// Stand-in for the app's reader of Google Play services' advertising id (AdvertisingIdClient),
// which is not in the build. It finds no Play services id, so RemoteServiceConnection falls back to
// binding the id service itself.
package ralritro;

import android.content.Context;

public class AdvertisingIdProbe {
    public String advertisingId;
    public boolean limitTracking;

    /** True when an id was read; Play services can't be had here, so none is. */
    public boolean loadIdentifier(Context context) {
        return false;
    }
}
