package ralritro;

/** A dex file's data is malformed or ends too early (Tinker's DexException). */
public class DexFormatException extends RuntimeException {
    public DexFormatException(String message) {
        super(message);
    }

    public DexFormatException(Throwable cause) {
        super(cause);
    }
}
