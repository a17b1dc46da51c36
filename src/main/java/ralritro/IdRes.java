package ralritro;

import com.miletix.guard.R;

/** View ids of the account core dialogs. */
public final class IdRes {
    public static final int content = R.id.content;

    private IdRes() {
    }
}
