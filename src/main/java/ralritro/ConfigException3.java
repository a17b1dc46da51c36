package ralritro;

public final class ConfigException3 extends Exception {
  /* basic constructor.
   */
  public ConfigException3(String message) {
  }

  /* basic constructor.
   */
  public ConfigException3(int code, String message) {
    this(message);
  }
}
