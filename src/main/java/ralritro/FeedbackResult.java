package ralritro;

/** The feedback server's answer to a submitted feedback: accepted or not. */
public class FeedbackResult {
    public final boolean active;

    public FeedbackResult(boolean active) {
        this.active = active;
    }

    public boolean isActive() {
        return active;
    }
}
