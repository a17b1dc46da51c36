package ralritro;

/**
 * The header values the table readers need: the byte order (endOfInput set = big-endian), the
 * file offset of the table (durationUs) and the size of one entry (trackCount).
 */
public class MediaReader {
    public boolean endOfInput;
    public long durationUs;
    public long trackCount;
}
