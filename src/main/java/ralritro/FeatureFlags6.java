package ralritro;

import android.content.Context;
import android.content.Intent;

import dalvora.MainActivity;

/**
 * The VIP state: on while the server grants the VIP right (ServerTimeSync sets it from the
 * rights), lifetime when the right runs for more than ten years; and the flag set when a payment
 * was completed and its right is still being checked. Only the rights check turns VIP on.
 */
public final class FeatureFlags6 {
    public static final FeatureFlags6 INSTANCE = new FeatureFlags6();
    public static final FeatureFlags6 feature = INSTANCE;

    private static final String KEY_ENABLED = "vip_enabled";
    private static final String KEY_UNLIMITED = "vip_unlimited";
    private static final String KEY_PURCHASED = "vip_purchase_pending";

    private FeatureFlags6() {
    }

    private static Context context() {
        return AppFacade.getContext();
    }

    public boolean isEnabled() {
        return PrefsUtil.getBoolean(context(), KEY_ENABLED, false);
    }

    public void setEnabled(boolean enabled) {
        PrefsUtil.putBoolean(context(), KEY_ENABLED, enabled);
        if (!enabled) {
            setUnlimited(false);
        }
    }

    public boolean isVip() {
        return isEnabled();
    }

    public void setUnlimited(boolean unlimited) {
        PrefsUtil.putBoolean(context(), KEY_UNLIMITED, unlimited);
    }

    // Lifetime VIP: such a member is not offered the purchase page.
    public boolean checkVip(long now) {
        return isEnabled() && PrefsUtil.getBoolean(context(), KEY_UNLIMITED, false);
    }

    // Bit 1 of the mask: the time was left out and is now.
    public static boolean checkVip(FeatureFlags6 flags, long now, int mask, Object marker) {
        return flags.checkVip((mask & 1) != 0 ? System.currentTimeMillis() : now);
    }

    // A payment was completed; the VIP right it buys is granted by the rights check, not here.
    public static void setPurchaseFlag(boolean purchased) {
        PrefsUtil.putBoolean(context(), KEY_PURCHASED, purchased);
    }

    // Leaving the VIP page needs no retention dialog (VipEquityActivity then leaves with VIP_STATUS true) for a user
    // who is VIP or just paid; everyone else gets the dialog.
    public static boolean isCloseConfirmEnabled() {
        return INSTANCE.isVip() || PrefsUtil.getBoolean(context(), KEY_PURCHASED, false);
    }

    // Opens the VIP purchase page (com.iap.ui.VipEquityActivity, a Kotlin class) unless lifetime VIP.
    public void launchVipPage(Context context) {
        if (context == null || checkVip(System.currentTimeMillis())) {
            return;
        }
        Intent intent = new Intent();
        intent.setClassName(context, "com.iap.ui.VipEquityActivity");
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    // The gated tools' tip: a non-VIP user is sent to the purchase page.
    public void show(Context context) {
        if (!isVip()) {
            launchVipPage(context);
        }
    }

    // Shows the changed VIP state on the Mine tab.
    public void applyTo(MainActivity activity) {
        MineFragment mine = activity.mineFragment;
        if (mine != null && mine.getView() != null) {
            mine.updateVipCard();
            mine.hideChargeVip();
        }
    }
}
