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
}
