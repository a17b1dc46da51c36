package ralritro;

/** Tools chain step for request code 16: the in-repo {@link ActivityLauncherImpl} under the name DeepCleanFragment uses. */
public class CleanStep4 extends ActivityLauncherImpl {
}
