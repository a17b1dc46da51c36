package ralritro;

/** The activity-state listener ActivityTracker5 holds for its callers (getListener); no caller in the first commit calls a member of it. */
public interface ActivityStateListener {
}
