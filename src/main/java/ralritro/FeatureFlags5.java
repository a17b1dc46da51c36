package ralritro;

public class FeatureFlags5 {

    public static boolean pollingEnabled = true;
    public static boolean cacheEnabled = true;
    public static boolean retryEnabled = true;
    public static boolean analyticsEnabled = true;
    public static boolean debugMode;
    public static boolean testMode;
    public static int maxRetries = 3;
    public static long idleTimeoutMillis = 1800000L;
    public static long requestTimeoutMillis = 5000L;

    public static synchronized void setCacheEnabled(boolean enabled) {
        cacheEnabled = enabled;
    }

    public static boolean getAnalyticsEnabled() {
        return analyticsEnabled;
    }

    public static synchronized void setMaxRetries(int maxRetries) {
        FeatureFlags5.maxRetries = maxRetries;
    }

    public static synchronized void setIdleTimeoutMillis(long idleTimeoutMillis) {
        FeatureFlags5.idleTimeoutMillis = idleTimeoutMillis;
    }

    public static synchronized void applyRetryPolicy(boolean ignored) {
    }

    public static boolean getRetryEnabled() { return retryEnabled; }

    public static void setDebugMode(boolean debugMode) {
        FeatureFlags5.debugMode = debugMode;
    }

    public static boolean getCacheEnabled() {
        return cacheEnabled;
    }

    public static boolean getDebugMode() {
        return debugMode;
    }

    public static int getMaxRetries() {
        return maxRetries;
    }

    public static long getIdleTimeoutMillis() {
        return idleTimeoutMillis;
    }

    public static synchronized void setRequestTimeoutMillis(long requestTimeoutMillis) {
        FeatureFlags5.requestTimeoutMillis = requestTimeoutMillis;
    }

    public static synchronized void setRetryEnabled(boolean enabled) {
        retryEnabled = enabled;
    }

    public static synchronized void setTestMode(boolean enabled) {
        testMode = enabled;
    }

    public static boolean getPollingEnabled() { return pollingEnabled; }

    public static long getRequestTimeoutMillis() { return requestTimeoutMillis; }

    public static synchronized void setPollingEnabled(boolean enabled) {
        pollingEnabled = enabled;
    }

    public static synchronized void setAnalyticsEnabled(boolean enabled) {
        analyticsEnabled = enabled;
    }

    public static boolean getTestMode() {
        return testMode;
    }
}
