package ralritro;

/** The name of the process this code runs in. */
public final class ProcessUtils {
    private ProcessUtils() {
    }

    public static String getCurrentProcessName() {
        return AppIdProvider.getProcessName();
    }
}
