package ralritro;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.miletix.guard.StringFog;

import org.n.account.ui.view.LoginActivity;

/**
 * What the account's profile shows around its items: the account part's arguments (the session's
 * values, where the profile reads its top tip), whether the completion tip is hidden for the items
 * shown, and the way to the login screen when no account is signed in.
 */
public final class SelectHelper {
    private static final SelectHelper INSTANCE = new SelectHelper();

    private SelectHelper() {
    }

    public static SelectHelper getInstance() {
        return INSTANCE;
    }

    public Bundle getArguments() {
        return SessionStore.getInstance().bundle;
    }

    /** The tip is hidden when the profile was given an empty list of items to show. */
    public static boolean isHidden(Context context, int[] items) {
        return items != null && items.length == 0;
    }

    /**
     * Opens the login screen with the profile's items (LoginActivity.readIntentExtra), which it
     * hands back to the profile after the login (AccountLauncher).
     */
    public static void navigateToLogin(Activity activity, int[] items) {
        Intent intent = new Intent(activity, LoginActivity.class);
        if (items != null) {
            intent.putExtra(StringFog.decode(""), items);
        }
        try {
            activity.startActivity(intent);
        } catch (Exception e) {
        }
    }
}
