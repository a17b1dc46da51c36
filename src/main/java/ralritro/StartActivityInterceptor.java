package ralritro;

/** Tools chain step for request code 6 (notification clean): the in-repo {@link ActivityStarter3} under the name the list builders use. */
public class StartActivityInterceptor extends ActivityStarter3 {
}
