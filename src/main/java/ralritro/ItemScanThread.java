package ralritro;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.didiglobal.booster.instrument.ShadowThread;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Background thread that builds a result for each clean group
 * and delivers it through the scanner's handler.
 */
public class ItemScanThread extends Thread {

    public final RubbishScanner scanner;
    public final List items;

    public ItemScanThread(RubbishScanner scanner, String threadName, List items) {
        super(ShadowThread.makeThreadName(threadName, "\u200bcom.scanengine.clean.files.rubbish.cache.scanner.MixedScanner$9"));
        this.scanner = scanner;
        this.items = items;
    }

    @Override
    public void run() {
        // Load the clean groups
        Context ctx = RubbishScanner.getContext(scanner);
        List groups = CleanGroup.getGroups(ctx);

        // Track which scan types have been processed
        List scanTypeList = new ArrayList();

        Iterator groupIter = groups.iterator();
        while (groupIter.hasNext()) {
            Object obj = groupIter.next();
            CleanGroup group = (CleanGroup) obj;

            // Record the group type
            int scanType = group.type;
            // scanTypeList is filled but never read.
            scanTypeList.add(Integer.valueOf(scanType));

            // Build result from matched items
            RubbishScanner.ScanResult2 built = RubbishScanner.buildGroupResult(RubbishScanner.getContext(scanner), scanType, items);

            // Deliver through the handler
            Handler mainHandler = RubbishScanner.getMainHandler(scanner);
            if (mainHandler != null) {
                Message msg = mainHandler.obtainMessage(203, built);
                msg.sendToTarget();
            }
        }

        // Signal completion - send all-done message
        Handler mainHandler = RubbishScanner.getMainHandler(scanner);
        if (mainHandler != null) {
            // 204 is sent after every 203, and a Handler on one looper delivers them in the order
            // they were sent.
            Message msg = mainHandler.obtainMessage(204);
            msg.sendToTarget();
        }

        // Mark scan finished
        RubbishScanner.setItemScanning(scanner, false);
        // Clearing the thread reference after the flag marks this run as the last of its kind.
        scanner.uncleanedThread = null;
    }
}
