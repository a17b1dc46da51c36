package ralritro;

import dalvora.ImageScanActivity;

/** Tools chain step for request code 17: the image clean of the network+speed result (as the home image card, which opens ImageScanActivity with that result). */
public class CleanStep8 extends ResultStep {

    public CleanStep8() {
        super(17, ImageScanActivity.class);
    }
}
