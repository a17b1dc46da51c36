package ralritro;

import android.os.Bundle;

/** Passes the event whose id is its status. */
public class StateCheckHandler implements CheckProcessor {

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
        return 67297141;
    }
}
