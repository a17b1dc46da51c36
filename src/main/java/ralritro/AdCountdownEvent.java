package ralritro;

/** Posted on the app's event bus when the ad countdown page opens (the splash ad's turn has come). */
public final class AdCountdownEvent {
    public AdCountdownEvent() {
    }
}
