package ralritro;

/**
 * The platform helpers chosen for this runtime.
 */
public final class PlatformSupport {
    public static final ThrowableCompat INSTANCE = new SdkGuardedPolicy();
}
