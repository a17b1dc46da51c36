package ralritro;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The chain of launch steps behind the deep clean tool rows: each step opens the screen for its
 * request code or passes the request on (by calling the pipeline again), and the pipeline hands
 * it to the next step. prepare() starts a new request at the first step.
 */
public class CleanPipeline implements ActivityLauncher2 {
    public final List<ActivityLauncher2> steps = new ArrayList<>();
    public int index;

    public void add(ActivityLauncher2 step) {
        if (step != null) {
            steps.add(step);
        }
    }

    public void prepare() {
        index = 0;
    }

    @Override
    public void startActivity(Activity activity, ValueProvider2 item, int requestCode, ActivityLauncher2 next) {
        if (index >= steps.size()) {
            return;
        }
        ActivityLauncher2 step = steps.get(index++);
        step.startActivity(activity, item, requestCode, this);
    }
}
