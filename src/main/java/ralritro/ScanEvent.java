package ralritro;

/** Posted on EventBus2 when a scan task has been queued (AutoScanConnection, ScanCoordinator); its type is the message. */
public class ScanEvent {
}
