package ralritro;

/** Reads the device's sensor (thermal) configuration; ThermalConfigFilter is made for one. */
public interface SensorReader {
}
