// Stand-in for the ad SDK's presenter of a full-screen ad (AdLauncher shows one, at once or 350 ms
// later): the ad network can't be had and ads load nothing, so there is no ad to show.
package ralritro;

import android.content.Context;

public class DialogPresenter {

    public static void present(Context context, DialogConfig config) {
    }

    public static void show(Context context, DialogConfig config, boolean delayed) {
    }
}
