package ralritro;

public abstract class MarkerBase {
}
