package ralritro;

import java.util.concurrent.CancellationException;

public final class FlowAbortException extends CancellationException {


    public final Collector<?> flow;

    public FlowAbortException(Collector<?> flow) {
        super("Flow was aborted, no more elements needed");
        this.flow = flow;
    }

    public final Collector<?> getFlow() {
        return flow;
    }

    @Override
    public Throwable fillInStackTrace() {
        if (DebugMode.isEnabled()) {
            return super.fillInStackTrace();
        } else {
            setStackTrace(new StackTraceElement[0]);
            return this;
        }
    }

}
