package ralritro;

/** The state tracker ActivityTracker5 holds for its callers (getStateTracker); no caller in the first commit calls a member of it. */
public interface NavigationBarHelper {
}
