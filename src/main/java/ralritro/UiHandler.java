package ralritro;

import android.os.Handler;
import android.os.Looper;

/**
 * The scan engine's handler on the main thread.
 */
public class UiHandler extends Handler {
    public final RubbishScanner scanner;

    public UiHandler(RubbishScanner scanner, Looper looper) {
        super(looper);
        this.scanner = scanner;
    }
}
