/*
 * Stores a long under the given key in the "notification_scene" preferences set through
 * PrefsUtil.putLong.
 */
package ralritro;

import android.content.Context;

public class SceneSaver {

    public static void saveSceneValue(Context context, String key, long value) {
        PrefsUtil.putLong(context, key, "notification_scene", value);
    }

}
