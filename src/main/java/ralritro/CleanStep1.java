package ralritro;

/** Tools chain step for request code 20: the in-repo {@link ActivityStarter2} under the name DeepCleanFragment uses. */
public class CleanStep1 extends ActivityStarter2 {
}
