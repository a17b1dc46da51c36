package ralritro;

public class NullValueException extends NullPointerException {
}
