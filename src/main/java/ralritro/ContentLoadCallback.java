package ralritro;

import dalvora.CallbackLayout;

/** Callback of a ContentLoader that keeps the CallbackLayout it fills. */
public class ContentLoadCallback {
    public final CallbackLayout layout;

    public ContentLoadCallback(CallbackLayout layout) {
        this.layout = layout;
    }
}
