package ralritro;

import android.os.Bundle;

/**
 * Handles events sent to a result page by code.
 */
public interface EventHandler {
    boolean onEvent(int code, Bundle data);

    boolean isActive();

    int getStatus();
}
