/*
 * Runnable that defers one registration call until it runs on the thread that executes it.
 */
package ralritro;

public class TaskRunnable implements Runnable {

    public final RemotePrefsService taskService;
    public final String name;
    public final String callerUpdate;
    public final ILogService callerService;

    public TaskRunnable(RemotePrefsService taskService, String name, String callerUpdate, ILogService callerService) {
        this.taskService = taskService;
        this.name = name;
        this.callerUpdate = callerUpdate;
        this.callerService = callerService;
    }

    @Override
    public void run() {
        // Passes all four captured values unchanged, in constructor order.
        RemotePrefsService.registerFromBinder(this.taskService, this.name, this.callerUpdate, this.callerService);
    }
}
