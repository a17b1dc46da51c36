package ralritro;

import com.miletix.guard.R;

/** Layout ids of the account core dialogs. */
public final class LayoutRes9 {
    public static final int cd_loading_progress = R.layout.cd_loading_progress;

    private LayoutRes9() {
    }
}
