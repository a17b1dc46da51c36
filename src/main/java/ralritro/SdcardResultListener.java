/*
 * Receives batches during SdcardScanner.scanSdcard; only category 18 becomes a task, 113, which is
 * posted at once. Progress reports are passed on to the thread's callback.
 */
package ralritro;

import java.util.List;

/**
 * Listener for filesystem (SD card) scan batch results.
 * Turns batch results into ScanTask objects.
 */
public class SdcardResultListener implements RubbishScanner.BatchCallback {

    public final SdcardScanThread sdcardScanThread;
    public final long startTime;

    public SdcardResultListener(SdcardScanThread thread, long timestamp) {
        this.sdcardScanThread = thread;
        this.startTime = timestamp;
    }

    @Override
    public void onScanResult(int categoryId, List<AppItem> batch) {
        if (categoryId == 18) {
            // Category 18 -> task 113
            RubbishScanner.ScanTask task = new RubbishScanner.ScanTask(113);
            task.items = batch;
            long sizeSum = RubbishScanner.sumSizes(batch);
            // Assigned rather than added; for example, sizes of 10 and 30 give 40.
            task.startTime = sizeSum;
            // SdcardScanThread later builds its own 113 only when getTask(113) returns null.
            RubbishScanner.postTask(sdcardScanThread.scanner, 113, task);
        }
    }

    @Override
    public void report(String message, long count, int size, String now, int status) {
        ReportCallback callback = sdcardScanThread.callback;
        if (callback != null) {
            callback.report(message, count, size, now, status);
        }
    }
}
