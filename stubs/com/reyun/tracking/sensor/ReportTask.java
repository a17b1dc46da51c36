// Stand-in for com.reyun.tracking.sensor.ReportTask (Reyun tracking SDK, not served): the task that
// would upload a monitor's sensor session to Reyun. An analytics SDK with no server here: it sends
// nothing.
package com.reyun.tracking.sensor;

public class ReportTask implements Runnable {

    private final SensorMonitor monitor;

    public ReportTask(SensorMonitor monitor) {
        this.monitor = monitor;
    }

    @Override
    public void run() {
    }
}
