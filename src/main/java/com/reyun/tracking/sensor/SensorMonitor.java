/*
 * Samples sensor events on fixed wall-clock intervals. A motion flag of 1 or 0 goes to a
 * SensorReporter every 3 seconds, and the reporter is flushed every 3 minutes. Every 30 minutes a
 * ReportTask is queued and the reporter is reset. The three timers start at the first event.
 */
package com.reyun.tracking.sensor;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.util.Log;

import org.json.JSONException;

public class SensorMonitor implements SensorEventListener {

    /**
     * Timestamps in epoch milliseconds, where 0 means "not started yet".
     */
    public long lastUploadTime = 0;
    public long lastMotionTime = 0;
    public long lastSessionTime = 0;

    /**
     * Axis values of the previous event, used to tell whether the reading changed.
     */
    public float lastX;
    public float lastY;
    public float lastZ;

    public SensorReporter reporter;

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
        Log.e("Sensor", "onAccuracyChanged:" + accuracy);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {

        // The first event starts all three clocks, so the first motion sample comes at least 3 s
        // later.
        if (lastUploadTime == 0) {
            lastUploadTime = System.currentTimeMillis();
        }
        if (lastSessionTime == 0) {
            lastSessionTime = System.currentTimeMillis();
        }
        if (lastMotionTime == 0) {
            lastMotionTime = System.currentTimeMillis();
        }

        if (reporter == null) {
            reporter = new SensorReporter();
        }

        if (System.currentTimeMillis() - lastMotionTime >= 3000L) {
            try {
                // An event counts as motion when the summed absolute axes reach 0.004 and some
                // axis differs from the last event. For example, (0.1,0,0) after (0.1,0,0) passes
                // the threshold but reports 0.
                if ((Math.abs(event.values[0]) + Math.abs(event.values[1])
                        + Math.abs(event.values[2]) >= 0.004f)
                        && (event.values[0] != lastX || event.values[1] != lastY || event.values[2] != lastZ)) {
                    reporter.report(1);
                } else {
                    reporter.report(0);
                }
            } catch (JSONException e) {
                // the sample is dropped
            }
            lastMotionTime = System.currentTimeMillis();
        }
        if (System.currentTimeMillis() - lastUploadTime >= 180000L) {
            reporter.flush();
            lastUploadTime = System.currentTimeMillis();
        }

        // The report task is queued before reset is called on the reporter.
        if (System.currentTimeMillis() - lastSessionTime >= 1800000L) {
            triggerReport();
            lastSessionTime = System.currentTimeMillis();
            reporter.reset();
        }
        // Updated on every event, so the comparison is with the immediately preceding event, not
        // the last 3-second sample.
        lastX = event.values[0];
        lastY = event.values[1];
        lastZ = event.values[2];
    }

    private void triggerReport() {
        com.reyun.tracking.sdk.TaskExecutor.getInstance(ModuleType.Tracking).execute(new ReportTask(this));
    }

}
