package ralritro;

import android.os.Bundle;

/** Passes the event of its id when it carries its data. */
public class ResultAnalyzer implements CheckProcessor {

    @Override
    public boolean onEvent(int code, Bundle data) {
        return code == getStatus() && data != null;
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
