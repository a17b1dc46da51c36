package ralritro;

import android.app.Application;
import android.os.Bundle;

import java.util.concurrent.CopyOnWriteArrayList;

/*
 * Entry to the app's event reporting: named reporters (AppTaskBuilder), event records, and the
 * listeners that add common values to each event bundle before it goes to AppFacade.logEvent.
 */
public class EventDispatcher2 {

    public enum EventType {
        PRIMARY, SECONDARY
    }

    /* Adds common values to an event bundle. */
    public interface PendingEvent {
        void onEvent(Bundle bundle);
    }

    public static final EventDispatcher2 instance = new EventDispatcher2();
    private static final CopyOnWriteArrayList<Object> targets = new CopyOnWriteArrayList<>();
    private static Application application;
    private static Class<?> configClass;

    public final EventType priority = EventType.PRIMARY;

    public static EventDispatcher2 instance() {
        return instance;
    }

    public static EventDispatcher2 getInstance() {
        return instance;
    }

    public static void init(Application app, Class<?> config) {
        application = app;
        configClass = config;
    }

    /* A bundle listener (PendingEvent) or any object that takes part in reporting. */
    public static void register(Object target) {
        targets.add(target);
    }

    public static AppTaskBuilder create(String name) {
        return AppTaskBuilder.createNamed(name);
    }

    public static AppTaskBuilder forName(String name) {
        return AppTaskBuilder.createNamed(name);
    }

    public static AppTaskBuilder getReporter(String name) {
        return AppTaskBuilder.createNamed(name);
    }

    public static AppTaskBuilder createReporter(String name) {
        return AppTaskBuilder.createNamed(name);
    }

    public TaskRecord newTask() {
        return AppTaskBuilder.createDefault().build();
    }

    /* Adds the registered common values, then logs the event. */
    public void dispatch(int eventId, Bundle bundle) {
        for (Object target : targets) {
            if (target instanceof PendingEvent) {
                ((PendingEvent) target).onEvent(bundle);
            }
        }
        AppFacade.logEvent("dispatch", eventId, bundle);
    }
}
