package ralritro;

import android.app.Activity;
import android.widget.FrameLayout;

public final class ViewUtils {

    public static final Activity getActivity() {
        return ActivityStack.INSTANCE.getCurrentActivity();
    }

    public static final FrameLayout getDecorView2(Activity activity){
        try {
            return (FrameLayout) activity.getWindow().getDecorView();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static final FrameLayout getContentView(Activity activity) {
        try {
            return (FrameLayout) activity.getWindow().getDecorView().findViewById(android.R.id.content);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
