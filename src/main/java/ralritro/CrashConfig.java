package ralritro;

import android.app.Application;

import java.util.List;

public interface CrashConfig extends CrashReporter.ReportConfig {
    String getAppPackageName();

    List<CrashHandlerBase> getAccounts();

    String getBuildFlavor();

    String getChannel();

    boolean isDebugBuild();

    boolean isEnabled();

    boolean isLoggedIn();

    String getUserId();

    String getReportTag();

    int getVersionCode();

    Application getApplication();

    StreamDecoder getPrefs();

    /* Read by CrashHandler3: the process the guard runs in, the package the report names, whether the
       report screen may be shown, whether a failing handler still reports, and an extra handler that
       sees each crash first (when isReporterEnabled). */
    String getProcessName();

    String getPackageName();

    boolean isUiEnabled();

    boolean isFallbackReportEnabled();

    boolean isReporterEnabled();

    Thread.UncaughtExceptionHandler getReporter();
}
