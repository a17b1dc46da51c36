package ralritro;

/*
 * A crash hook of CrashHandler3: it may decide what happens to the process (onCrash), adds its
 * part to the report (onReport calls the report forms its subclasses override), and runs after
 * the crash was handled.
 */
public abstract class CrashHandlerBase {

    public enum HookResult {
        KILL, DELAYED_KILL, HANDLED
    }

    public HookResult onCrash(Thread thread, Throwable throwable) {
        return HookResult.DELAYED_KILL;
    }

    public void onReport(ResourceCache report, Thread thread, Throwable throwable) {
        handleException(report, thread, throwable);
        handleCrash(report, thread, throwable);
        fillReport(report, thread, throwable);
        onCrash(report, thread, throwable);
        reportCrash(report, thread, throwable);
    }

    public void handleException(CrashReport2 report, Thread thread, Throwable throwable) {
    }

    public void handleCrash(CrashReport2 report, Thread thread, Throwable throwable) {
    }

    public void fillReport(CrashReport2 report, Thread thread, Throwable throwable) {
    }

    public void onCrash(CrashReport2 report, Thread thread, Throwable throwable) {
    }

    public void reportCrash(CrashReport2 report, Thread thread, Throwable throwable) {
    }

    public void onAfterCrash() {
    }

    public void finishCurrentActivity() {
    }
}
