package ralritro;

public class AsyncResult implements Typed2 {
    public OnResultListener listener;

    public boolean done = false;

    @Override
    public int getType() {
        return 0;
    }

    public interface OnResultListener {
        void onResult(AsyncResult message);
    }
}
