package ralritro;

import org.n.account.ui.view.ProfileCenterActivity;

/* The profile page ResultPageNavigator opens (it reads the int[] of items to show). */
public class ResultActivityProvider {
    public static Class<?> defaultActivity() {
        return ProfileCenterActivity.class;
    }

    public static Class<?> newTaskActivity() {
        return ProfileCenterActivity.class;
    }
}
