package ralritro;

import java.io.Closeable;

public class ClosableResource implements Closeable {

    public final Object lock = new Object();
    public ResourceOwner owner;
    public Runnable onClose;
    public boolean closed;

    public ClosableResource(ResourceOwner owner, Runnable onClose) {
        this.owner = owner;
        this.onClose = onClose;
    }

    public void runAndClose() {
        synchronized (lock) {
            checkNotClosed();
            onClose.run();
            close();
        }
    }

    @Override
    public void close() {
        synchronized (lock) {
            if (closed) {
                return;
            }
            closed = true;
            owner.release(this);
            owner = null;
            onClose = null;
        }
    }

    public final void checkNotClosed() {
        if (closed) {
            throw new IllegalStateException("Object already closed");
        }
    }
}
