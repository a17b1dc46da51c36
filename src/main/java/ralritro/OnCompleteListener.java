package ralritro;

/** The end of a payment: completed, or failed with the payment's message. */
public interface OnCompleteListener {
    void onComplete();

    void onComplete(String message);
}
