package ralritro;

import android.content.res.Resources;

/** Converts dp values to px with the system's display density. */
public class DensityUtils2 {
    public float density = Resources.getSystem().getDisplayMetrics().density;

    public int scaleToPx(float dpValue) {
        return (int) (0.5f + dpValue * density);
    }
}
