package ralritro;

public interface OutcomeCallback {
    void onSuccess();
    void onFailure();
}
