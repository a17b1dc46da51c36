package ralritro;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;

/**
 * CPU temperature for the cooling page: read from the thermal zones
 * (/sys/class/thermal/thermal_zone*&#47;temp, millidegrees or degrees), falling back to the battery
 * temperature of the battery broadcast. Remembers the last cooling (time and temperature): a
 * cooling within COOL_WINDOW counts as done.
 */
public class SensorSettings {

    static String thermalDir = "/sys/class/thermal";
    public static final long COOL_WINDOW = 10 * 60 * 1000L;
    public static final String KEY_COOL_TIME = "cpu_cool_time";
    public static final String KEY_COOL_TEMP = "cpu_cool_temp";

    private static SensorSettings instance;

    private final Context context;
    private float reading = -1f;

    private SensorSettings(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized SensorSettings getInstance(Context context) {
        if (instance == null) {
            instance = new SensorSettings(context);
        }
        return instance;
    }

    /** Reads the temperature now. */
    public void refresh() {
        reading = readTemperature();
    }

    /** Reads the temperature before the cooling starts. */
    public void getFirstReading() {
        refresh();
    }

    /** The temperature (degrees C), read now if it was not read yet; -1 when nothing tells it. */
    public float getSecondReading() {
        if (reading <= 0) {
            refresh();
        }
        return reading;
    }

    /** Cooling has something to do: no cooling within the window. */
    public boolean isReady() {
        return !isEnabled();
    }

    /** A cooling was done within the window. */
    public boolean isEnabled() {
        long last = PrefsUtil.getLong(context, KEY_COOL_TIME, 0L);
        return last > 0 && System.currentTimeMillis() - last < COOL_WINDOW;
    }

    /** Records a cooling: its time and the temperature it started from. */
    public void saveValue(float temperature) {
        PrefsUtil.putLong(context, KEY_COOL_TIME, System.currentTimeMillis());
        PrefsUtil.putLong(context, KEY_COOL_TEMP, (long) (temperature * 10));
    }

    public float readTemperature() {
        float max = -1f;
        File[] zones = new File(thermalDir).listFiles();
        if (zones != null) {
            for (File zone : zones) {
                if (!zone.getName().startsWith("thermal_zone")) {
                    continue;
                }
                float value = readValue(new File(zone, "temp"));
                if (value > 1000) {
                    value /= 1000f;
                }
                if (value > 0 && value < 150 && value > max) {
                    max = value;
                }
            }
        }
        if (max > 0) {
            return max;
        }
        Intent battery = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        if (battery != null) {
            int tenths = battery.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, -1);
            if (tenths > 0) {
                return tenths / 10f;
            }
        }
        return -1f;
    }

    static float readValue(File file) {
        try (BufferedReader reader = new BufferedReader(new FileReader(file))) {
            String line = reader.readLine();
            return line == null ? -1f : Float.parseFloat(line.trim());
        } catch (Exception e) {
            return -1f;
        }
    }
}
