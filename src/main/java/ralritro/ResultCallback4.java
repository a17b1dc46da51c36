package ralritro;

public interface ResultCallback4<T> {
    public void onStart();

    public void onSuccess(T result);

    public void onError(int code, String message);

    public void onFinish();
}
