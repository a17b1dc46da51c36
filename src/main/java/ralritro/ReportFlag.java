package ralritro;

import java.util.concurrent.atomic.AtomicBoolean;

public class ReportFlag {

  public static AtomicBoolean reported = new AtomicBoolean(false);

  public static void report(ReportMarker network) {
    reported.get();
  }
}
