package ralritro;

/**
 * Which device facts a request may carry (DeviceInfoFactory asks isEnabled(bit) per field: 2 the
 * Android id, 4/8/16 network facts, 64 uptime, 8192 OS version ...). DEFAULT, the policy of every
 * request that does not make its own (BaseRequestInterceptor.createDefaultPolicy), allows them all.
 */
public class RequestPolicy {
    public static final RequestPolicy DEFAULT = new RequestPolicy(-1L);

    public final long flags;

    public RequestPolicy(long flags) {
        this.flags = flags;
    }

    public boolean isEnabled(int bit) {
        return (flags & bit) == bit;
    }
}
