package ralritro;

public class ValidationException extends Exception {
    public static final long serialVersionUID = 1L;

    public ValidationException(String detailMessage) {
        super(detailMessage);
    }
}
