package ralritro;

/**
 * An installed, launchable app as the desktop-lock scene lists it (AppListLoader2 builds the lists
 * from PackageManager and saves label + package name): the lock card's grid, the "all apps" page.
 */
public class AppInfo2 {
    private String label;
    private String packageName;
    private String versionName;
    private int versionCode;
    private long firstInstallTime;

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    /** The name the app lists show: its launcher label. */
    public String getAppName() {
        return label;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    /** The package whose launch intent a tap on the entry opens. */
    public String getLaunchPackage() {
        return packageName;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public long getFirstInstallTime() {
        return firstInstallTime;
    }

    public void setFirstInstallTime(long firstInstallTime) {
        this.firstInstallTime = firstInstallTime;
    }

    public long getInstallTime() {
        return firstInstallTime;
    }
}
