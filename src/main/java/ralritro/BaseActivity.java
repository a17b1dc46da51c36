package ralritro;

import android.app.ProgressDialog;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import android.os.SystemClock;

/*
 * Base of the app's screens: status bar colour and mode, full screen and window set-up, page
 * start/stop logging, a loading dialog.
 */
public class BaseActivity extends AppCompatActivity {

    public void setStatusBarColor(int color) {
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
    }

    /* Light status bar: dark icons on a light background. */
    public void setLightStatusBar(boolean light) {
        if (Build.VERSION.SDK_INT >= 23) {
            View decor = getWindow().getDecorView();
            int flags = decor.getSystemUiVisibility();
            flags = light ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            decor.setSystemUiVisibility(flags);
        }
    }

    public void setFullScreen(boolean fullScreen) {
        if (fullScreen) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    /* Transparent status bar with the content drawn under it. */
    public void setTransparentStatusBar(boolean transparent) {
        View decor = getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        if (transparent) {
            decor.setSystemUiVisibility(flags | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            setStatusBarColor(Color.TRANSPARENT);
        } else {
            decor.setSystemUiVisibility(flags & ~View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
    }

    /* Immersive window: transparent status bar over the content; darkText picks dark status icons. */
    public void applyImmersive(boolean darkText) {
        setTransparentStatusBar(true);
        setLightStatusBar(darkText);
    }

    public void setupWindow(boolean darkText) {
        applyImmersive(darkText);
    }

    public void initWindow(boolean darkText) {
        applyImmersive(darkText);
    }

    public void initStatusBar(boolean darkText) {
        applyImmersive(darkText);
    }

    public void configureWindow(boolean darkText) {
        applyImmersive(darkText);
    }

    public void setStatusBarDark(boolean darkText) {
        applyImmersive(darkText);
    }

    public void setStatusBarTransparent(boolean darkText) {
        applyImmersive(darkText);
    }

    public void setTranslucentStatus(boolean darkText) {
        applyImmersive(darkText);
    }

    public void setStatusBarLightMode(boolean light) {
        setLightStatusBar(light);
    }

    public void setStatusBarLight(boolean light) {
        setLightStatusBar(light);
    }

    public void setStatusBar(int color) {
        setStatusBarColor(color);
    }

    public void applyStatusBarColor(int color) {
        setStatusBarColor(color);
    }

    public void applyThemeColor(int color) {
        setStatusBarColor(color);
    }

    /* The status bar follows a background colour that changes while a page animates. */
    public void setTextColorRes(int color) {
        setStatusBarColor(color);
    }

    private long pageStartTime;

    /* Page shown (onStart): logs the view and starts timing it. */
    public void logEvent(String page, String kind, String function, String source) {
        pageStartTime = SystemClock.elapsedRealtime();
        Analytics.logPageView(page, kind, function, source);
    }

    /* Page hidden (onStop): logs how long it was shown. */
    public void logEvent(String page, String kind) {
        Analytics.logDuration(page, kind, getClass().getSimpleName(), SystemClock.elapsedRealtime() - pageStartTime);
    }

    public void trackEvent(String page, String kind, String function, String source) {
        logEvent(page, kind, function, source);
    }

    public void trackEventEnd(String page, String kind) {
        logEvent(page, kind);
    }

    public void reportPageStart(String page, String kind, String function, String source) {
        logEvent(page, kind, function, source);
    }

    public void trackPageStart(String page, String kind, String function, String source) {
        logEvent(page, kind, function, source);
    }

    public void logPageStart(String page, String kind, String function, String source) {
        logEvent(page, kind, function, source);
    }

    public void logPageEnd(String page, String kind) {
        logEvent(page, kind);
    }

    public void trackPageEnd(String page, String kind) {
        logEvent(page, kind);
    }

    public void trackPageStop(String page, String kind) {
        logEvent(page, kind);
    }

    public void recordPage(String page, String name) {
        Analytics.logView(page, name, getClass().getSimpleName());
    }

    public void setImmersiveMode(boolean darkText) {
        applyImmersive(darkText);
    }

    /* No swipe-back gesture library is used; the flag only records the wish. */
    public boolean swipeBackEnabled = true;

    public void setSwipeBackEnabled(boolean enabled) {
        swipeBackEnabled = enabled;
    }

    /* Whether back was pressed once already (screens that exit on a second back press). */
    public boolean backPressedFlag;

    public void setBackPressedFlag(boolean pressed) {
        backPressedFlag = pressed;
    }

    private ProgressDialog loadingDialog;

    public void showLoading(String message) {
        if (isFinishing()) {
            return;
        }
        if (loadingDialog == null) {
            loadingDialog = new ProgressDialog(this);
            loadingDialog.setCancelable(false);
        }
        loadingDialog.setMessage(message);
        loadingDialog.show();
    }

    public void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }
}
