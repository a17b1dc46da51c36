package ralritro;

public final class EmptyHolder2 {
}
