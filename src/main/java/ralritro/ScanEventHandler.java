/*
 * Handles an event only when its id equals the fixed SCAN_EVENT_ID, and counts as active when
 * CleanerConfig reports it is ready, refreshing that config first in that case.
 */
package ralritro;

import android.os.Bundle;

public class ScanEventHandler implements EventHandler {
    private static final int SCAN_EVENT_ID = 84019829;

    @Override
    public int getStatus() {
        return SCAN_EVENT_ID;
    }

    @Override
    public boolean onEvent(int eventId, Bundle eventBundle) {
        return eventId == getStatus();
    }

    @Override
    public boolean isActive() {
        boolean fourthReady = CleanerConfig.getInstance().isFourthReady();
        if (fourthReady) {
            CleanerConfig.getInstance().refresh();
        }
        return fourthReady;
    }
}
