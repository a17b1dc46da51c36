package ralritro;

public interface ResultCallback2 {

    void onResult(Object object);

}
