package ralritro;

import android.os.Bundle;

public class CpReporter {
    public final static AppTaskBuilder tracker = EventDispatcher2.getReporter("cp_mn");

    public static void reportInit() {
        if (FeatureGate.isEnabledForPercent(AppFacade.getContext(), 100)) {
            Bundle bundle = new Bundle();
            bundle.putString("action_s", "cp_init");
            report(67244405, bundle);
        }
    }

    public static void report(int code, Bundle params) {
        tracker.runWithArgs(code, params);
    }

    public static void reportDownloadTrigger(String type) {
        if (FeatureGate.isEnabledForPercent(AppFacade.getContext(), 100)) {
            Bundle bundle = new Bundle();
            bundle.putString("action_s", "cp_download_trigger");
            bundle.putString("name_s", type);
            report(67244405, bundle);
        }
    }

    public static void reportInstallTrigger(boolean hasDialog, boolean hasPermission) {
        if (FeatureGate.isEnabledForPercent(AppFacade.getContext(), 100)) {
            Bundle bundle = new Bundle();
            bundle.putString("action_s", "cp_install_trigger");
            bundle.putString("type_s", hasDialog ? "has_dialog" : "no_dialog");
            bundle.putString("category_s", hasPermission ? "has_permission" : "no_permission");
            report(67244405, bundle);
        }
    }

    public static void reportFileUpdate() {
        if (FeatureGate.isEnabledForPercent(AppFacade.getContext(), 100)) {
            Bundle bundle = new Bundle();
            bundle.putString("action_s", "cp_file_update");
            report(67244405, bundle);
        }
    }

    public static void reportDownloadSuccess(String type) {
        if (FeatureGate.isEnabledForPercent(AppFacade.getContext(), 100)) {
            Bundle bundle = new Bundle();
            bundle.putString("action_s", "cp_download_success");
            bundle.putString("name_s", type);
            report(67244405, bundle);
        }
    }

    public static void reportDialogShow() {
        if (FeatureGate.isEnabledForPercent(AppFacade.getContext(), 100)) {
            Bundle bundle = new Bundle();
            bundle.putString("name_s", "cp_dialog_show");
            report(67244405, bundle);
        }
    }

    public static void reportDownloadExist(String type) {
        if (FeatureGate.isEnabledForPercent(AppFacade.getContext(), 100)) {
            Bundle bundle = new Bundle();
            bundle.putString("action_s", "cp_download_exist");
            bundle.putString("name_s", type);
            report(67244405, bundle);
        }
    }

    public static void reportFileParse() {
        if (FeatureGate.isEnabledForPercent(AppFacade.getContext(), 100)) {
            Bundle bundle = new Bundle();
            bundle.putString("action_s", "cp_file_parse");
            report(67244405, bundle);
        }
    }

    public static void reportDownloadFail(String type) {
        if (FeatureGate.isEnabledForPercent(AppFacade.getContext(), 100)) {
            Bundle bundle = new Bundle();
            bundle.putString("action_s", "cp_download_fail");
            bundle.putString("name_s", type);
            report(67244405, bundle);
        }
    }

    public static void reportDialogClose() {
        if (FeatureGate.isEnabledForPercent(AppFacade.getContext(), 100)) {
            Bundle bundle = new Bundle();
            bundle.putString("name_s", "cp_dialog_close");
            report(67244405, bundle);
        }
    }
}
