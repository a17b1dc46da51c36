package ralritro;

public class AsyncResult implements Typed2 {
    public OnResultListener listener;

    public boolean finished = false;

    @Override
    public int getType() {
        return 0;
    }

    public interface OnResultListener {
        void onItemClick(AsyncResult message);
    }
}
