package ralritro;

public class InitException extends RuntimeException {

    public Throwable cause;

    /**
     * Constructor
     *
     * @param msg   message describing the cause.
     * @param cause underlying exception to be thrown.
     */
    public InitException(String msg, Throwable cause) {
        super(cause != null ? new StringBuffer().append("Exception while initializing ").append(msg).append(": ").append(cause).toString() : msg);
        this.cause = cause;
    }

    @Override
    public Throwable getCause() {
        return cause;
    }

}
