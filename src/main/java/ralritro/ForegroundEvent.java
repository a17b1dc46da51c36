package ralritro;

/** EventBus event: the app went to the background (true) or came to the foreground (false). */
public class ForegroundEvent {
    public final boolean background;

    public ForegroundEvent(boolean background) {
        this.background = background;
    }

    public boolean isBackground() {
        return background;
    }
}
