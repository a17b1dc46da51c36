package ralritro;

import android.content.Context;

public class ConnectivityHelper {
    public ConnectivityHelper() {
        super();
    }

    public static boolean isAvailable(Context context) {
        return NetworkHttp.isNetworkAvailable(context);
    }
}
