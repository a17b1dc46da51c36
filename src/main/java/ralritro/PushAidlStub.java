package ralritro;

/**
 * The AIDL stub side of RemoteCallInterface: holds the default implementation a proxy falls back
 * to when the remote side did not handle a call.
 */
public final class PushAidlStub {
    public static RemoteCallInterface defaultImpl;

    private PushAidlStub() {
    }

    public static RemoteCallInterface getDefaultImpl() {
        return defaultImpl;
    }
}
