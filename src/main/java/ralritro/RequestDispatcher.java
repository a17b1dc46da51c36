package ralritro;

public abstract class RequestDispatcher {

  public static RequestDispatcher instance;

  public String tag;

  public RequestOptions options;

  public abstract RequestResult run();

  public static RequestResult execute(String tag, RequestOptions options) {
    RequestDispatcher current = instance;
    if (current == null) {
      return null;
    }
    synchronized (current) {
      instance.tag = tag;
      instance.options = options;
      return instance.run();
    }
  }
}
