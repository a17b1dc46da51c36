package ralritro;

public interface Marker extends Box {
}
