package ralritro;

import java.util.UUID;

/** A fresh id for each signed request (AuthInterceptor's request id header). */
public final class RequestIdGenerator {
    private RequestIdGenerator() {
    }

    public static String generate() {
        return UUID.randomUUID().toString();
    }
}
