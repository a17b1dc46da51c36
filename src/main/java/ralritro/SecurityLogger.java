/*
 * Forwards security events to AppFacade.logEvent under the fixed category "security".
 */
package ralritro;

import android.os.Bundle;

import java.util.HashMap;

public class SecurityLogger {
    static {
        new HashMap<>(20);
    }

    public static void logSecurityEvent(int eventId, Bundle params) {
        AppFacade.logEvent("security", eventId, params);
    }
}
