package ralritro;

public interface ResultListener4 {
    void onResult(Object l);
}
