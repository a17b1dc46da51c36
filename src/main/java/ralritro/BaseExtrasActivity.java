package ralritro;

import android.view.View;
import android.view.WindowManager;

/** Base of the antivirus screens: TrackedActivity plus the page-show event and status bar modes they use. */
public abstract class BaseExtrasActivity extends TrackedActivity {

    /** Name of the page the screen reports as its source when the launch intent names none. */
    public String getDefaultReferrer() {
        return "";
    }

    /** Logs that the page was shown. */
    public void logPageShow(String page, String kind, String function, String source) {
        Analytics2.logEvent(page, kind, function, android.text.TextUtils.isEmpty(source) ? getDefaultReferrer() : source);
    }

    public void setStatusBarColor(int color) {
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().setStatusBarColor(color);
    }

    /** Content drawn under a see-through status bar. */
    public void setStatusBarTranslucent(boolean translucent) {
        View decor = getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        if (translucent) {
            decor.setSystemUiVisibility(flags | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        } else {
            decor.setSystemUiVisibility(flags & ~View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
    }
}
