package ralritro;

public final class WrappedError extends Error {
  public WrappedError(String message, Throwable cause) {
    super(message, cause);
  }

}
