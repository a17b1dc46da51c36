package ralritro;

public final class EmptyHolder {
}
