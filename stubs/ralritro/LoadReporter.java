// Stand-in for Tinker's default load reporter (reports patch loading); Tinker is not served and no patch is ever
// received or loaded, so it only keeps its context.
package ralritro;

import android.content.Context;

public class LoadReporter {

    public final Context context;

    public LoadReporter(Context context) {
        this.context = context;
    }
}
