/*
 * Callable that asks MiitHelper for the OAID and returns null. Its single INSTANCE is submitted to
 * a background task by OaidTask.
 */
package ralritro;

import java.util.concurrent.Callable;

import org.bun.mittmdid.help.MiitHelper;

public final class OaidFetcher<V> implements Callable {
  public static final OaidFetcher INSTANCE;
  
  @Override
  public final Object call() {
    // Whatever getOAID returns is ignored here.
    MiitHelper.getOAID();
    return null;
  }
  
  static {
    OaidFetcher instance = new OaidFetcher<>();
    INSTANCE = instance;
  }
}
