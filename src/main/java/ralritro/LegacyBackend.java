package ralritro;

import android.content.Context;

/** The pre-Eclair detector: single-touch drag and fling, as CompatBackend. */
public class LegacyBackend extends CompatBackend {
    public LegacyBackend(Context context) {
        super(context);
    }
}
