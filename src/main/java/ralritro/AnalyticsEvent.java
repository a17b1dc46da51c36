package ralritro;

import java.util.List;

/*
 * The reporting policy handed to StorageFacade.logEvent (BroadcastHub.initialize): its event
 * name, category, tags, action and extra; the key getters read those values.
 */
public interface AnalyticsEvent {

    enum Mode {
        ENABLED, DISABLED
    }

    enum Status {
        ACTIVE, INACTIVE
    }

    String getEventName();

    String getCategory();

    List<String> getTags();

    String getAction();

    String getExtra();

    default String getPrimaryKey() {
        return getEventName();
    }

    default String getFallbackKey() {
        return getCategory();
    }

    default String getPreferredKey() {
        return getAction();
    }

    default String getRemoteKey() {
        return getExtra();
    }

    /* Policy-driven features stay off unless a policy turns them on. */
    default Mode getMode() {
        return Mode.DISABLED;
    }

    default Status getStatus() {
        return Status.INACTIVE;
    }

    /* Timed background work waits for its start-up window, as with no policy. */
    default boolean isBlocking() {
        return true;
    }
}
