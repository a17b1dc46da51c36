package ralritro;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/** The web route of an update offer: opens the app's download page in a browser. */
public class IntentAction implements Predicate<Context> {
    public final String url;
    public final DialogConfig task;
    public final String referrer;

    public IntentAction(String url, DialogConfig task, String referrer) {
        this.url = url;
        this.task = task;
        this.referrer = referrer;
    }

    @Override
    public boolean call(Context context) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
