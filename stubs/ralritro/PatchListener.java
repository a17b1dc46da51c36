// Stand-in for Tinker's default patch listener (checks a received patch); Tinker is not served and no patch is ever
// received or loaded, so it only keeps its context.
package ralritro;

import android.content.Context;

public class PatchListener {

    public final Context context;

    public PatchListener(Context context) {
        this.context = context;
    }
}
