package ralritro;

public final class RalriTroStateException extends IllegalStateException {
    public RalriTroStateException(String message) {
        super(message);
    }
}
