package ralritro;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.miletix.guard.StringFog;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class NetworkUtil {

    public static final NetworkHelper instance = new NetworkHelper(null);

    public static final class NetworkHelper {

        public NetworkHelper() {
        }

        public final NetworkInfo getActiveNetworkInfo2(Context c) {
            Object systemService = c.getSystemService(StringFog.decode(""));
            if (systemService == null) {
                throw new NullPointerException(StringFog.decode(""));
            } else {
                return ((ConnectivityManager) systemService).getActiveNetworkInfo();
            }
        }

        public final boolean isNetworkConnected(Context c) {
            StringFog.decode("");
            NetworkInfo activeNetworkInfo2 = getActiveNetworkInfo2(c);
            return activeNetworkInfo2 != null && activeNetworkInfo2.isConnected();
        }

        public NetworkHelper(DefaultConstructorMarker marker) {
            this();
        }

    }

}
