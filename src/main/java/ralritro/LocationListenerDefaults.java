package ralritro;

import android.os.Bundle;

import androidx.core.location.LocationListenerCompat;

public final class LocationListenerDefaults  {

    public static void onProviderDisabledDefault(LocationListenerCompat listener, String provider) {

    }

    public static void onProviderEnabledDefault(LocationListenerCompat listener, String provider) {

    }

    public static void onStatusChangedDefault(LocationListenerCompat listener, String provider, int status, Bundle extras) {

    }
}
