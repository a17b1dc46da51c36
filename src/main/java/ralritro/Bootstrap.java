package ralritro;

import com.miletix.guard.StringFog;

public class Bootstrap {

    static {
        StringFog.brteqbvgw("");
    }



    public static void runInit() {

        StartupManager.getInstance().start();

        if (AppContext.isDebug()|| AppIdProvider.getAppId().endsWith(StringFog.brteqbvgw(""))) {
            PushHelper.init2();

        }
    }
}
