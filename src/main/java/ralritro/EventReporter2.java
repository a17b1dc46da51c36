package ralritro;

import android.content.Context;

/**
 * What one module upload (ScanRunner) did: the size of the body sent, the server's status and the
 * failure, if any; report() logs it through EventReporter.
 */
public class EventReporter2 {
    public final Context context;
    public long bodySize = -1L;
    public int status = -1;
    public Throwable failure;

    public EventReporter2(Context context) {
        this.context = context;
    }

    public void setBodySize(long bodySize) {
        this.bodySize = bodySize;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setFailure(Throwable failure) {
        this.failure = failure;
    }

    public void report() {
        ServiceCore core = ServiceCore.getInstance();
        if (failure != null) {
            EventReporter.reportError(core, "up_" + bodySize + "_" + failure.getClass().getSimpleName());
        } else {
            EventReporter.reportPlain(core, "up_" + bodySize + "_" + status);
        }
    }
}
