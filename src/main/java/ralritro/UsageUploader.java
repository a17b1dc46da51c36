package ralritro;

import android.content.Context;

/**
 * The collection module's upload on demand: the task of type 1, which TaskEventHandler force-runs on
 * command 1 (after an app update, and on the service bridge's action 10). It makes its module due
 * and queues the module's upload at once; it answers to no type flag of its own.
 */
public class UsageUploader extends ThrottledTask {

    public UsageUploader(Context context, DeviceInfoCollector collector) {
        super(context, collector);
    }

    @Override
    public ConditionHolder.Config getConfig() {
        return null;
    }

    @Override
    public String getTaskName() {
        return null;
    }

    @Override
    public int getEventCode() {
        return 0;
    }

    @Override
    public int getTaskType() {
        return 1;
    }

    @Override
    public void onExecute(TypeFlag flag) {
        DeviceInfoCollector module = getCollector();
        TaskEventHandler handler = (TaskEventHandler) module.handler;
        handler.dispatchToModuleOf(module.getClass());
        handler.scheduleModule(module, flag);
    }
}
