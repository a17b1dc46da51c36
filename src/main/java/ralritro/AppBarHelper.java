package ralritro;

/** Keeps the latest image scan result of the home scan for the screens opened from the home bar. */
public final class AppBarHelper {
    private static final AppBarHelper INSTANCE = new AppBarHelper();

    private volatile RubbishScanner.ScanResult2 lastResult;

    private AppBarHelper() {
    }

    public static AppBarHelper getInstance() {
        return INSTANCE;
    }

    public void onResult(RubbishScanner.ScanResult2 result) {
        lastResult = result;
    }

    public RubbishScanner.ScanResult2 getLastResult() {
        return lastResult;
    }
}
