package ralritro;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.miletix.guard.StringFog;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.URLEncoder;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.TimeZone;

/**
 * @description : 收集崩溃信息
 */
public class CrashReporter extends CrashHandlerBase {
    public Context context;
    public ReportConfig config;

    public static final String stackTraceKey = StringFog.brteqbvgw("");

    /**
     * 日志配置信息
     */
    public interface ReportConfig {
        String getVersionName();

        String getLaunchTime();

        String getChannelId();

        String getAppName();
    }

    public CrashReporter(Context context, ReportConfig config) {
        this.context = context;
        this.config = config;
    }


    @Override
    public void fillReport(CrashReport2 report, Thread thread, Throwable ex) {
        CrashReport2.DataStorage basic = report.getBasicData();
        StringBuilder debugInfo = new StringBuilder(400);

        final String packageName = context.getPackageName();
        basic.put(StringFog.brteqbvgw(""), packageName);
        basic.put(StringFog.brteqbvgw(""), DeviceInfo.getLabel(config));
        basic.put(StringFog.brteqbvgw(""), context.getApplicationInfo().dataDir);
        basic.put(StringFog.brteqbvgw(""), TimeZone.getDefault().getDisplayName());
        basic.put(StringFog.brteqbvgw(""), CrashUtils.getCurrentName());

        basic.put(StringFog.brteqbvgw(""), StringFog.brteqbvgw(""));

        basic.put(StringFog.brteqbvgw(""), AppStateUtils.getString(context, StringFog.brteqbvgw("")) + StringFog.brteqbvgw("") + AppStateUtils.getValue(context, StringFog.brteqbvgw(""), -1));
        basic.put(StringFog.brteqbvgw(""), CrashUtils.getCurrentName());
        debugInfo.append(StringFog.brteqbvgw("") + CrashUtils.getCurrentName());
        basic.put(StringFog.brteqbvgw(""), String.valueOf(AppStateUtils.getFlag(context)));

        // 参加session
        try {
            String session = DeviceUtils3.getSession(context);
            basic.put(StringFog.brteqbvgw(""), session);
        } catch (Throwable e) {
        }

        // 堆栈跟踪
        try {
            StringWriter trace = new StringWriter();
            PrintWriter writer = new PrintWriter(trace);
            ex.printStackTrace(writer);
            for (Throwable cause = ex.getCause(); cause != null; cause = cause.getCause()) {
                cause.printStackTrace(writer);
            }
            String stackTrace = trace.toString();
            writer.close();
            basic.put(stackTraceKey, stackTrace);
        } catch (Throwable collectTraceError) {
            StringWriter trace = new StringWriter();
            PrintWriter writer = new PrintWriter(trace);
            collectTraceError.printStackTrace(writer);
            basic.put(stackTraceKey, StringFog.brteqbvgw("") + trace.toString());
            writer.close();
        }

        basic.put(StringFog.brteqbvgw(""), String.valueOf(CrashUtils.getState(context)));

        // 产品名称
        String productName = DeviceInfo.getProductName(config);
        if (!TextUtils.isEmpty(productName)) {
            basic.put(StringFog.brteqbvgw(""), productName);
        }

        // 版本名称
        basic.put(StringFog.brteqbvgw(""), config.getVersionName());

        debugInfo.append(StringFog.brteqbvgw("") + productName);
        debugInfo.append(StringFog.brteqbvgw("") + config.getVersionName());

        try {
            PackageManager pm = context.getPackageManager();
            PackageInfo pi = pm.getPackageInfo(packageName, PackageManager.GET_SIGNATURES);

            // 安装渠道
            basic.put(StringFog.brteqbvgw(""), pm.getInstallerPackageName(packageName));

            if (pi != null) {
                basic.put(StringFog.brteqbvgw(""), String.valueOf(pi.versionCode));
                debugInfo.append(StringFog.brteqbvgw("") + pi.versionCode);

                // 是否系统应用
                boolean isSystemApp = (pi.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == ApplicationInfo.FLAG_SYSTEM;
                basic.put(StringFog.brteqbvgw(""), String.valueOf(isSystemApp));

                try {
                    String sha = CrashUtils.encode(CrashUtils.digestSignatures(pi.signatures));
                    basic.put(StringFog.brteqbvgw(""), sha);
                    debugInfo.append(StringFog.brteqbvgw("") + sha);
                } catch (Throwable e) {
                }
                try {
                    basic.put(StringFog.brteqbvgw(""), URLEncoder.encode(String.valueOf(getSignatureIssuers(pi.signatures)), StringFog.brteqbvgw("")));
                } catch (Throwable ignored) {
                }

                if (TextUtils.isEmpty(pi.applicationInfo.publicSourceDir)) {
                    basic.put(StringFog.brteqbvgw(""), StringFog.brteqbvgw(""));
                } else {
                    File f = new File(pi.applicationInfo.publicSourceDir);
                    if (f.isFile() && f.canRead()) {
                        basic.put(StringFog.brteqbvgw(""), String.valueOf(CrashUtils.checksum(f)));
                    } else {
                        basic.put(StringFog.brteqbvgw(""), StringFog.brteqbvgw(""));
                    }
                }
            }
        } catch (Throwable ignored) {
        }

        addDeviceInfo(report);
        addVersionInfo(report.getBasicData());
        addRuntimeInfo(report);
        Log.e(StringFog.brteqbvgw(""), debugInfo.toString());
    }

    /**
     * 设备信息
     */
    public final void addDeviceInfo(CrashReport2 report) {
        try {
            CrashReport2.DataStorage basic = report.getBasicData();
            basic.put(StringFog.brteqbvgw(""), String.valueOf(Build.VERSION.SDK_INT));
            basic.put(StringFog.brteqbvgw(""), Build.MODEL);
            basic.put(StringFog.brteqbvgw(""), String.valueOf(Build.MANUFACTURER));
            basic.put(StringFog.brteqbvgw(""), Build.CPU_ABI);
        } catch (Throwable e) {
        }
    }

    /**
     * 各个服务版本号
     */
    public final void addVersionInfo(CrashReport2.DataStorage basic) {
        try {
            PackageManager pm = context.getPackageManager();
            try {
                PackageInfo pi = pm.getPackageInfo(StringFog.brteqbvgw(""), 0);
                String versionCodeBorn = pi.versionName + StringFog.brteqbvgw("") + pi.versionCode;
                basic.put(StringFog.brteqbvgw(""), versionCodeBorn);
            } catch (Throwable ignored) {
            }
            PackageInfo pi = pm.getPackageInfo(StringFog.brteqbvgw(""), 0);
            String versionCodeBorn = pi.versionName + StringFog.brteqbvgw("") + pi.versionCode;
            basic.put(StringFog.brteqbvgw(""), versionCodeBorn);
        } catch (Throwable ignored) {
        }
    }

    /**
     * 适配当前启动相关信息
     */
    public final void addRuntimeInfo(CrashReport2 report) {
        try {
            CrashReport2.DataStorage basic = report.getBasicData();

            String launch_time = config.getLaunchTime();
            basic.put(StringFog.brteqbvgw(""), launch_time);
            basic.put(StringFog.brteqbvgw(""), String.valueOf((CrashHandler3.startTimeSeconds)));
            basic.put(StringFog.brteqbvgw(""), String.valueOf(CrashHandler3.startUptimeSeconds));

            basic.put(StringFog.brteqbvgw(""), String.valueOf(StringFog.brteqbvgw(CrashHandler3.reportEnabled ? "" : "")));
            basic.put(StringFog.brteqbvgw(""), String.valueOf((AppStateUtils.getTimeMillis(context) / 1000L)));

            long terminationGap = -2;
            try {
                long launchTimeSeconds = Long.parseLong(launch_time);

                if (launchTimeSeconds > 1 && CrashHandler3.startTimeSeconds > 1) {
                    terminationGap = (launchTimeSeconds - CrashHandler3.startTimeSeconds);
                } else {
                    // 至少有一个信息没有记录到，默认返回错误信息
                    terminationGap = -1;
                }
            } catch (NumberFormatException e) {
            }

            basic.put(StringFog.brteqbvgw(""), String.valueOf(terminationGap));
        } catch (Throwable e) {
        }
    }

    public final String getSignatureIssuers(Signature[] signatures) {
        try {
            CertificateFactory factory = CertificateFactory.getInstance(StringFog.brteqbvgw(""));
            StringBuilder issuers = new StringBuilder();
            for (Signature sig : signatures) {
                X509Certificate certificate = (X509Certificate) factory.generateCertificate(new ByteArrayInputStream(sig.toByteArray()));
                issuers.append(certificate.getIssuerDN().toString()).append(StringFog.brteqbvgw(""));
            }
            return issuers.toString().trim();
        } catch (Throwable e) {
            return null;
        }
    }
}
