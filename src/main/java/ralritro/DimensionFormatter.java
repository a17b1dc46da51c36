package ralritro;

/**
 * A byte size as the format argument of the "deleted %1$s" texts (number and unit in one string).
 */
public class DimensionFormatter {
    public static Object[] formatBytes(long bytes) {
        String[] parts = FileSizeFormatter.formatSizeParts(bytes);
        return new Object[]{parts[0] + parts[1]};
    }
}
