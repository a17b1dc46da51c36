package ralritro;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.miletix.guard.StringFog;

/**
 * Opens a page named by a link (through UriRouter) from an ad or result page; a page the router
 * does not know opens the app's main screen with the page and source attached.
 */
public final class ExternalIntents {
    private ExternalIntents() {
    }

    public static Intent createIntent(Context context, String page, String source) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (intent == null) {
            intent = new Intent(Intent.ACTION_MAIN).setPackage(context.getPackageName());
        }
        intent.putExtra(StringFog.decode(""), page);
        intent.putExtra(StringFog.decode(""), source);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    // The main screen brought back to the front when the page itself cannot be opened.
    public static Intent createFallbackIntent(Context context, String page, String source) {
        Intent intent = createIntent(context, page, source);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        return intent;
    }

    public static void openPage(Activity activity, String link, String source) {
        Intent intent = UriRouter.buildIntent(activity, link, source);
        activity.startActivity(intent != null ? intent : createFallbackIntent(activity, link, source));
    }

    public static void openLink(Activity activity, String link, String source) {
        openPage(activity, link, source);
    }
}
