package ralritro;

public interface Targetable {
    Object getTarget();

    interface Tag {
    }
}
