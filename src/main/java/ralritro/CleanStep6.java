package ralritro;

import dalvora.JunkCleanActivity;

/** Tools chain step for request code 21: the junk clean of the trash result (as the home tool grid's item 21). */
public class CleanStep6 extends ResultStep {

    public CleanStep6() {
        super(21, JunkCleanActivity.class);
    }
}
