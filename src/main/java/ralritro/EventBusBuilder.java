package ralritro;

/* Settings for the default EventBus2 (greenrobot's EventBusBuilder). */
public class EventBusBuilder {
    private final org.greenrobot.eventbus.EventBusBuilder builder;

    EventBusBuilder(org.greenrobot.eventbus.EventBusBuilder builder) {
        this.builder = builder;
    }

    public EventBusBuilder setStrictMethodVerification(boolean strict) {
        builder.strictMethodVerification(strict);
        return this;
    }

    /* Makes these settings the default bus; fails if the default bus already exists. */
    public void installDefaultInstance() {
        builder.installDefaultEventBus();
    }
}
