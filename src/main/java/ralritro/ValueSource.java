package ralritro;

public interface ValueSource<V> extends GetterType<V> {

    public static interface Marker extends PropertyAccessor {
    }
}
