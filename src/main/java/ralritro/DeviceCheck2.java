package ralritro;

/*
 * The user's answer to the privacy agreement. Until it is accepted the app runs in its basic,
 * restricted mode.
 */
public class DeviceCheck2 {
    private static final String KEY_ACCEPTED = "privacy_accepted";
    private static final String KEY_OPTED_OUT = "privacy_opted_out";

    public static boolean isPrivacyAccepted() {
        return PrefsUtil.getBoolean(AppFacade.getContext(), KEY_ACCEPTED, false);
    }

    public static void acceptPrivacy() {
        PrefsUtil.putBoolean(AppFacade.getContext(), KEY_ACCEPTED, true);
        PrefsUtil.putBoolean(AppFacade.getContext(), KEY_OPTED_OUT, false);
    }

    public static void prepare() {
        acceptPrivacy();
    }

    public static void update() {
        acceptPrivacy();
    }

    /* The user turned the agreement down. */
    public static boolean isOptedOut() {
        return PrefsUtil.getBoolean(AppFacade.getContext(), KEY_OPTED_OUT, false);
    }

    public static boolean isSupported() {
        return isPrivacyAccepted();
    }

    public static boolean isDeviceChecked() {
        return isPrivacyAccepted();
    }

    public static boolean check() {
        return isPrivacyAccepted();
    }

    public static boolean isRestricted() {
        return !isPrivacyAccepted();
    }

    public static boolean isRestrictedDevice() {
        return !isPrivacyAccepted();
    }
}
