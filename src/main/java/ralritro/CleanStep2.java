package ralritro;

/** Tools chain step for request code 14: the in-repo {@link ChainedActivityStarter} under the name DeepCleanFragment uses. */
public class CleanStep2 extends ChainedActivityStarter {
}
