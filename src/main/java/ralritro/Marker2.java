package ralritro;

public interface Marker2 {

}
