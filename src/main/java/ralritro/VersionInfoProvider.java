package ralritro;

/* The server-sync module's entry in AppFacade's listener list (BroadcastHub.initialize adds it). */
public final class VersionInfoProvider {
}
