package ralritro;

import android.content.Context;

/**
 * Receives the update offers of one package: installOrUpdate decides whether an offer applies,
 * onReady gets the offers that do.
 */
public abstract class PluginInstaller {
    public final Context context;
    public final String pkgName;
    public final long timestamp;

    public PluginInstaller(Context context, String pkgName) {
        this.context = context;
        this.pkgName = pkgName;
        this.timestamp = System.currentTimeMillis();
    }

    public String getPkgName() {
        return pkgName;
    }

    public long getTimestamp() {
        return timestamp;
    }

    /** The update notification of this package: one id per package, on the update channel. */
    public long getNotificationId() {
        return pkgName.hashCode();
    }

    public String getChannelId() {
        return "nox";
    }

    /** An enabled offer of a version newer than the installed one (-1 when not installed). */
    public boolean installOrUpdate(DialogConfig config) {
        return config != null && config.isEnabled() && config.buildExtra(context) < config.versionCode;
    }

    public abstract void onReady(DialogConfig config);

    /** Offers config on a background thread: onReady gets it when installOrUpdate accepts it. */
    public void installAsync(final DialogConfig config) {
        BackgroundRunner.runInBackground(new Runnable() {
            @Override
            public void run() {
                if (installOrUpdate(config)) {
                    onReady(config);
                }
            }
        });
    }
}
