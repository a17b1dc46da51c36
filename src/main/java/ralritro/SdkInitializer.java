package ralritro;

import android.app.Activity;
import android.content.Context;

import bolts.Task;

import java.util.concurrent.Callable;

public class SdkInitializer {


    public static int appId;

    public static Context appContext;

    public static String channel;

    public static boolean initialized;
    public static void startUpdateCheck(Context context) {
        if (!UpdateChecker.shouldCheck(context)) {
            return;
        }
        new UpdateChecker(context).check();
    }


    public static Context getContext() {
        return appContext;
    }


    public static int getAppId() {
        return appId;
    }


    public static void init(Context context, int appId) {
        init(context, appId, null);
    }


    public static void init(Context context, int appId, String channel) {
        initSdk(context, appId, channel, false);
    }
    public static void initSdk(Context context, int appId, String channel, boolean checkForUpdate) {
        if (initialized) {
            return;
        }
        initialized = true;
        SdkInitializer.channel = channel;
        if (context instanceof Activity) {
            context = context.getApplicationContext();
        }
        appContext = context;
        SdkInitializer.appId = appId;

        ConfigManager3.register(new ContextInfoProvider(context));

        CloudRuleUpdater.getInstance().requestRuleUpdate(true);
        CloudRuleUpdater.getInstance().requestDescUpdate(true);
        if (checkForUpdate) {
            startUpdateCheck(context.getApplicationContext());
        }

        Task.callInBackground(new Callable<Object>() {
            @Override
            public Object call() {
                StorageFacade.removeKeys(RuleFiles.cRuleC.primaryKey);
                StorageFacade.removeKeys(RuleFiles.cRuleC.secondaryKey);
                String dir = SafPathUtils.cacheDir;
                if (dir != null) {
                    StorageFileUtils.delete(dir);
                }
                return null;
            }
        });
    }



}
