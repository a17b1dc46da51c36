// Stand-in for the stats SDK's reporter that DelayedMessageHandler's checks end in (MessageDispatcher):
// it would send the app's activity report to the maker's stats server once the interval rule in the
// bundle allows. That server can't be had here: analytics accepts the request and reports nothing.
package ralritro;

import android.os.Bundle;

public class RewardReporter {

    public void reportIfNeeded(Bundle bundle, DelayedMessageHandler handler) {
    }
}
