/*
 * Dispatches scan messages on the given looper to registered listeners. Code 201 stores the task
 * and then notifies the SD listeners followed by the memory listeners, 203 forwards a group
 * result, and 204 announces completion. Both groups of listeners are the keys of the maps that
 * RubbishScanner returns. Any other code, such as the 205 that SdcardScanThread sends, falls
 * through with no action.
 */
package ralritro;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.AbstractMap;
import java.util.Iterator;
import java.util.Set;

/**
 * Handler for rubbish scanning operations.
 * Processes async scan callbacks on the given looper.
 */
public class ScanHandler extends Handler {

    public final RubbishScanner scanner;

    public ScanHandler(RubbishScanner sc, Looper looper) {
        // Every listener callback runs on this looper's thread, not on the scan threads that send
        // the messages.
        super(looper);
        this.scanner = sc;
    }

    @Override
    public void handleMessage(Message msg) {
        int what = msg.what;

        if (what == 201) {
            // Scan task completed
            int taskId = msg.arg1;
            RubbishScanner.ScanTask task = (RubbishScanner.ScanTask) msg.obj;
            // The task is stored before any listener is called.
            RubbishScanner.storeTask(taskId, task);

            // Notify filesystem scan listeners
            AbstractMap listeners = (AbstractMap) RubbishScanner.getSdListeners(scanner);
            Set keys = listeners.keySet();
            Iterator iter = keys.iterator();
            while (iter.hasNext()) {
                Object key = iter.next();
                RubbishScanner.ScanListener listener = (RubbishScanner.ScanListener) key;
                listener.onTaskDone(RubbishScanner.getContext(scanner), taskId, task);
            }

            // Notify memory scan listeners
            AbstractMap memListeners = (AbstractMap) RubbishScanner.getMemoryListeners(scanner);
            Set memKeys = memListeners.keySet();
            Iterator memIter = memKeys.iterator();
            while (memIter.hasNext()) {
                Object key = memIter.next();
                RubbishScanner.ScanListener listener = (RubbishScanner.ScanListener) key;
                // Only the memory listeners are handed the task marked finished; the SD listeners
                // were called before the flag was set. With no memory listeners, the flag is left
                // as it was.
                task.finished = true;
                listener.onTaskDone(RubbishScanner.getContext(scanner), taskId, task);
            }
        } else if (what == 203) {
            // Group result emitted
            RubbishScanner.ScanResult2 group = (RubbishScanner.ScanResult2) msg.obj;
            AbstractMap listeners = (AbstractMap) RubbishScanner.getSdListeners(scanner);
            Set keys = listeners.keySet();
            Iterator iter = keys.iterator();
            while (iter.hasNext()) {
                Object key = iter.next();
                RubbishScanner.ScanListener listener = (RubbishScanner.ScanListener) key;
                // Only the SD listeners receive group results.
                listener.onResult(group);
            }
        } else if (what == 204) {
            // All group results emitted
            AbstractMap listeners = (AbstractMap) RubbishScanner.getSdListeners(scanner);
            Set keys = listeners.keySet();
            Iterator iter = keys.iterator();
            while (iter.hasNext()) {
                Object key = iter.next();
                RubbishScanner.ScanListener listener = (RubbishScanner.ScanListener) key;
                // Only the SD listeners are told that all groups are done.
                listener.onFinish();
            }
        }
    }
}
