package ralritro;

import dalvora.WechatCleanActivity;

/** Tools chain step for request code 9: the WeChat clean (as the home tool grid's item 9). */
public class CleanStep5 extends ResultStep {

    public CleanStep5() {
        super(9, WechatCleanActivity.class);
    }
}
