package ralritro;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import java.math.BigDecimal;
import java.math.RoundingMode;

/*
 * Reads the magnetic field sensor and reports its strength against a threshold.
 */
public class ShakeDetector implements SensorEventListener {

    public static ZoomListener callback;
    public static volatile ShakeDetector instance;
    public SensorManager sensorManager;

    public static ShakeDetector getInstance(ZoomListener listener) {
        if (instance == null) {
            synchronized (ShakeDetector.class) {
                if (instance == null) {
                    instance = new ShakeDetector();
                }
            }
        }
        callback = listener;
        return instance;
    }

    public void unregister() {
        if (sensorManager != null) {
            sensorManager.unregisterListener(this);
            sensorManager = null;
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    public void onSensorChanged(SensorEvent sensorEvent) {
        if (sensorEvent.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
            double rawMagnitude = Math.sqrt((sensorEvent.values[0] * sensorEvent.values[0]) + (sensorEvent.values[1] * sensorEvent.values[1]) + (sensorEvent.values[2] * sensorEvent.values[2]));
            double magnitude = new BigDecimal(rawMagnitude).setScale(2, RoundingMode.HALF_UP).doubleValue();
            if (magnitude < CameraScanConfig.getCameraScanThreshold()) {
                if (callback != null) {
                    callback.onZoomScaled(magnitude);
                }
            } else {
                callback.onZoomChanged(magnitude);
            }
        }
    }

    public void register() {
        sensorManager = (SensorManager) AppFacade.getContext().getSystemService(Context.SENSOR_SERVICE);
        Sensor defaultSensor = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
        if (defaultSensor == null) {
            callback.onZoomReset();
        } else {
            sensorManager.registerListener(this, defaultSensor, SensorManager.SENSOR_DELAY_NORMAL);
        }
    }
}
