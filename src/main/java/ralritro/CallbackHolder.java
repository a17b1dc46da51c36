package ralritro;

/**
 * Holds the listener told when an account sign-in has completed (SdkHelper); until one is set,
 * nobody listens.
 */
public final class CallbackHolder {
    public interface Callback {
        void onComplete();
    }

    private static final Callback NONE = () -> { };
    private static volatile Callback callback = NONE;

    private CallbackHolder() {
    }

    public static Callback getCallback() {
        return callback;
    }

    public static void setCallback(Callback listener) {
        callback = listener != null ? listener : NONE;
    }
}
