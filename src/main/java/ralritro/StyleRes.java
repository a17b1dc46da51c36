package ralritro;

import com.miletix.guard.R;

/** Style ids of the account dialogs. */
public final class StyleRes {
    public static final int AccountCoreDialog = R.style.AccountCoreDialog;
    public static final int AccountUIDialog_Center = R.style.AccountUIDialog_Center;

    private StyleRes() {
    }
}
