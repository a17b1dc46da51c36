package ralritro;

import android.os.SystemClock;

/**
 * One upload run of a collection module, queued by TaskEventHandler with the code of the type flag
 * that triggered it. run() marks when the handler took it up, start() when the upload began; the
 * collector reports the outcome (onFinished), which is logged with the times, as SyncTask logs its
 * steps.
 */
public class ModuleTask {
    public final DeviceInfoCollector collector;
    public final int code;
    public long runTime;
    public long startTime;

    public ModuleTask(DeviceInfoCollector collector, int code) {
        this.collector = collector;
        this.code = code;
    }

    public DeviceInfoCollector getCollector() {
        return collector;
    }

    public int getCode() {
        return code;
    }

    public void run() {
        runTime = SystemClock.elapsedRealtime();
    }

    public void start() {
        startTime = SystemClock.elapsedRealtime();
    }

    public void onFinished(boolean success) {
        long end = SystemClock.elapsedRealtime();
        // "mt_<type>_<code>_<1|0>_<wait ms>_<upload ms>"
        EventReporter.reportPlain(ServiceCore.getInstance(), "mt_" + collector.getType() + "_" + code + "_" + (success ? 1 : 0)
                + "_" + (startTime - runTime) + "_" + (end - startTime));
    }
}
