package ralritro;

import java.util.List;

/**
 * The blacklisted DNS/gateway addresses (as longs, sorted, for binary search). No source for the
 * list ships with the app, so none is loaded: resolveHosts gives null and no address is flagged.
 */
public final class DnsResolver {
    private static volatile List<Long> hosts;

    private DnsResolver() {
    }

    public static List<Long> resolveHosts() {
        return hosts;
    }
}
