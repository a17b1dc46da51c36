package ralritro;

/* An item that reports an int value. */
public interface ValueProvider2 {
    int getValue();
}
