package ralritro;

import android.os.Bundle;

public class MessageDispatcher extends RewardReporter {
  public void handleBundle(Bundle bundle, DelayedMessageHandler handler) {
    reportIfNeeded(bundle, handler);
  }
}
