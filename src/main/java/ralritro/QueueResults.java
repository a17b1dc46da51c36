package ralritro;

public final class QueueResults {
  public static final BracketWrapper empty = new BracketWrapper("EMPTY");
  public static final BracketWrapper offerSuccess = new BracketWrapper("OFFER_SUCCESS");
  public static final BracketWrapper offerFailed = new BracketWrapper("OFFER_FAILED");
  public static final BracketWrapper pollFailed = new BracketWrapper("POLL_FAILED");

  static {
    new BracketWrapper("ENQUEUE_FAILED");
  }

  public static final BracketWrapper onCloseHandlerInvoked = new BracketWrapper("ON_CLOSE_HANDLER_INVOKED");
}
