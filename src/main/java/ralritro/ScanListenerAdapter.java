/*
 * Receives JunkScanner callbacks during CacheScanThread's junk scan. Each batch in a known
 * category becomes its own task, which is posted right away. Progress reports are passed on to the
 * thread's callback.
 */
package ralritro;

import android.os.SystemClock;

import java.util.List;

/**
 * Adapter bridging JunkScanner scan result callbacks to the rubbish scanner engine.
 * Routes batch results by junk category ID.
 */
public class ScanListenerAdapter implements RubbishScanner.BatchCallback {

    public final CacheScanThread cacheScanThread;

    public ScanListenerAdapter(CacheScanThread thread) {
        this.cacheScanThread = thread;
    }

    @Override
    public void onScanResult(int categoryId, List<AppItem> results) {
        RubbishScanner.ScanTask existing;

        // Category 25 goes to task 116, 24 to 117, 26 to 120 and 27 to 121; any other category id
        // is ignored.
        if (categoryId == 25) {
            // Category 25 -> task 116
            existing = new RubbishScanner.ScanTask(116);
            // The results list is used as it is, without making a new list.
            existing.items = results;
            SystemClock.elapsedRealtime();
            // The summed sizes are added to startTime; for example, batch sizes of 40 and 60 add
            // 100.
            existing.startTime = existing.startTime + RubbishScanner.sumSizes(existing.items);
            RubbishScanner.postTask(cacheScanThread.scanner, 116, existing);
        } else if (categoryId == 24) {
            // Category 24 -> task 117
            existing = new RubbishScanner.ScanTask(117);
            existing.items = results;
            SystemClock.elapsedRealtime();
            existing.startTime = existing.startTime + RubbishScanner.sumSizes(existing.items);
            RubbishScanner.postTask(cacheScanThread.scanner, 117, existing);
        } else if (categoryId == 26) {
            // Category 26 -> task 120
            existing = new RubbishScanner.ScanTask(120);
            existing.items = results;
            SystemClock.elapsedRealtime();
            existing.startTime = existing.startTime + RubbishScanner.sumSizes(existing.items);
            RubbishScanner.postTask(cacheScanThread.scanner, 120, existing);
        } else if (categoryId == 27) {
            // Category 27 -> task 121
            existing = new RubbishScanner.ScanTask(121);
            existing.items = results;
            SystemClock.elapsedRealtime();
            existing.startTime = existing.startTime + RubbishScanner.sumSizes(existing.items);
            RubbishScanner.postTask(cacheScanThread.scanner, 121, existing);
        }
    }

    @Override
    public void report(String message, long value, int details, String status, int progress) {
        // The callback is read from the thread on every call; when it is null, the report is
        // dropped.
        ReportCallback callback = cacheScanThread.callback;
        if (callback != null) {
            callback.report(message, value, details, status, progress);
        }
    }
}
