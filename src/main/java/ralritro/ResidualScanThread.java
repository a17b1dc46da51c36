/*
 * Background thread that runs one residual scan over the given storage roots and stores each
 * root's results in the shared ResidualScanner cache. When the scan ends, it clears the scanner's
 * thread reference and wakes every caller waiting for the results. Its fields are set once in the
 * constructor and only read in run.
 */
package ralritro;

import android.content.Context;

import com.didiglobal.booster.instrument.ShadowThread;

import java.util.Iterator;
import java.util.List;

public final class ResidualScanThread extends Thread {
    public final Context context;
    public final List roots;
    public final ResidualScanner.ScanContext scanContext;
    public final ReportCallback callback;

    public ResidualScanThread(String name, Context context, List roots,
                              ResidualScanner.ScanContext scanContext, ReportCallback callback) {
        super(ShadowThread.makeThreadName(name, "\u200bcom.scanengine.clean.files.rubbish.residual.query.ResidualScanner2$1"));
        this.context = context;
        this.roots = roots;
        this.scanContext = scanContext;
        this.callback = callback;
    }

    @Override
    public void run() {
        ResidualScanner.startCachedScan(this.context, this.roots, ResidualScanner.getCache(),
                this.scanContext, this.callback);
        // The scanner's thread reference is cleared before waiters are signalled, so a caller that
        // is woken and calls runResidualScan again can start a new background thread.
        ResidualItemLoader.flushCache(this.context);
        ResidualScanner.setScanThread(null);
        // Each waiter's flag is signalled while holding that flag's own monitor. The set is then
        // emptied so that a later scan starts with no stale waiters.
        synchronized (ResidualScanner.getScanTasks()) {
            Iterator iterator = ResidualScanner.getScanTasks().iterator();
            while (iterator.hasNext()) {
                BlockingFlag task = (BlockingFlag) iterator.next();
                synchronized (task) {
                    task.signal();
                }
            }
            ResidualScanner.getScanTasks().clear();
        }
    }
}
