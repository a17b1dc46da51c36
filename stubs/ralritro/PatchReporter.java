// Stand-in for Tinker's default patch reporter (reports patch results); Tinker is not served and no patch is ever
// received or loaded, so it only keeps its context.
package ralritro;

import android.content.Context;

public class PatchReporter {

    public final Context context;

    public PatchReporter(Context context) {
        this.context = context;
    }
}
