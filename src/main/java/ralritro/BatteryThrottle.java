package ralritro;

/** Keeps the latest battery scan result of the home scan and when it came. */
public final class BatteryThrottle {
    private static volatile RubbishScanner.ScanResult2 lastResult;
    private static volatile long lastTime;

    private BatteryThrottle() {
    }

    public static void onResult(RubbishScanner.ScanResult2 result) {
        lastResult = result;
        lastTime = System.currentTimeMillis();
    }

    public static RubbishScanner.ScanResult2 getLastResult() {
        return lastResult;
    }

    public static long getLastTime() {
        return lastTime;
    }
}
