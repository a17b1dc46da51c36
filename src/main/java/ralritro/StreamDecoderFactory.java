package ralritro;

/** Gives the resource loader its stream decoder (SuspiciousAppFilter, the one there is). */
public final class StreamDecoderFactory {
    private StreamDecoderFactory() {
    }

    public static StreamDecoder create() {
        return new SuspiciousAppFilter();
    }
}
