package ralritro;

import android.content.Context;

/** The Froyo+ detector: MultiTouchHandler (drag, fling and pinch scale), its listener set afterwards. */
public class ModernBackend extends MultiTouchHandler implements Backend {
    public ModernBackend(Context context) {
        super(context, null);
    }

    @Override
    public void setConfig(PointListener config) {
        this.listener = config;
    }
}
