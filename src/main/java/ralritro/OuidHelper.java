package ralritro;

import android.content.Context;

/**
 * Wrapper for OUID implementation.
 */
public class OuidHelper {

    public static String getOuid(Context context) {
        if (!SyncFlags.enabled) {
            throw new RuntimeException("SDK Need Init First!");
        }

        return ServiceFactory2.Holder.INSTANCE.getId(context.getApplicationContext(), "OUID");
    }

    /**
     * Initialize OUID module.
     *
     * @param ctx Applications Context.
     */
    public static void init(Context ctx) {
        SyncFlags.running = ServiceFactory2.Holder.INSTANCE.start(ctx.getApplicationContext());
        SyncFlags.enabled = true;
    }

    /**
     * Check if OUID service is running.
     *
     * @return True if OUID service is running.
     */
    public static boolean isEnabled() {
        if (!SyncFlags.enabled) {
            throw new RuntimeException("SDK Need Init First!");
        }
        return SyncFlags.running;
    }
}
