package ralritro;

import dalvora.CleanResultActivity;

/** Tools chain step for request code 18: the clean screen of the antivirus-side result (as the home tool grid's item 18). */
public class CleanStep7 extends ResultStep {

    public CleanStep7() {
        super(18, CleanResultActivity.class);
    }
}
