// Stand-in for the partner-install ("cp") module's trigger scheduler (PowerEventReceiver hands it the
// screen-on, charge and wifi triggers; the module's TriggerCallbacks, e.g. ChargeEventHandler, answer
// them). The module can't be had: triggers are accepted and start nothing.
package ralritro;

public class MessageScheduler {
    private static final MessageScheduler INSTANCE = new MessageScheduler();

    public static MessageScheduler getInstance() {
        return INSTANCE;
    }

    public void scheduleTrigger(String trigger) {
    }
}
