package ralritro;

/**
 * Ad lifecycle callbacks with nothing done by default: a page overrides the events it follows
 * (loaded, shown, clicked, closed, failed ...).
 */
public class NoOpCallbacks {
    public NoOpCallbacks() {
    }

    public void onCreate() {
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onStop() {
    }

    public void onDestroy() {
    }

    public void onShown() {
    }

    public void onClick() {
    }

    public void onClose() {
    }

    public void onFinish() {
    }

    public void onFailed() {
    }

    public void onShowFail() {
    }

    public void onRefresh() {
    }

    public void onReset() {
    }

    public void onClear() {
    }

    public void onPair(String value, String code) {
    }
}
