/*
 * Holds three shared TaskDispatcher and CoroutineBase references in static fields that other code
 * reaches through getters. primary is built by DispatcherFactory, secondary is taken from
 * BlockingDispatcherHolder, and getChannel hands out MainDispatcherLoader's main dispatcher.
 */
package ralritro;

public final class ChannelHolder {
    public static final ChannelHolder INSTANCE = new ChannelHolder();
    public static final TaskDispatcher primary = DispatcherFactory.createDefault();
    public static final TaskDispatcher secondary;

    static {
        // Reading this static field forces BackgroundScheduler's class to initialise before
        // secondary is fetched.
        BackgroundScheduler holder = BackgroundScheduler.INSTANCE;
        secondary = BlockingDispatcherHolder.INSTANCE.getDispatcher();
    }

    public static final TaskDispatcher getPrimary() {
        return primary;
    }

    public static final TaskDispatcher getSecondary() {
        return secondary;
    }

    public static final CoroutineBase getChannel() {
        return MainDispatcherLoader.MAIN_DISPATCHER;
    }
}
