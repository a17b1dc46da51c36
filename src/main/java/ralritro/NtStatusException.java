package ralritro;

/** An error that carries an NT status code. */
public class NtStatusException extends Exception {
    public final int status;

    public NtStatusException(int status, Throwable cause) {
        super("status " + status, cause);
        this.status = status;
    }

    public int getStatus() {
        return this.status;
    }
}
