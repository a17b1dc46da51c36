package ralritro;

import android.text.TextUtils;

/** Packages the automatic tasks leave alone: this app itself and empty names. */
public final class PackageFilter {
    private PackageFilter() {
    }

    public static boolean isIgnored(String packageName) {
        return TextUtils.isEmpty(packageName) || packageName.equals(AppFacade.getContext().getPackageName());
    }
}
