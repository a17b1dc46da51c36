package ralritro;

public interface Showable {

    void show();

}
