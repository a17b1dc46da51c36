package ralritro;

import android.content.Context;
import android.os.Bundle;

import com.miletix.guard.AppConfig;
import com.miletix.guard.StringFog;

public class AppInfoBundle {

    static {
        StringFog.decode("");
    }

    public static void putAppInfo(Context context, Bundle bundle) {
        if (context.getPackageName().equals(AppIdProvider.getAppId())) {
            bundle.putString(StringFog.decode(""), AppConfig.refreshState() ? StringFog.decode("") : StringFog.decode(""));
            bundle.putString(StringFog.decode(""), NetworkConfig.entryMode.isEnabled() ? StringFog.decode("") : StringFog.decode(""));
            bundle.putString(StringFog.decode(""), UsbDebugChecker.isEnabled() ? StringFog.decode("") : StringFog.decode(""));
            bundle.putString(StringFog.decode(""), AppConfig2.INSTANCE.isEnabled() ? StringFog.decode("") : StringFog.decode(""));
            bundle.putString(StringFog.decode(""), AppFacade.isPersonalized() ? StringFog.decode("") : StringFog.decode(""));
            bundle.putString(StringFog.decode(""), FeatureFlags2.instance.isEnabled() ? StringFog.decode("") : StringFog.decode(""));
            bundle.putString(StringFog.decode(""), FeatureFlags2.instance.isAllowed() ? StringFog.decode("") : StringFog.decode(""));
            bundle.putString(StringFog.decode(""), "" + ConfigReader.getConfigInt());
            if (OsVersionUtil.isSupportedVersion() && FeatureGate.isEnabled(AppFacade.getContext(), 1)) {
                bundle.putString(StringFog.decode(""), PermissionChecker2.hasPermission(AppFacade.getContext(), StringFog.decode("")) ? StringFog.decode("") : StringFog.decode(""));
            }
            if (FeatureGate.isEnabled(AppFacade.getContext(), 1)) {
                bundle.putString(StringFog.decode(""), PermissionChecker2.hasPermission(context, StringFog.decode("")) ? StringFog.decode("") : StringFog.decode(""));
            }
            bundle.putString(StringFog.decode(""), PermissionChecker2.hasPermission(AppFacade.getContext(), StringFog.decode("")) ? StringFog.decode("") : StringFog.decode(""));
            bundle.putString(StringFog.decode(""), PermissionChecker2.hasPermission(AppFacade.getContext(), StringFog.decode("")) ? StringFog.decode("") : StringFog.decode(""));
            bundle.putString(StringFog.decode(""), OsVersionUtil.isSupported(AppFacade.getContext()) ? StringFog.decode("") : StringFog.decode(""));
            bundle.putString(StringFog.decode(""), PermissionChecker2.hasPermission(AppFacade.getContext(), NotifyPermissionKey.permissionKey) ? StringFog.decode("") : StringFog.decode(""));
            bundle.putString(StringFog.decode(""), PrefsUtil.getBoolean(AppFacade.getContext(), StringFog.decode(""), false) ? StringFog.decode("") : StringFog.decode(""));
            bundle.putString(StringFog.decode(""), ServiceChecker.isRunning(AppFacade.getContext()) ? StringFog.decode("") : StringFog.decode(""));
            bundle.putString(StringFog.decode(""), FeatureFlags7.instance.isEnabled() ? StringFog.decode("") : StringFog.decode(""));
            bundle.putString(StringFog.decode(""), VipManager.getInstance().isFeatureEnabled() ? StringFog.decode("") : StringFog.decode(""));
            bundle.putString(StringFog.decode(""), PrefsUtil.getBoolean(context, StringFog.decode(""), false) ? StringFog.decode("") : StringFog.decode(""));
            bundle.putString(StringFog.decode(""), PrefsUtil.getBoolean(context, StringFog.decode(""), false) ? StringFog.decode("") : StringFog.decode(""));
            bundle.putString(StringFog.decode(""), PrefsUtil.getBoolean(context, StringFog.decode(""), false) ? StringFog.decode("") : StringFog.decode(""));
            bundle.putString(StringFog.decode(""), PrefsUtil.getBoolean(context, StringFog.decode(""), false) ? StringFog.decode("") : StringFog.decode(""));
        }
    }
}
