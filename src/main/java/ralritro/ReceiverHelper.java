package ralritro;

/** Receiver registration helper object; PackageMonitor takes it before registering its receiver. */
public final class ReceiverHelper {
    public static final ReceiverHelper INSTANCE = new ReceiverHelper();

    private ReceiverHelper() {
    }
}
