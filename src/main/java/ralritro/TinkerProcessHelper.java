package ralritro;

import android.app.ActivityManager;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;

import com.tencent.tinker.lib.service.TinkerPatchService;
import com.tencent.tinker.loader.shareutil.ShareTinkerInternals;

import java.util.List;

public class TinkerProcessHelper extends ShareTinkerInternals {

    public static String cachedServiceProcess;

    public static String getServiceProcess(Context context) {
        if (cachedServiceProcess != null) {
            return cachedServiceProcess;
        } else {
            String servicePrcs = getProcessNameForService(context, TinkerPatchService.class);
            if (servicePrcs == null) {
                return null;
            }
            cachedServiceProcess = servicePrcs;
            return cachedServiceProcess;
        }
    }

    public static boolean isTinkerPatchProcess(Context context) {
        String processName = ShareTinkerInternals.getProcessName(context);
        String serviceName = getServiceProcess(context);
        if (serviceName == null || serviceName.length() == 0) {
            return false;
        }
        if (processName.equals(serviceName)) {
            return true;
        }
        return false;
    }

    public static void killTinkerPatchProcess(Context context) {
        String serviceProcess = getServiceProcess(context);
        if (serviceProcess == null) {
            return;
        }
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> list = am.getRunningAppProcesses();
        if (list == null) {
            return;
        }
        for (ActivityManager.RunningAppProcessInfo process : list) {
            if (process.processName.equals(serviceProcess)) {
                android.os.Process.killProcess(process.pid);
            }
        }
    }

    public static boolean isTinkerServiceRunning(Context context) {
        return TinkerPatchService.brteqbvgw(context);
    }

    public static String getProcessNameForService(Context context, Class<? extends Service> serviceClass) {
        PackageManager packageManager = context.getPackageManager();
        ComponentName cn = new ComponentName(context, serviceClass);
        ServiceInfo info;
        try {
            info = packageManager.getServiceInfo(cn, 0);
        } catch (Throwable e) {
            return null;
        }
        return info.processName;
    }

}
