// Stand-in for com.reyun.tracking.sensor.SensorReporter (Reyun tracking SDK, not served): collects the
// motion samples (1 moving, 0 still) of a session. An analytics SDK: nothing leaves the device; flush()
// ends the current batch, reset() starts a new session.
package com.reyun.tracking.sensor;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SensorReporter {

    private JSONArray batch = new JSONArray();
    private final JSONArray session = new JSONArray();

    public synchronized void report(int motion) throws JSONException {
        batch.put(new JSONObject().put("t", System.currentTimeMillis()).put("m", motion));
    }

    public synchronized void flush() {
        for (int i = 0; i < batch.length(); i++) {
            session.put(batch.opt(i));
        }
        batch = new JSONArray();
    }

    public synchronized void reset() {
        batch = new JSONArray();
        while (session.length() > 0) {
            session.remove(0);
        }
    }
}
