package ralritro;

import android.content.Context;

/** The app's own installer: stamps the time an update was offered (PackageChangeReceiver2 reads it). */
public class DefaultPluginInstaller extends PluginInstaller {

    public DefaultPluginInstaller(Context context) {
        super(context, context.getPackageName());
    }

    @Override
    public void onReady(DialogConfig config) {
        PhoneInfoCache.refreshTime(context, config.packageName);
    }
}
