package ralritro;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/*
 * An update/install offer as the prompts and notifications show it, built from the server record
 * (SettingsSnapshot) and the installed package. The record's source says where the update comes
 * from (gp, webview, dp = deep link, install, local); its type how it is offered
 * (0 prompt, 1 Google Play prompt, 2 silent, 3 forced).
 */
public class DialogConfig {
    private static final String EXTRA_PACKAGE = "update_offer_package";

    public CharSequence title;
    public CharSequence content;
    public CharSequence buttonText;
    public CharSequence confirmText;
    public String packageName;
    public String url;
    public String imageUrl;
    public String largeIconUrl;
    public String smallIconUrl;
    public String iconName;
    public int versionCode;
    private final String source;
    private final int type;
    private final int status;

    public DialogConfig(SettingsSnapshot record, PackageInfo packageInfo) {
        title = record.name;
        content = record.content;
        buttonText = record.summary;
        confirmText = record.summary;
        packageName = packageInfo.packageName;
        url = record.link;
        imageUrl = record.imageUrl;
        largeIconUrl = record.imageUrl;
        smallIconUrl = record.imageUrl;
        iconName = record.key;
        int code;
        try {
            code = Integer.parseInt(record.version);
        } catch (Exception e) {
            code = packageInfo.versionCode;
        }
        versionCode = code;
        source = record.source == null ? "" : record.source.toLowerCase();
        type = record.type;
        status = record.status;
    }

    public boolean isGpSource() {
        return "gp".equals(source);
    }

    public boolean isWebView() {
        return "webview".equals(source);
    }

    public boolean isDefaultSource() {
        return "dp".equals(source) || source.isEmpty();
    }

    public boolean isInstallable() {
        return "install".equals(source);
    }

    public boolean isLocal() {
        return "local".equals(source);
    }

    public boolean isDefaultPrompt() {
        return type == 0;
    }

    public boolean isGooglePlayPrompt() {
        return type == 1;
    }

    public boolean isSilent() {
        return type == 2;
    }

    public boolean isForced() {
        return type == 3;
    }

    /* Shown even while the app is in the background (the forced offer). */
    public boolean isDisabled() {
        return isForced();
    }

    public boolean isEnabled() {
        return status > 0;
    }

    public boolean hasExitButton() {
        return !isForced();
    }

    /* For the install report: the version now installed, or -1. */
    public int buildExtra(Context context) {
        return PackageUtils.getInstalledVersion(context, packageName);
    }

    /* Installed by the update module itself, in the app (source install). */
    public boolean isForeground() {
        return isInstallable();
    }

    /* Switched off by the server record. */
    public boolean isBlocked() {
        return !isEnabled();
    }

    /* The offer against the device: 2 not installed, 1 an older version installed, 0 up to date. */
    public int getStatus(Context context) {
        int installed = buildExtra(context);
        if (installed < 0) {
            return 2;
        }
        return installed < versionCode ? 1 : 0;
    }

    /* Puts the offer's package into an intent; fromIntent reads the stored record of it again. */
    public void applyTo(Intent intent) {
        intent.putExtra(EXTRA_PACKAGE, packageName);
    }

    /* The offer an intent of applyTo names, or null when it names none or its record is gone. */
    public static DialogConfig fromIntent(Intent intent) {
        String pkg = intent == null ? null : intent.getStringExtra(EXTRA_PACKAGE);
        if (pkg == null) {
            return null;
        }
        Context context = AppFacade.getContext();
        SettingsSnapshot record = PhoneInfoCache.readPhoneInfo(context, pkg);
        if (record == null || record.status < 0) {
            return null;
        }
        try {
            return new DialogConfig(record, context.getPackageManager().getPackageInfo(pkg, 0));
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
