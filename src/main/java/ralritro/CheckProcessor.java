package ralritro;

/**
 * A check run on an analytics event before it is sent (ProcessorRegistry groups them by the event id
 * getStatus() answers); the same shape as EventHandler, whose members it takes.
 */
public interface CheckProcessor extends EventHandler {
}
