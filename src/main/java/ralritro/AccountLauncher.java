package ralritro;

import android.app.Activity;
import android.content.Intent;

import com.miletix.guard.StringFog;

/* Opens the account's profile screen after a login, with the items it shows (ProfileCenterActivity.parseIntent). */
public final class AccountLauncher {
    private AccountLauncher() {
    }

    public static void launch(Activity activity, int[] items) {
        Intent intent = new Intent();
        intent.setClassName(activity, "org.n.account.ui.view.ProfileCenterActivity");
        if (items != null) {
            intent.putExtra(StringFog.decode(""), items);
        }
        try {
            activity.startActivity(intent);
        } catch (Exception e) {
        }
    }
}
