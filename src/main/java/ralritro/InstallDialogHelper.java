package ralritro;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

import java.io.File;

public class InstallDialogHelper {

    public static DialogHost createPrompt(Activity page, DialogConfig dc, boolean fromSwitch) {
        if (dc.isGooglePlayPrompt()) {
            return new GooglePlayPrompt(!fromSwitch, true);
        } else if (dc.isDefaultPrompt()) {
            return new DefaultPrompt(!fromSwitch, true);
        } else {
            AdSdkProvider sdk = AppUpdateManager.getInstance().getUpdateConfig();
            DialogHost dialog = null;
            if (fromSwitch) {
                dialog = sdk.loadAdForContext(page, dc);
            } else {
                dialog = sdk.loadAdForActivity(page, dc);
            }
            if (dialog == null) {
                dialog = new DefaultPrompt(!fromSwitch, true);
            }
            return dialog;
        }
    }

    public static Dialog showPrompt(Activity page, DialogConfig dc, String action,
                                    Predicate<Context> onConfirm, Predicate<Context> onDismiss) {
        DialogHost dialog = createPrompt(page, dc, true);
        setupPrompt(dialog, page, action, onConfirm, onDismiss, dc);
        return dialog.createDialog(page, dc);
    }

    public static void setupPrompt(DialogHost dialog, Context context, String action,
                                   Predicate<Context> cb, Predicate<Context> cancelCallback, DialogConfig dc) {
        long startTime = dialog.getTimestamp();
        File apkFile = DownloadManagerHelper.getInstance(context).getTargetFile(dc.packageName);
        String source = "unknown";
        String url = "";
        if (dc.isGpSource()) {
            source = "gp";
            url = dc.url;
        } else if (dc.isWebView()) {
            url = dc.url;
            source = "webview";
        } else if (dc.isDefaultSource()) {
            source = "dp";
            url = dc.url;
        } else if (dc.isInstallable() || dc.isLocal()) {
            if (UsbDebugChecker.isEnabled()) {
                source = "install";
            } else {
                source = "non_install";
            }
            url = apkFile == null ? dc.url : apkFile.getAbsolutePath();
        } else {
            url = apkFile == null ? dc.url : apkFile.getAbsolutePath();
        }
        final String finalSource = source;
        final String finalUrl = url;
        Predicate<Context> onInstall = new Predicate<Context>() {
            @Override
            public boolean call(Context context) {
                PhoneInfoCache.refreshTime(context, dc.packageName);
                boolean flag = cb.call(context);
                if (dc.isDefaultPrompt() && ("auto".equals(action) || "pending"
                        .equals(action))) {
                    CallRateLimiter.recordFailedDay(context, dc);
                }
                int isNewInstall = flag ? 1 : 0;
                EventDispatcher.dispatchIfAllowed(
                        67305333,
                        AnalyticsBundles
                                .clickBundle(
                                        startTime,
                                        action,
                                        finalSource,
                                        "dialog",
                                        "install",
                                        isNewInstall,
                                        finalUrl,
                                        dc.versionCode,
                                        dc.packageName,
                                        dc.buildExtra(context)),
                        true);
                return flag;
            }
        };
        Predicate<Context> onCancel = new Predicate<Context>() {
            @Override
            public boolean call(Context context) {
                boolean flag = cancelCallback.call(context);
                int isNewInstall = flag ? 1 : 0;
                EventDispatcher.dispatchIfAllowed(
                        67305333,
                        AnalyticsBundles
                                .clickBundle(
                                        startTime,
                                        action,
                                        finalSource,
                                        "dialog",
                                        "cancel",
                                        isNewInstall,
                                        finalUrl,
                                        dc.versionCode,
                                        dc.packageName,
                                        dc.buildExtra(context)),
                        true);
                return flag;
            }
        };
        Predicate<Context> onDismiss = new Predicate<Context>() {
            @Override
            public boolean call(Context context) {
                boolean flag = cancelCallback.call(context);
                int isNewInstall = flag ? 1 : 0;
                EventDispatcher.dispatchIfAllowed(
                        67305333,
                        AnalyticsBundles.clickBundle(
                                startTime,
                                action,
                                finalSource,
                                "dialog",
                                "cancel",
                                isNewInstall,
                                finalUrl,
                                dc.versionCode,
                                dc.packageName,
                                dc.buildExtra(context)),
                        true);
                return flag;
            }
        };
        dialog.onDetach(onInstall);
        dialog.onDismiss(onDismiss);
        dialog.onAttach(onCancel);
        dialog.onShow(new Predicate<Context>() {
            @Override
            public boolean call(Context context) {
                EventDispatcher.dispatchIfAllowed(
                        67305333, AnalyticsBundles.showBundle(startTime, action, "dialog"),
                        true);
                return true;
            }
        });
    }
}
