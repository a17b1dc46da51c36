package ralritro;

import android.os.Build;
import kotlin.jvm.internal.Lambda;

public final class PendingIntentFlags extends Lambda<Integer> implements ResultSupplier<Integer> {
    public static final PendingIntentFlags INSTANCE = new PendingIntentFlags();

    @Override
    public final Integer invoke() {
        return Integer.valueOf(Build.VERSION.SDK_INT >= 23 ? 201326592 : 134217728);
    }

    public PendingIntentFlags() {
        super(0);
    }
}
