package ralritro;

/** Broadcast actions of the automatic tasks' alarms. */
public final class ReminderActions {
    public static final String ALARM_ACTION = "com.fenvinor.action.AUTO_TASK_ALARM";

    private ReminderActions() {
    }
}
