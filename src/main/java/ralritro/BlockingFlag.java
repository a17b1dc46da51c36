/*
 * A one-shot gate on which a thread parks in await until another thread calls signal; reset closes
 * it again so the same object can be reused.
 */
package ralritro;

public class BlockingFlag {

    public volatile boolean blocking;
    public boolean enabled;

    public BlockingFlag() {
        this.blocking = true;
        this.enabled = true;
    }

    /**
     * Returns true while the gate is still closed, that is, before signal and after each reset.
     */
    public boolean isSignaled() {
        return this.blocking;
    }

    public void reset() {
        this.blocking = true;
    }

    public void signal() {
        // Object.notify, like wait in await, needs the caller to hold this object's monitor; an
        // interrupt during await is swallowed and await just returns.
        super.notify();
        this.blocking = false;
    }

    public void await(long j) {
        if (this.blocking) {
            try {
                if (j == 0) {
                    super.wait();
                } else {
                    super.wait(j);
                }
            } catch (InterruptedException e) {
            }
        }
    }
}
