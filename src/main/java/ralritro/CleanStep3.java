package ralritro;

/** Tools chain step for request code 12: the in-repo {@link ScanActivityStarter} under the name DeepCleanFragment uses. */
public class CleanStep3 extends ScanActivityStarter {
}
