package ralritro;

import dalvora.ImageScanActivity;

/** Tools chain step for request code 15: the image clean of the speed (image) result. */
public class CleanStep11 extends ResultStep {

    public CleanStep11() {
        super(15, ImageScanActivity.class);
    }
}
