package ralritro;

import org.n.account.ui.view.CropPhotoActivity;

/**
 * The screens the account's profile opens for a result. The text editor and the region list
 * screens are not part of this app's sources: for them there is no class (null).
 */
public final class ActivityRouter {
    private ActivityRouter() {
    }

    public static Class<?> cropActivity() {
        return CropPhotoActivity.class;
    }

    public static Class<?> textEditActivity() {
        return null;
    }

    public static Class<?> regionSelectActivity() {
        return null;
    }
}
