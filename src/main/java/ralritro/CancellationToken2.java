package ralritro;

import android.os.SystemClock;

/** A named scan token that counts as cancelled once its time limit (ms) has passed. */
public class CancellationToken2 {
    private final String name;
    private final long deadline;

    public CancellationToken2(String name, long timeoutMs) {
        this.name = name;
        this.deadline = SystemClock.elapsedRealtime() + timeoutMs;
    }

    public boolean isCancelled() {
        return SystemClock.elapsedRealtime() > deadline;
    }
}
