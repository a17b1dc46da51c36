package ralritro;

import android.content.Context;
import android.content.SharedPreferences;

/** The SharedPreferences file PrefsStore keeps its values in. */
public final class PrefsProvider {

    public static SharedPreferences getPrefs(Context context, String name, int mode) {
        return context.getSharedPreferences(name, mode);
    }
}
