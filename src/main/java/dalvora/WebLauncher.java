package dalvora;

import android.app.Activity;
import android.content.Intent;

/* Opens a web page (privacy policy, terms) in the app's WebPageActivity. */
public final class WebLauncher {
    public static void open(Activity activity, String url) {
        Intent intent = new Intent(activity, WebPageActivity.class);
        intent.putExtra(WebPageActivity.EXTRA_URL, url);
        activity.startActivity(intent);
    }
}
