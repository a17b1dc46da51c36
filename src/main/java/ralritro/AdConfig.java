package ralritro;

/**
 * One hashed photo of the similar-photo scan: its path (label), size (endTime), thumbnail width and
 * height, the two wavelet hash values (timestamp, ratio), last-modified time, and whether it is checked.
 */
public class AdConfig {
    public String label;
    public long endTime;
    public int width;
    public int height;
    public long timestamp;
    public long ratio;
    public long lastModified;
    public long fileSize;
    public boolean enabled;
}
