package ralritro;

/** The analytics app's credentials. */
public abstract class AppInfoProvider2 {
    public AppInfoProvider2() {
    }

    public abstract String getAppId();

    public abstract String getAppSecret();

    public abstract String getAppKey();
}
