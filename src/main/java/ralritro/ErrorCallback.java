package ralritro;

public interface ErrorCallback {
    void onError(Exception exc);
}
