package ralritro;

import android.os.Bundle;

/** Passes the event whose id is its status (the first check of the group). */
public class ResultMatcher implements CheckProcessor {

    @Override
    public boolean onEvent(int code, Bundle data) {
        return code == getStatus();
    }

    @Override
    public boolean isActive() {
        return true;
    }

    @Override
    public int getStatus() {
        return 67301493;
    }
}
