/*
 * Connects the OverlayHost interface to the ad layer. init registers this object in
 * ServiceRegistry, and the two visibility checks go to AdViewChecker. Most other calls load, show
 * or destroy one AdManager placement, named by a fixed string key such as "award_effect" or
 * "sign_in_feed". isDisabled always returns true, so every method that tests it returns before
 * reaching AdManager, and the methods that take a callback call its onResume at once instead.
 * hide, isShowing, inflateView and the two canShow checks do not test the flag and still run.
 */
package ralritro;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public final class AdDisplayImpl implements OverlayHost {

    /**
     * The registry key is OverlayHost's fully qualified class name, so any lookup must use that
     * same string to find this instance.
     */
    @Override
    public void init(Context context) {
        ServiceRegistry.INSTANCE.register(OverlayHost.class.getName(), this);
    }

    @Override
    public boolean canShowInContext(Context context, Activity currentActivity, View view) {
        return AdViewChecker.Companion.getInstance().checkCanShowInContext(context, currentActivity, view);
    }

    /**
     * A null context gives null instead of a view. The layout is inflated with a null root, so the
     * view is returned unattached and the caller must add it to a parent. The warning text goes
     * into the tv_warn TextView.
     */
    @Override
    public View inflateView(Context context, String warningMsg) {
        if (context == null) {
            return null;
        }
        View view = LayoutInflater.from(context).inflate(R.layout.ads_float_view, null);
        TextView textView = view.findViewById(R.id.tv_warn);
        textView.setText(warningMsg);
        return view;
    }

    @Override
    public boolean canShowView(Activity currentActivity, View view) {
        return AdViewChecker.Companion.getInstance().checkCanShowView(currentActivity, view);
    }

    /**
     * Initializes the ad SDK before AdManager is initialized with the given class. With the flag
     * on, neither step runs.
     */
    @Override
    public void showForClass(Class<?> clazz) {
        if (isDisabled()) {
            return;
        }
        AdSdkInitializer.instance.initialize();
        AdManager.instance.initialize(clazz);
    }

    /**
     * Not gated by isDisabled, so this upload happens even while ads are switched off. It hides no
     * view itself.
     */
    @Override
    public void hide() {
        AdSdkInitializer.instance.uploadUserSegment();
    }

    /**
     * Destroys only the "award_effect" placement, not every placement.
     */
    @Override
    public void hideAll() {
        if (isDisabled()) {
            return;
        }
        AdManager.instance.destroyAd("award_effect");
    }

    /**
     * Destroys the "sign_in_feed" placement.
     */
    @Override
    public void pauseDisplay() {
        if (isDisabled()) {
            return;
        }
        AdManager.instance.destroyAd("sign_in_feed");
    }

    /**
     * Preloads the same interstitial placement that showInActivity and isShowing use.
     */
    @Override
    public void resume() {
        if (isDisabled()) {
            return;
        }
        AdManager.loadAd(AdManager.instance, "antivirus_result_back_inter", null, 1, 2, null);
    }

    @Override
    public void show() {
        if (isDisabled()) {
            return;
        }
        AdManager.loadAd(AdManager.instance, "award_effect", null, 0, 6, null);
    }

    /**
     * Shows "antivirus_result_back_inter" in the given activity, or loads it first through
     * showOrLoadAd.
     */
    @Override
    public void showInActivity(Activity context) {
        if (isDisabled()) {
            return;
        }
        AdManager.showOrLoadAd(AdManager.instance, context, "antivirus_result_back_inter", null, true, false, 0, null, 52, null);
    }

    /**
     * Destroys "sign_in_effect", the placement that refresh loads again.
     */
    @Override
    public void reload() {
        if (isDisabled()) {
            return;
        }
        AdManager.instance.destroyAd("sign_in_effect");
    }

    @Override
    public void refresh() {
        if (isDisabled()) {
            return;
        }
        AdManager.loadAd(AdManager.instance, "sign_in_effect", null, 0, 6, null);
    }

    @Override
    public void destroyNewComerFeed() {
        if (isDisabled()) {
            return;
        }
        AdManager.instance.destroyAd("new_comer_feed");
    }

    @Override
    public void destroyNewComerReward() {
        if (isDisabled()) {
            return;
        }
        AdManager.instance.destroyAd("new_comer_reward");
    }

    /**
     * Reports whether the interstitial placement is loaded, not whether anything is on screen. It
     * ignores isDisabled.
     */
    @Override
    public boolean isShowing() {
        return AdManager.instance.isAdReady("antivirus_result_back_inter");
    }

    /**
     * When disabled, the callback gets onResume right away so the caller's flow continues without
     * an ad. Otherwise the activity is taken from the group's context only when that context is
     * itself an Activity. A null group, or a context that merely wraps an activity, gives null.
     */
    @Override
    public void showAwardEffectInGroup(ViewGroup group, NoOpCallbacks callback) {
        if (isDisabled()) {
            if (callback != null) {
                callback.onResume();
            }
            return;
        }
        AdManager instance = AdManager.instance;
        Context context = null;
        if (group != null) {
            context = group.getContext();
        }
        Activity activity = context instanceof Activity ? (Activity) context : null;
        AdManager.showOrLoadAd(instance, activity, "award_effect", group, true, false, 0, callback, 48, null);
    }

    /**
     * Same flow as showAwardEffectInGroup, for the "new_comer_feed" placement.
     */
    @Override
    public void showNewComerFeedInGroup(ViewGroup group, NoOpCallbacks callback) {
        if (isDisabled()) {
            if (callback != null) {
                callback.onResume();
            }
            return;
        }
        AdManager instance = AdManager.instance;
        Context context = null;
        if (group != null) {
            context = group.getContext();
        }
        Activity activity = context instanceof Activity ? (Activity) context : null;
        AdManager.showOrLoadAd(instance, activity, "new_comer_feed", group, true, true, 0, callback, 32, null);
    }

    /**
     * When disabled, the callback is resumed at once. Otherwise the reward placement is shown or
     * loaded for the given activity, with no container group.
     */
    @Override
    public void showNewComerRewardInActivity(Activity activity, NoOpCallbacks callback) {
        if (isDisabled()) {
            if (callback != null) {
                callback.onResume();
            }
            return;
        }
        AdManager.showOrLoadAd(AdManager.instance, activity, "new_comer_reward", null, true, true, 0, callback, 36, null);
    }

    /**
     * Same flow as showAwardEffectInGroup, for the "sign_in_effect" placement.
     */
    @Override
    public void showSignInEffectInGroup(ViewGroup group, NoOpCallbacks callback) {
        if (isDisabled()) {
            if (callback != null) {
                callback.onResume();
            }
            return;
        }
        AdManager instance = AdManager.instance;
        Context context = null;
        if (group != null) {
            context = group.getContext();
        }
        Activity activity = context instanceof Activity ? (Activity) context : null;
        AdManager.showOrLoadAd(instance, activity, "sign_in_effect", group, true, false, 0, callback, 48, null);
    }

    /**
     * Same flow as showNewComerFeedInGroup, for the "sign_in_feed" placement.
     */
    @Override
    public void showSignInFeedInGroup(ViewGroup group, NoOpCallbacks callback) {
        if (isDisabled()) {
            if (callback != null) {
                callback.onResume();
            }
            return;
        }
        AdManager instance = AdManager.instance;
        Context context = null;
        if (group != null) {
            context = group.getContext();
        }
        AdManager.showOrLoadAd(instance, (Activity)(context instanceof Activity ? (Activity) context : null), "sign_in_feed", group, true, true, 0, callback, 32, null);
    }

    /**
     * Same flow as showNewComerRewardInActivity, for "sign_in_reward".
     */
    @Override
    public void showSignInRewardInActivity(Activity activity, NoOpCallbacks callback) {
        if (isDisabled()) {
            if (callback != null) {
                callback.onResume();
            }
            return;
        }
        AdManager.showOrLoadAd(AdManager.instance, activity, "sign_in_reward", null, true, true, 0, callback, 36, null);
    }

    // Ads are always switched off here.
    public final boolean isDisabled() {
        return true;
    }
}
