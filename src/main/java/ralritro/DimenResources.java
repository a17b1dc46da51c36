package ralritro;

import com.miletix.guard.R;

/** Dimension ids of the WiFi screens. */
public final class DimenResources {
    public static final int dp_1 = R.dimen.dp_1;
    public static final int qb_px_15 = R.dimen.qb_px_15;

    private DimenResources() {
    }
}
