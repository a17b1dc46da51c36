package ralritro;

import dalvora.JunkCleanActivity;

/** Tools chain step for request code 7: the junk clean of the clean result. */
public class CleanStep10 extends ResultStep {

    public CleanStep10() {
        super(7, JunkCleanActivity.class);
    }
}
