package ralritro;

/** The Tools tab's launch chain: the cleaners' CleanPipeline under the name DeepCleanFragment uses. */
public class CleanTaskQueue extends CleanPipeline {

    public CleanTaskQueue() {
    }

    public void addStep(ActivityLauncher2 step) {
        add(step);
    }
}
