package ralritro;

public interface BooleanCallback2 {

    void onResult(boolean result);
}
