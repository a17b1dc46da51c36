package ralritro;

/**
 * The scene module's event reporting (scene shown, clicked, closed ...): handed to the app's
 * analytics (Analytics.log), which records nothing visible here.
 */
public final class EventBus3 {

    public static final EventBus3 INSTANCE = new EventBus3();
    public static final EventBus3 instance = INSTANCE;

    public void logTaggedEvent(String event, String tag, String value) {
        Analytics.log(event, tag, value);
    }

    public void logEvent(Object event, String value) {
        Analytics.log(event, value, null);
    }

    public void post(String event, String value) {
        Analytics.log(event, value, null);
    }
}
