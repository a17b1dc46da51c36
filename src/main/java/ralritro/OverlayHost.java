package ralritro;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/* The floating ad/overlay display component (ComponentLocator), implemented by AdDisplayImpl. */
public interface OverlayHost extends Initializer {
    void init(Context context);

    /* As a start-up module (ComponentLocator): the same set-up with the application. */
    default void init(Application application) {
        init((Context) application);
    }

    boolean canShowInContext(Context context, Activity currentActivity, View view);

    View inflateView(Context context, String warningMsg);

    boolean canShowView(Activity currentActivity, View view);

    void showForClass(Class<?> clazz);

    void hide();

    void hideAll();

    void pauseDisplay();

    void resume();

    void show();

    void showInActivity(Activity context);

    void reload();

    /* Loads ahead of showing (SplashActivity2): a reload of the overlay's content. */
    default void preload() {
        reload();
    }

    void refresh();

    void destroyNewComerFeed();

    void destroyNewComerReward();

    boolean isShowing();

    void showAwardEffectInGroup(ViewGroup group, NoOpCallbacks callback);

    void showNewComerFeedInGroup(ViewGroup group, NoOpCallbacks callback);

    void showNewComerRewardInActivity(Activity activity, NoOpCallbacks callback);

    void showSignInEffectInGroup(ViewGroup group, NoOpCallbacks callback);

    void showSignInFeedInGroup(ViewGroup group, NoOpCallbacks callback);

    void showSignInRewardInActivity(Activity activity, NoOpCallbacks callback);
}
