package ralritro;

/** One MediaStore image to hash: its id (timestamp), path (location) and size (duration). */
public class DeviceRecord {
    public long timestamp;
    public String location;
    public long duration;
}
