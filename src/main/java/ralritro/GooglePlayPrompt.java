package ralritro;

/**
 * The install prompt of an offer that comes through Google Play: the same prompt as the default
 * one; its install listener (the offer's callback) takes the user to the store.
 */
public class GooglePlayPrompt extends DefaultPrompt {
    public GooglePlayPrompt(boolean cancelable, boolean showCancel) {
        super(cancelable, showCancel);
    }
}
