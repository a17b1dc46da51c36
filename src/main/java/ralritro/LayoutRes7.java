package ralritro;

import com.miletix.guard.R;

/** Layout ids of the app update notifications. */
public final class LayoutRes7 {
    public static final int nox_notification = R.layout.nox_notification;
    public static final int nox_notification_big_picture = R.layout.nox_notification_big_picture;

    private LayoutRes7() {
    }
}
