package ralritro;

import android.content.Context;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.Proxy;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;
import androidx.core.os.LocaleListCompat;

import com.miletix.guard.StringFog;

import java.util.Calendar;
import java.util.List;
import java.util.Properties;

/**
 * 设备参数获取工具
 */
public class DeviceInfoFactory {

    public static ConfigBundle create(Context context, DeviceInfoInterceptor interceptor) {
        ConfigBundle.DeviceRecord deviceRecord = buildDeviceParams(context, interceptor, null);
        ConfigBundle.AppRecord appRecord = buildPackageParams(context, interceptor, null);
        ConfigBundle.ToggleSettings toggleSettings = buildNetworkParams(context, interceptor, null);

        return new ConfigBundle(deviceRecord, appRecord, toggleSettings);
    }

    /**
     * 构建设备参数
     */
    public static ConfigBundle.DeviceRecord buildDeviceParams(Context context, DeviceInfoInterceptor interceptor, Properties kockout) {
        RequestPolicy p = interceptor.getPolicy();
        String deviceId = p.isEnabled(2) ? DeviceUtils.getAndroidId(context) : null;
        String accountTag = p.isEnabled(131072) ? RemoteServiceConnection.serviceStatus : null;

        context.registerReceiver(null, new IntentFilter(StringFog.decode("")));

        String language = interceptor.getLanguage();
        if(TextUtils.isEmpty(language)){
            language = LocaleListCompat.getDefault().get(0).toString();
        }
        String ipAddress = interceptor.getLocalIp();
        long localTime = System.currentTimeMillis();
        Calendar calendar = Calendar.getInstance();


        short timeZoneOffset = (short) (calendar.getTimeZone().getOffset(calendar.getTimeInMillis()) / 1000 / 60);

        int apiLevel = Build.VERSION.SDK_INT;
        String version = p.isEnabled(8192) ? Build.VERSION.RELEASE : null;
        boolean isEnabledAdb = p.isEnabled(262144)
                && UsbDebugChecker.isEnabled();
        long uptime = p.isEnabled(64) ? SystemClock.elapsedRealtime() : -1;
        PackageManager packageManager =context.getPackageManager();
        String  system_view =StringFog.decode("");
        if (p.isEnabled(128)) {
            try {
                system_view = packageManager.getPackageInfo(StringFog.decode(""), 0).versionName;
            } catch (Throwable e) {
            }

        }
        String development_view = StringFog.decode("");
        if (p.isEnabled(256)) {
            try {
                development_view = packageManager.getPackageInfo(StringFog.decode(""), 0).versionName;
            } catch (Throwable e) {
            }

        }
        ConfigBundle.DeviceRecord param = new ConfigBundle.DeviceRecord(
                context,
                deviceId,
                accountTag,
                false,
                (byte) -1,
                (byte) -1,
                null,
                language,
                ipAddress,
                localTime,
                timeZoneOffset,
                -1,
                -1,
                apiLevel,
                version,
                isEnabledAdb,
                false,
                uptime,
                system_view,
                development_view);
        return param;
    }

    /**
     * 构建网络参数
     */
    public static ConfigBundle.ToggleSettings buildNetworkParams(Context context, DeviceInfoInterceptor interceptor, Properties kockout) {
        RequestPolicy p = interceptor.getPolicy();

        boolean isVpnUsed = false;
        String networkTypeName = interceptor.getNetworkTypeName();
        if (networkTypeName == null) {
            try {
                ConnectivityManager cm = (ConnectivityManager) context
                        .getSystemService(StringFog.decode(""));
                if (ContextCompat.checkSelfPermission(context, StringFog.decode("")) ==
                        PackageManager.PERMISSION_GRANTED) {
                    NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
                    if (activeNetwork != null) {
                        networkTypeName = activeNetwork.getTypeName();
                    }
                }
            } catch (Exception ignore) {
            }
        }
        if (p.isEnabled(4)) {
            isVpnUsed = isVpnConnected(context, networkTypeName);
        }

        boolean isProxyUsed = false;
        if (p.isEnabled(8)) {
            String proxyAddress = Proxy.getDefaultHost();
            isProxyUsed = !TextUtils.isEmpty(proxyAddress);
        }

        int isNetworkActiv = -1;
        if (p.isEnabled(16)) {
            isNetworkActiv = interceptor.getNetworkType();
            if (isNetworkActiv == 0) {
                isNetworkActiv = (NetworkUtils2.getNetworkType(context));
            }
        }
        ConfigBundle.ToggleSettings param = new ConfigBundle.ToggleSettings(
                null, isVpnUsed, isProxyUsed, isNetworkActiv);
        return param;
    }

    /**
     * 构建app参数
     */
    public static ConfigBundle.AppRecord buildPackageParams(Context context, DeviceInfoInterceptor interceptor, Properties kockout) {
        RequestPolicy p = interceptor.getPolicy();


        String appKey = interceptor.getAppKey(context);
        String channel = interceptor.getChannel(context);
        String appName = interceptor.getAppName();
        String pkgName = context.getPackageName();
        PackageManager patpm = context.getPackageManager();
        PackageInfo app = null;
        try {
            app = patpm.getPackageInfo(pkgName, 0);
        } catch (Exception e) {

        }
        if (app == null) {
            return null;
        }
        int version = app.versionCode;
        String buildType = interceptor.getBuildType();
        String signatureHex = null;
        if (p.isEnabled(512)) {
            signatureHex = HexUtils.toHexString(interceptor.getSignatureBytes());
        }
        String installer = "";
        if (!DeviceStatePrefs.needsOptimization()) {
            installer = patpm.getInstallerPackageName(pkgName);
        }
        short appFlags = 0;
        if (p.isEnabled(2048)) {
            if ((app.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0) {
                appFlags |= 1 << 0;
            }
            if (ContextCompat.checkSelfPermission(context, StringFog.decode("")) == PackageManager.PERMISSION_GRANTED) {
                appFlags |= 1 << 1;
            }
        }
        List<String> pkgs = interceptor.getInstalledPackages(context);
        String extra = interceptor.getExtra(context);
        String processName = AppFacade.getProcessName();
        String os = interceptor.getOsVersion();
        ConfigBundle.AppRecord param = new ConfigBundle.AppRecord(
                appKey,
                channel,
                appName,
                pkgName,
                DeviceChecker.getAppVersion(context),
                buildType,
                signatureHex,
                installer,
                app.firstInstallTime,
                app.lastUpdateTime,
                appFlags,
                pkgs,
                extra, processName, os);
        return param;
    }

    public static boolean isVpnConnected(Context context, String networkInfoType) {
        boolean isVpnUsed = false;
        ConnectivityManager cm = (ConnectivityManager) ActivityLauncher.getSystemService(context,
                StringFog.decode(""));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) { // Android M, get only active network
            Network activeNetwork = cm.getActiveNetwork();
            if (activeNetwork != null) {
                NetworkCapabilities capabilities = cm.getNetworkCapabilities(activeNetwork);
                if (capabilities != null) {
                    isVpnUsed = capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN);
                }
            }

        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) { // Android L, get all networks
            Network[] allNetworks = cm.getAllNetworks();
            if (allNetworks != null) {
                for (Network network : allNetworks) {
                    NetworkInfo networkInfo = cm.getNetworkInfo(network);
                    if (networkInfo != null && networkInfo.isConnected()) {
                        NetworkCapabilities capabilities = cm.getNetworkCapabilities(network);
                        if (capabilities != null) {
                            isVpnUsed = capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN);
                        }
                    }

                }
            }
        } else { // Early Android, try to guess it from the type name
            if (!TextUtils.isEmpty(networkInfoType)) {
                isVpnUsed = networkInfoType.startsWith(StringFog.decode(""));
            }

        }


        return isVpnUsed;
    }

}
