package ralritro;

/**
 * Rethrows the cause of a failed outcome without declaring it.
 */
public final class SneakyThrows {

  public static final void throwIfFailed(final Collector<?> future) {
    try {
      if (future instanceof FailedOutcome) {
        throw ((FailedOutcome) future).cause;
      }
    } catch (Throwable t) {
      throw SneakyThrows.<RuntimeException>sneakyThrow0(t);
    }
  }

  @SuppressWarnings("unchecked")
  private static <E extends Throwable> RuntimeException sneakyThrow0(final Throwable t) throws E {
    throw (E) t;
  }
}
