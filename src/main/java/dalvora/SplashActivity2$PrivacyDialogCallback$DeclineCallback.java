package dalvora;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import ralritro.Callback1;
import ralritro.PrivacyTracker;
import ralritro.ProtectionSettings;

/**
 * Answer to the second privacy dialog, shown after the first was declined: accepting goes on as
 * accepting the first; declining again closes the splash (the app cannot run without the terms).
 */
public final class SplashActivity2$PrivacyDialogCallback$DeclineCallback extends Lambda implements Callback1<Boolean, Unit> {
    public final SplashActivity2 activity;

    public SplashActivity2$PrivacyDialogCallback$DeclineCallback(SplashActivity2 activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Unit invoke(Boolean agreed) {
        if (agreed) {
            ProtectionSettings.instance.setEnabled(true);
            activity.startSplashFlow(false);
            PrivacyTracker.onAgreed();
        } else {
            activity.finish();
        }
        return Unit.INSTANCE;
    }
}
