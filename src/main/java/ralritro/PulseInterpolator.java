package ralritro;

import android.animation.TimeInterpolator;

public class PulseInterpolator implements TimeInterpolator {

    public PulseInterpolator() {
    }

    @Override
    public float getInterpolation(float input) {
        float phase1Start = 0f;
        float totalDuration = 6f;

        input *= totalDuration;

        float phase1End = (1 - 0.6666666F) * totalDuration;
        if (input >= phase1Start && input < phase1End) {
            float w = totalDuration * 0.33333334F;
            return (float) (Math.sin(3.1416F / w * (input - w / 2.0F - phase1Start)) * 0.5 + 0.5);
        }
        if (!(input >= phase1End) || !(input < 6)) {
            return 0f;
        }
        return (float) Math.pow(Math.sin(3.1416F / (0.6666666F * totalDuration) * (input - 2.6666667F * totalDuration / 2.0F - phase1Start)) * 0.5 + 0.5, 2.0);
    }
}
