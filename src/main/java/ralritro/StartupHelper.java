/*
 * Startup hook whose prepare method currently does nothing.
 */
package ralritro;

import android.content.Context;

public class StartupHelper {
    public static void prepare(Context applicationContext) {

    }
}
