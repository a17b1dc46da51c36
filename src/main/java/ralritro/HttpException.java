/*
 * Checked exception that carries an integer code along with the usual message and cause.
 * fromStatus maps a status to a code and throws the result unchecked through sneakyThrow.
 */
package ralritro;

import com.miletix.guard.StringFog;

public class HttpException extends Exception {
  public int code;

  public HttpException(int code, String msg) {
    super(msg);
    this.code = code;
  }

  public HttpException(int code, Throwable throwable) {
    super(throwable);
    this.code = code;
  }

  public HttpException(int code, String msg, Throwable throwable) {
    super(msg, throwable);
    this.code = code;
  }

  // Never returns: the built exception is always thrown without a throws clause.
  public static HttpException fromStatus(int code, String message) {
    try {
      String msg = StringFog.decrypt("Yw1RUF9UDwBSQ3FlZWBDF1MQSV5fQwZfFg==") + code + " " + message;
      // Codes 400 to 599 keep their value, 300 to 399 become 493, and every other code, 2xx
      // included, becomes 494. For example, 302 throws with code 493.
      if (code >= 400 && code < 600) {
        throw new HttpException(code, msg);
      } else if (code >= 300 && code < 400) {
        throw new HttpException(493, msg);
      } else {
        throw new HttpException(494, msg);
      }
    } catch (Throwable throwable) {
      // The catch receives the exception thrown just above and rethrows it as is.
      throw sneakyThrow(throwable);
    }
  }

  public int getCode() {
    return code;
  }

  /**
   * The unchecked cast to T lets a checked exception leave a method that has no throws clause; the
   * declared return type only lets callers write throw.
   */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
